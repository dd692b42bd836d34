/*
 * Base type for the button_homecustomlong binding. Its static factories inflate
 * R.layout.button_homecustomlong or attach to an already inflated view through ViewDataBinding
 * helpers keyed by that layout id. The overloads without a component pass null and forward to the
 * deprecated overloads that take one.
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
 * Binding for button_homecustomlong: no view fields; its callers find the views by id.
 */
public abstract class ButtonHomecustomlongBinding extends ViewDataBinding {
    /**
     * With no view fields, the constructor only passes its three arguments on to ViewDataBinding.
     */
    protected ButtonHomecustomlongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ButtonHomecustomlongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ButtonHomecustomlongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal attaches the inflated tree to root only when attachToRoot is true. Root
        // may be null.
        return ViewDataBinding.<ButtonHomecustomlongBinding>inflateInternal(inflater, R.layout.button_homecustomlong, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonHomecustomlongBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A single null argument matches only the Object-typed overload, which inflates with no
        // root and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ButtonHomecustomlongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root to a parent, since nothing is attached here.
        return ViewDataBinding.<ButtonHomecustomlongBinding>inflateInternal(inflater, R.layout.button_homecustomlong, null, false, component);
    }

    public static ButtonHomecustomlongBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ButtonHomecustomlongBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's three-argument bind result for this view and the
        // button_homecustomlong layout id.
        return (ButtonHomecustomlongBinding) bind(component, view, R.layout.button_homecustomlong);
    }
}
