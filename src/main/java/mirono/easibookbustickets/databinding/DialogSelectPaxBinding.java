/*
 * Declares the typed view handles for the passenger-count dialog and the static entry points that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_select_pax. bind ends in ViewDataBinding.bind with the same layout. A concrete
 * subclass constructor is what fills the final fields. The non-deprecated overloads touch
 * DataBindingUtil.getDefaultComponent and then pass a null component to the deprecated ones.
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
 * Binding for dialog_select_pax: one field per view that its callers reach through the binding.
 */
public abstract class DialogSelectPaxBinding extends ViewDataBinding {
    /**
     * Cancel and OK views; in DialogSelectPaxBindingImpl they come from slots 18 and 19, the last
     * two of the array.
     */
    @NonNull
    public final android.widget.TextView dialogCancel;

    @NonNull
    public final android.widget.TextView dialogOk;

    /**
     * Adult count display for the local row; fields with the Foreigner suffix are the matching
     * views for the foreigner rows.
     */
    @NonNull
    public final android.widget.TextView dialogSelectpaxAdultpax;

    @NonNull
    public final android.widget.TextView dialogSelectpaxAdultpaxForeigner;

    @NonNull
    public final android.widget.TextView dialogSelectpaxAdultpaxgroupAdd;

    @NonNull
    public final android.widget.TextView dialogSelectpaxAdultpaxgroupAddForeigner;

    /**
     * Typed as a LinearLayout rather than a TextView, so a caller gets the row container rather
     * than a single label; the child and infant foreigner groups below are typed the same way.
     */
    @NonNull
    public final android.widget.LinearLayout dialogSelectpaxAdultpaxgroupForeigner;

    @NonNull
    public final android.widget.TextView dialogSelectpaxAdultpaxgroupMinus;

    @NonNull
    public final android.widget.TextView dialogSelectpaxAdultpaxgroupMinusForeigner;

    @NonNull
    public final android.widget.TextView dialogSelectpaxChildpax;

    @NonNull
    public final android.widget.TextView dialogSelectpaxChildpaxForeigner;

    @NonNull
    public final android.widget.TextView dialogSelectpaxChildpaxgroupAddForeigner;

    @NonNull
    public final android.widget.LinearLayout dialogSelectpaxChildpaxgroupForeigner;

    @NonNull
    public final android.widget.TextView dialogSelectpaxChildpaxgroupMinusForeigner;

    /**
     * The infant add and minus controls have no Foreigner counterpart; only
     * dialogSelectpaxInfantpaxgroupForeigner covers that row for foreigners.
     */
    @NonNull
    public final android.widget.TextView dialogSelectpaxInfantpaxgroupAdd;

    @NonNull
    public final android.widget.LinearLayout dialogSelectpaxInfantpaxgroupForeigner;

    @NonNull
    public final android.widget.TextView dialogSelectpaxInfantpaxgroupMinus;

    /**
     * foreignerWarning is the container and foreignerWarningText its message view, filled from
     * slots 16 and 17 in the implementation.
     */
    @NonNull
    public final android.widget.LinearLayout foreignerWarning;

    @NonNull
    public final android.widget.TextView foreignerWarningText;

    /**
     * Only stores the views it is given, and the subclass decides which slot goes to which
     * parameter. Adding a view therefore means adding a parameter here and an argument at the
     * matching position in the subclass. _localFieldCount is the number of observable fields
     * tracked, 0 in DialogSelectPaxBindingImpl.
     */
    protected DialogSelectPaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView dialogCancel,
            android.widget.TextView dialogOk,
            android.widget.TextView dialogSelectpaxAdultpax,
            android.widget.TextView dialogSelectpaxAdultpaxForeigner,
            android.widget.TextView dialogSelectpaxAdultpaxgroupAdd,
            android.widget.TextView dialogSelectpaxAdultpaxgroupAddForeigner,
            android.widget.LinearLayout dialogSelectpaxAdultpaxgroupForeigner,
            android.widget.TextView dialogSelectpaxAdultpaxgroupMinus,
            android.widget.TextView dialogSelectpaxAdultpaxgroupMinusForeigner,
            android.widget.TextView dialogSelectpaxChildpax,
            android.widget.TextView dialogSelectpaxChildpaxForeigner,
            android.widget.TextView dialogSelectpaxChildpaxgroupAddForeigner,
            android.widget.LinearLayout dialogSelectpaxChildpaxgroupForeigner,
            android.widget.TextView dialogSelectpaxChildpaxgroupMinusForeigner,
            android.widget.TextView dialogSelectpaxInfantpaxgroupAdd,
            android.widget.LinearLayout dialogSelectpaxInfantpaxgroupForeigner,
            android.widget.TextView dialogSelectpaxInfantpaxgroupMinus,
            android.widget.LinearLayout foreignerWarning,
            android.widget.TextView foreignerWarningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogOk = dialogOk;
        this.dialogSelectpaxAdultpax = dialogSelectpaxAdultpax;
        this.dialogSelectpaxAdultpaxForeigner = dialogSelectpaxAdultpaxForeigner;
        this.dialogSelectpaxAdultpaxgroupAdd = dialogSelectpaxAdultpaxgroupAdd;
        this.dialogSelectpaxAdultpaxgroupAddForeigner = dialogSelectpaxAdultpaxgroupAddForeigner;
        this.dialogSelectpaxAdultpaxgroupForeigner = dialogSelectpaxAdultpaxgroupForeigner;
        this.dialogSelectpaxAdultpaxgroupMinus = dialogSelectpaxAdultpaxgroupMinus;
        this.dialogSelectpaxAdultpaxgroupMinusForeigner = dialogSelectpaxAdultpaxgroupMinusForeigner;
        this.dialogSelectpaxChildpax = dialogSelectpaxChildpax;
        this.dialogSelectpaxChildpaxForeigner = dialogSelectpaxChildpaxForeigner;
        this.dialogSelectpaxChildpaxgroupAddForeigner = dialogSelectpaxChildpaxgroupAddForeigner;
        this.dialogSelectpaxChildpaxgroupForeigner = dialogSelectpaxChildpaxgroupForeigner;
        this.dialogSelectpaxChildpaxgroupMinusForeigner = dialogSelectpaxChildpaxgroupMinusForeigner;
        this.dialogSelectpaxInfantpaxgroupAdd = dialogSelectpaxInfantpaxgroupAdd;
        this.dialogSelectpaxInfantpaxgroupForeigner = dialogSelectpaxInfantpaxgroupForeigner;
        this.dialogSelectpaxInfantpaxgroupMinus = dialogSelectpaxInfantpaxgroupMinus;
        this.foreignerWarning = foreignerWarning;
        this.foreignerWarningText = foreignerWarningText;
    }

    @NonNull
    public static DialogSelectPaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The component it returns is not kept; a null component is passed on instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogSelectPaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the new view and, when attachToRoot is true, becomes
        // its parent; with a null root nothing is attached.
        return ViewDataBinding.<DialogSelectPaxBinding>inflateInternal(inflater, R.layout.dialog_select_pax, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectPaxBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the overload below, which inflates with no parent and attachToRoot false,
        // so the returned root gets no layout parameters from a parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogSelectPaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectPaxBinding>inflateInternal(inflater, R.layout.dialog_select_pax, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_select_pax layout.
     */
    public static DialogSelectPaxBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogSelectPaxBinding bind(@NonNull View view, @Nullable Object component) {
        // The library matches view against R.layout.dialog_select_pax and the binding it returns
        // is cast to this type.
        return (DialogSelectPaxBinding) bind(component, view, R.layout.dialog_select_pax);
    }
}
