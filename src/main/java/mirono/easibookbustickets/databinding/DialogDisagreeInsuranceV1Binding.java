/*
 * Provides the ways to get a binding for the dialog_disagree_insurance_v1 layout: inflate
 * overloads create the view tree, and bind overloads wrap a tree that already exists. Each
 * overload without a component argument delegates with a null component to its deprecated twin.
 * That twin passes the layout id to ViewDataBinding, and the returned binding is cast to this
 * type.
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
 * Binding for dialog_disagree_insurance_v1: no view fields; its callers find the views by id.
 */
public abstract class DialogDisagreeInsuranceV1Binding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the binding watches, and ViewDataBinding
     * sizes its observer table from it.
     */
    protected DialogDisagreeInsuranceV1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDisagreeInsuranceV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogDisagreeInsuranceV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through the data binding library and returns the
        // binding created for it.
        return ViewDataBinding.<DialogDisagreeInsuranceV1Binding>inflateInternal(inflater, R.layout.dialog_disagree_insurance_v1, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDisagreeInsuranceV1Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null parent means the tree is inflated detached, and the caller adds getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogDisagreeInsuranceV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDisagreeInsuranceV1Binding>inflateInternal(inflater, R.layout.dialog_disagree_insurance_v1, null, false, component);
    }

    public static DialogDisagreeInsuranceV1Binding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view passed here should be the root of a tree inflated from
        // dialog_disagree_insurance_v1, so that the lookup by layout id matches.
        return bind(view, null);
    }

    @Deprecated
    public static DialogDisagreeInsuranceV1Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding found for the layout id to this type.
        return (DialogDisagreeInsuranceV1Binding) bind(component, view, R.layout.dialog_disagree_insurance_v1);
    }
}
