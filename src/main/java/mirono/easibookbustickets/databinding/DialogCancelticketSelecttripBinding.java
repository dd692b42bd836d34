/*
 * Holds six views of the dialog_cancelticket_selecttrip layout as final fields, set once by the
 * constructor the implementing subclass calls. It also offers static factories. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * both with R.layout.dialog_cancelticket_selecttrip, and the result is cast to this type. The
 * overloads without a component look up the default component, discard it and pass null on.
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
 * Binding for dialog_cancelticket_selecttrip: one field per view that its callers reach through the binding.
 */
public abstract class DialogCancelticketSelecttripBinding extends ViewDataBinding {
    /**
     * None of these fields is ever reassigned. The layout has no variables, so callers set text,
     * checks and listeners on these views directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnClose;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;

    @NonNull
    public final android.widget.ImageView ivCloseDialog;

    @NonNull
    public final android.widget.RadioGroup radioGroupSelectTrip;

    @NonNull
    public final android.widget.TextView tvDeparttripInfo;

    @NonNull
    public final android.widget.TextView tvReturntripInfo;

    /**
     * _localFieldCount is the number of observed fields kept by ViewDataBinding; the implementing
     * class passes 0.
     */
    protected DialogCancelticketSelecttripBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnClose,
            androidx.appcompat.widget.AppCompatButton btnNext,
            android.widget.ImageView ivCloseDialog,
            android.widget.RadioGroup radioGroupSelectTrip,
            android.widget.TextView tvDeparttripInfo,
            android.widget.TextView tvReturntripInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.ivCloseDialog = ivCloseDialog;
        this.radioGroupSelectTrip = radioGroupSelectTrip;
        this.tvDeparttripInfo = tvDeparttripInfo;
        this.tvReturntripInfo = tvReturntripInfo;
    }

    @NonNull
    public static DialogCancelticketSelecttripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component returned here is dropped, and null is passed on, so no custom
        // component reaches the binding.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated view is
     * also added to root.
     */
    @NonNull
    @Deprecated
    public static DialogCancelticketSelecttripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCancelticketSelecttripBinding>inflateInternal(inflater, R.layout.dialog_cancelticket_selecttrip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCancelticketSelecttripBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Same as the three-argument form with a null parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogCancelticketSelecttripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCancelticketSelecttripBinding>inflateInternal(inflater, R.layout.dialog_cancelticket_selecttrip, null, false, component);
    }

    /**
     * For a view already inflated from this layout; no new views are created.
     */
    public static DialogCancelticketSelecttripBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogCancelticketSelecttripBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view belongs to dialog_cancelticket_selecttrip.
        return (DialogCancelticketSelecttripBinding) bind(component, view, R.layout.dialog_cancelticket_selecttrip);
    }
}
