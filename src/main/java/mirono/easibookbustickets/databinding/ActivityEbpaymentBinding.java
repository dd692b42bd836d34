/*
 * Base type for the activity_ebpayment binding. It exposes the content FrameLayout and the
 * AdvancedWebView as final fields fixed at construction. The static factories inflate
 * R.layout.activity_ebpayment or attach to an existing view through ViewDataBinding helpers keyed
 * by that layout id. The overloads without a component pass null and forward to the deprecated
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
 * Binding for activity_ebpayment: one field per view that its callers reach through the binding.
 */
public abstract class ActivityEbpaymentBinding extends ViewDataBinding {
    /**
     * Set once by the constructor, so it keeps referring to the view found when the binding was
     * created.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentPaymentContent;

    @NonNull
    public final mirono.easibookbustickets.common.AdvancedWebView fragmentPaymentWebview;

    /**
     * Subclasses pass views pulled from their mapped slot array. This parameter order, not the
     * slot order, decides which view lands in which field.
     */
    protected ActivityEbpaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout fragmentPaymentContent,
            mirono.easibookbustickets.common.AdvancedWebView fragmentPaymentWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentPaymentContent = fragmentPaymentContent;
        this.fragmentPaymentWebview = fragmentPaymentWebview;
    }

    @NonNull
    public static ActivityEbpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityEbpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true. Root may be null.
        return ViewDataBinding.<ActivityEbpaymentBinding>inflateInternal(inflater, R.layout.activity_ebpayment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEbpaymentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A single null argument resolves to the Object-typed overload, which inflates with no
        // root and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityEbpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root view to a parent, since nothing is attached here.
        return ViewDataBinding.<ActivityEbpaymentBinding>inflateInternal(inflater, R.layout.activity_ebpayment, null, false, component);
    }

    public static ActivityEbpaymentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityEbpaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base class's bind for this view and the activity_ebpayment
        // layout id.
        return (ActivityEbpaymentBinding) bind(component, view, R.layout.activity_ebpayment);
    }
}
