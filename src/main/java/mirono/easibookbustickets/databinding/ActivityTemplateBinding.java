/*
 * Base type for the activity_template binding. It exposes the drawer, content frame, navigation
 * view and toolbar as final fields, and carries one bindable variable, a TemplateActivity held in
 * mView. getView reads that field, while setView is left to the subclass, which stores the value
 * and schedules a rebind. The static factories inflate R.layout.activity_template or attach to an
 * existing view, passing null as the component from the overloads that take none.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for activity_template: one field per view that its callers reach through the binding.
 */
public abstract class ActivityTemplateBinding extends ViewDataBinding {
    /**
     * The implementation fills this from slot 0, so the drawer is also the layout's root view.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout activityTemplateDrawer;

    @NonNull
    public final android.widget.FrameLayout activityTemplateFrame;

    @NonNull
    public final com.google.android.material.navigation.NavigationView activityTemplateNavview;

    @NonNull
    public final androidx.appcompat.widget.Toolbar activityTemplateToolbar;

    @Bindable
    protected mirono.easibookbustickets.common.TemplateActivity mView;

    /**
     * Parameters follow this field order, not slot order. The implementation reorders its slots to
     * fit.
     */
    protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.drawerlayout.widget.DrawerLayout activityTemplateDrawer,
            android.widget.FrameLayout activityTemplateFrame,
            com.google.android.material.navigation.NavigationView activityTemplateNavview,
            androidx.appcompat.widget.Toolbar activityTemplateToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTemplateDrawer = activityTemplateDrawer;
        this.activityTemplateFrame = activityTemplateFrame;
        this.activityTemplateNavview = activityTemplateNavview;
        this.activityTemplateToolbar = activityTemplateToolbar;
    }

    /**
     * Implementations must store the value in mView, or getView will not return it.
     */
    public abstract void setView(@Nullable mirono.easibookbustickets.common.TemplateActivity View);

    /**
     * Returns null until setView has been called with a non-null value.
     */
    @Nullable
    public mirono.easibookbustickets.common.TemplateActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. Root may be null.
        return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A single null argument resolves to the Object-typed overload, which inflates with no
        // root and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
    }

    public static ActivityTemplateBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's bind result for this view and the activity_template layout id.
        return (ActivityTemplateBinding) bind(component, view, R.layout.activity_template);
    }
}
