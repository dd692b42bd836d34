/*
 * Base type for the actionbar_custom binding. Its static factories either inflate
 * R.layout.actionbar_custom or attach to a view that is already inflated. Every one of them ends
 * in a ViewDataBinding helper keyed by that layout id. The overloads without a component argument
 * pass null as the component and forward to the deprecated overloads that take one.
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
 * Binding for actionbar_custom: no view fields; its callers find the views by id.
 */
public abstract class ActionbarCustomBinding extends ViewDataBinding {
    /**
     * The class has no view fields, so the constructor only passes its three arguments on to
     * ViewDataBinding.
     */
    protected ActionbarCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActionbarCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActionbarCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true. Root may be null.
        return ViewDataBinding.<ActionbarCustomBinding>inflateInternal(inflater, R.layout.actionbar_custom, root, attachToRoot, component);
    }

    @NonNull
    public static ActionbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With one null argument, only the Object-typed two-argument overload matches. The call
        // therefore reaches inflateInternal with no root and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActionbarCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root plus attachToRoot false means the caller must add the returned root view to
        // a parent itself.
        return ViewDataBinding.<ActionbarCustomBinding>inflateInternal(inflater, R.layout.actionbar_custom, null, false, component);
    }

    public static ActionbarCustomBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActionbarCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base class's three-argument bind returns for this view and the
        // actionbar_custom layout id.
        return (ActionbarCustomBinding) bind(component, view, R.layout.actionbar_custom);
    }
}
