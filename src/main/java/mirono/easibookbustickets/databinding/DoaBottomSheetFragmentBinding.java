/*
 * Exposes two TextViews of doa_bottom_sheet_fragment as public final fields and supplies static
 * inflate and bind factories. The constructor records the two views that a subclass has already
 * located. The factories either inflate the layout resource or attach to an existing view. Each
 * plain overload delegates to a deprecated overload that takes a component, passing null, and the
 * library returns the subclass that matches the layout id.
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
 * Binding for doa_bottom_sheet_fragment: one field per view that its callers reach through the binding.
 */
public abstract class DoaBottomSheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDoaContent1;

    @NonNull
    public final android.widget.TextView tvDoaContent4;

    /**
     * The views arrive already located and cast by the subclass, and this constructor stores them
     * as given. Both parameters are TextViews, so swapping them would still compile while wiring
     * each field to the other view.
     */
    protected DoaBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDoaContent1,
            android.widget.TextView tvDoaContent4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDoaContent1 = tvDoaContent1;
        this.tvDoaContent4 = tvDoaContent4;
    }

    @NonNull
    public static DoaBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, and a null root gives neither.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DoaBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DoaBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.doa_bottom_sheet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DoaBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passing null as the component selects the two-argument overload, so the layout is
        // inflated with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DoaBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DoaBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.doa_bottom_sheet_fragment, null, false, component);
    }

    public static DoaBottomSheetFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the overload that looks up the binding by
        // R.layout.doa_bottom_sheet_fragment and casts the result.
        return bind(view, null);
    }

    @Deprecated
    public static DoaBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DoaBottomSheetFragmentBinding) bind(component, view, R.layout.doa_bottom_sheet_fragment);
    }
}
