/*
 * Base type for the activity_test binding, with one final field for its ImageView. The static
 * factories inflate R.layout.activity_test or attach to an existing view through ViewDataBinding
 * helpers keyed by that layout id. The overloads without a component pass null to the deprecated
 * overloads that take one.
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
 * Binding for activity_test: one field per view that its callers reach through the binding.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
    /**
     * Set once in the constructor, so it keeps referring to the image found when the binding was
     * created.
     */
    @NonNull
    public final android.widget.ImageView imgView;

    /**
     * The single view parameter is stored as given. The subclass chooses which mapped slot
     * supplies it.
     */
    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgView = imgView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. Root may be null.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A single null argument resolves to the Object-typed overload, which inflates with no
        // root and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is unattached, so the caller must add it to a parent.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }

    public static ActivityTestBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's bind result for this view and the activity_test layout id.
        return (ActivityTestBinding) bind(component, view, R.layout.activity_test);
    }
}
