/*
 * Binding base for the dialog_commission_desc layout. The class adds no state of its own, and its
 * constructor passes everything straight to ViewDataBinding. The static inflate and bind factories
 * all reach R.layout.dialog_commission_desc through ViewDataBinding.inflateInternal or bind, then
 * cast the result to this type.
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
 * Binding for dialog_commission_desc: no view fields; its callers find the views by id.
 */
public abstract class DialogCommissionDescBinding extends ViewDataBinding {
    /**
     * The implementing subclass passes 0 for _localFieldCount because the layout has no observed
     * fields.
     */
    protected DialogCommissionDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogCommissionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is looked up and discarded; null is forwarded as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogCommissionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to it.
        return ViewDataBinding.<DialogCommissionDescBinding>inflateInternal(inflater, R.layout.dialog_commission_desc, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommissionDescBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Behaves like the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogCommissionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCommissionDescBinding>inflateInternal(inflater, R.layout.dialog_commission_desc, null, false, component);
    }

    /**
     * Wraps an already-inflated view instead of creating one; the cast below requires that view to
     * come from dialog_commission_desc.
     */
    public static DialogCommissionDescBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogCommissionDescBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommissionDescBinding) bind(component, view, R.layout.dialog_commission_desc);
    }
}
