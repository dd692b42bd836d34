/*
 * Provides navbar_header with a typed binding class that has no view fields or variables, only
 * static ways to inflate the layout or wrap a tree already inflated from it. Each public overload
 * passes a null component to a deprecated overload. That overload calls inflateInternal or
 * ViewDataBinding.bind with R.layout.navbar_header and casts the result to this type.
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
 * Binding for navbar_header: no view fields; its callers find the views by id.
 */
public abstract class NavbarHeaderBinding extends ViewDataBinding {
    /**
     * Forwards the component, root and field count to ViewDataBinding; there is nothing else to
     * hold.
     */
    protected NavbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NavbarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static NavbarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavbarHeaderBinding>inflateInternal(inflater, R.layout.navbar_header, root, attachToRoot, component);
    }

    @NonNull
    public static NavbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static NavbarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NavbarHeaderBinding>inflateInternal(inflater, R.layout.navbar_header, null, false, component);
    }

    public static NavbarHeaderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static NavbarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (NavbarHeaderBinding) bind(component, view, R.layout.navbar_header);
    }
}
