/*
 * Entry points for getting the binding of R.layout.recycle_trip_item_v3. The inflate overloads
 * build a new view tree, and the bind overloads wrap a tree that is already inflated. Each
 * overload without a component passes null to its deprecated twin, which hands the layout id to
 * ViewDataBinding. The type declares no view fields and no variables, so callers reach the views
 * through the root.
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
 * Binding for recycle_trip_item_v3: no view fields; its callers find the views by id.
 */
public abstract class RecycleTripItemV3Binding extends ViewDataBinding {
    protected RecycleTripItemV3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No fields of its own; the subclass supplies the local field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RecycleTripItemV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so no custom binding component takes part.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static RecycleTripItemV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
        // the layout parameters of the new root view.
        return ViewDataBinding.<RecycleTripItemV3Binding>inflateInternal(inflater, R.layout.recycle_trip_item_v3, root, attachToRoot, component);
    }

    @NonNull
    public static RecycleTripItemV3Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static RecycleTripItemV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent leaves the tree detached, and the layout parameters the XML gives its
        // root are not applied.
        return ViewDataBinding.<RecycleTripItemV3Binding>inflateInternal(inflater, R.layout.recycle_trip_item_v3, null, false, component);
    }

    public static RecycleTripItemV3Binding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RecycleTripItemV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's tree was inflated from recycle_trip_item_v3; the layout id
        // is what ties the view to this binding type.
        return (RecycleTripItemV3Binding) bind(component, view, R.layout.recycle_trip_item_v3);
    }
}
