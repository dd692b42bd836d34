/*
 * Declares the binding for the ferry BRF resources layout: it holds the layout's next button and
 * RecyclerView, plus a bindable fragment reference whose setter a subclass supplies. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with layout
 * fragment_ferry_brf_resources, and the non-deprecated overloads pass a null binding component.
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

import mirono.easibookbustickets.ferry.FerryBRFResourcesFragment;

public abstract class FragmentFerryBrfResourcesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton fragmentFerryBrfResoucesNextbutton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFerryBRFResources;
    /**
     * Read through getView and changed only through the subclass's setView.
     */
    @Bindable
    protected FerryBRFResourcesFragment mView;

    protected FragmentFerryBrfResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton fragmentFerryBrfResoucesNextbutton
        , androidx.recyclerview.widget.RecyclerView rvFerryBRFResources
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFerryBrfResoucesNextbutton = fragmentFerryBrfResoucesNextbutton;
        this.rvFerryBRFResources = rvFerryBRFResources;
    }

    public abstract void setView(@Nullable FerryBRFResourcesFragment View);
    @Nullable
    public FerryBRFResourcesFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentFerryBrfResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentFerryBrfResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static FragmentFerryBrfResourcesBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Nullable
    @Deprecated
    public static FragmentFerryBrfResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this fixed layout resource and returns its binding typed as this class.
        return ViewDataBinding.<FragmentFerryBrfResourcesBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_ferry_brf_resources, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentFerryBrfResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFerryBrfResourcesBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_ferry_brf_resources, null, false, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static FragmentFerryBrfResourcesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to a binding of this class.
        return (FragmentFerryBrfResourcesBinding)bind(bindingComponent, view, mirono.easibookbustickets.R.layout.fragment_ferry_brf_resources);
    }
}
