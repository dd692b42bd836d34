/*
 * Base type for the box_errormsg binding. It exposes three TextViews, an AppCompatButton and an
 * ImageView as final fields. The fields are set once in the constructor from whatever views the
 * subclass passes, so they stay fixed for the binding's life. The static factories inflate
 * R.layout.box_errormsg or attach to an existing view. The component-free overloads forward null
 * to the deprecated overloads that take a component.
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
 * Binding for box_errormsg: one field per view that its callers reach through the binding.
 */
public abstract class BoxErrormsgBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, like every view field here.
     */
    @NonNull
    public final android.widget.TextView boxErrormsgErrmsg;

    @NonNull
    public final android.widget.TextView boxErrormsgErrtitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton boxErrormsgRefreshbutton;

    @NonNull
    public final android.widget.TextView boxErrormsgSkipreturn;

    @NonNull
    public final android.widget.ImageView ivError;

    /**
     * Parameters follow field-name order, which differs from the subclass's slot order. Swapping
     * two TextView arguments would still compile but would put each view in the wrong field.
     */
    protected BoxErrormsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView boxErrormsgErrmsg,
            android.widget.TextView boxErrormsgErrtitle,
            androidx.appcompat.widget.AppCompatButton boxErrormsgRefreshbutton,
            android.widget.TextView boxErrormsgSkipreturn,
            android.widget.ImageView ivError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxErrormsgErrmsg = boxErrormsgErrmsg;
        this.boxErrormsgErrtitle = boxErrormsgErrtitle;
        this.boxErrormsgRefreshbutton = boxErrormsgRefreshbutton;
        this.boxErrormsgSkipreturn = boxErrormsgSkipreturn;
        this.ivError = ivError;
    }

    @NonNull
    public static BoxErrormsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BoxErrormsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. Root may be null.
        return ViewDataBinding.<BoxErrormsgBinding>inflateInternal(inflater, R.layout.box_errormsg, root, attachToRoot, component);
    }

    @NonNull
    public static BoxErrormsgBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A single null argument resolves to the Object-typed overload, which inflates with no
        // root and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BoxErrormsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned unattached root to a parent.
        return ViewDataBinding.<BoxErrormsgBinding>inflateInternal(inflater, R.layout.box_errormsg, null, false, component);
    }

    public static BoxErrormsgBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BoxErrormsgBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's bind result for this view and the box_errormsg layout id.
        return (BoxErrormsgBinding) bind(component, view, R.layout.box_errormsg);
    }
}
