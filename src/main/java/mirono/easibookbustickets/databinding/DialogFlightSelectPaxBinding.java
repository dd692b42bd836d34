/*
 * Holds typed references to the views of the dialog_flight_select_pax layout and provides inflate
 * and bind entry points for it. Each entry point without a component delegates with null to a
 * deprecated overload, which passes the layout id to ViewDataBinding. The protected constructor
 * fills the final view fields once, from views looked up by a subclass.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for dialog_flight_select_pax: the count, minus and plus of each passenger type and the
 * Cancel/OK texts that EBFlightSelectPaxDialog reaches through the binding.
 */
public abstract class DialogFlightSelectPaxBinding extends ViewDataBinding {
    /**
     * Adult, child, infant and teenager each have three fields: the pax count view, a groupAdd
     * view and a groupMinus view.
     */
    @NonNull
    public final android.widget.TextView adultpax;

    @NonNull
    public final android.widget.TextView adultpaxgroupAdd;

    @NonNull
    public final android.widget.TextView adultpaxgroupMinus;

    @NonNull
    public final android.widget.TextView childpax;

    @NonNull
    public final android.widget.TextView childpaxgroupAdd;

    @NonNull
    public final android.widget.TextView childpaxgroupMinus;

    /**
     * dialogCancel and dialogOk are both typed as TextView.
     */
    @NonNull
    public final android.widget.TextView dialogCancel;

    @NonNull
    public final android.widget.TextView dialogOk;

    @NonNull
    public final android.widget.TextView infantpax;

    @NonNull
    public final android.widget.TextView infantpaxgroupAdd;

    @NonNull
    public final android.widget.TextView infantpaxgroupMinus;

    @NonNull
    public final android.widget.TextView teenagerpax;

    @NonNull
    public final android.widget.TextView teenagerpaxgroupAdd;

    @NonNull
    public final android.widget.TextView teenagerpaxgroupMinus;

    /**
     * All 14 parameters are TextView, and they follow alphabetical field order. The compiler
     * therefore cannot catch a subclass that passes views in the wrong order.
     */
    protected DialogFlightSelectPaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView adultpax,
            android.widget.TextView adultpaxgroupAdd,
            android.widget.TextView adultpaxgroupMinus,
            android.widget.TextView childpax,
            android.widget.TextView childpaxgroupAdd,
            android.widget.TextView childpaxgroupMinus,
            android.widget.TextView dialogCancel,
            android.widget.TextView dialogOk,
            android.widget.TextView infantpax,
            android.widget.TextView infantpaxgroupAdd,
            android.widget.TextView infantpaxgroupMinus,
            android.widget.TextView teenagerpax,
            android.widget.TextView teenagerpaxgroupAdd,
            android.widget.TextView teenagerpaxgroupMinus) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.adultpax = adultpax;
        this.adultpaxgroupAdd = adultpaxgroupAdd;
        this.adultpaxgroupMinus = adultpaxgroupMinus;
        this.childpax = childpax;
        this.childpaxgroupAdd = childpaxgroupAdd;
        this.childpaxgroupMinus = childpaxgroupMinus;
        this.dialogCancel = dialogCancel;
        this.dialogOk = dialogOk;
        this.infantpax = infantpax;
        this.infantpaxgroupAdd = infantpaxgroupAdd;
        this.infantpaxgroupMinus = infantpaxgroupMinus;
        this.teenagerpax = teenagerpax;
        this.teenagerpaxgroupAdd = teenagerpaxgroupAdd;
        this.teenagerpaxgroupMinus = teenagerpaxgroupMinus;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params and may be null.
     */
    @NonNull
    public static DialogFlightSelectPaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogFlightSelectPaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through the data binding library and returns the
        // binding created for it.
        return ViewDataBinding.<DialogFlightSelectPaxBinding>inflateInternal(inflater, R.layout.dialog_flight_select_pax, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree comes back detached.
     */
    @NonNull
    public static DialogFlightSelectPaxBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogFlightSelectPaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFlightSelectPaxBinding>inflateInternal(inflater, R.layout.dialog_flight_select_pax, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from dialog_flight_select_pax, so that the
     * lookup by layout id matches.
     */
    public static DialogFlightSelectPaxBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogFlightSelectPaxBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding found for the layout id to this type.
        return (DialogFlightSelectPaxBinding) bind(component, view, R.layout.dialog_flight_select_pax);
    }
}
