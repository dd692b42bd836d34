/*
 * Gives typed access to the views of the item_brf_resources layout and declares a bindable
 * DOBRFResources variable. The views are two EBQuantityController views for adults and children,
 * an image inside its own container, and a title text. Callers get instances from the static
 * factories, which use DataBindingUtil's default component unless one is passed and inflate or
 * bind R.layout.item_brf_resources through ViewDataBinding. The resources object is the only
 * mutable state, set through the abstract setResources and read through getResources.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBQuantityController;
import mirono.easibookbustickets.data.wrapper.DOBRFResources;

/**
 * Only inflate and bind produce instances, because setResources is abstract and the constructor is
 * protected.
 */
public abstract class ItemBrfResourcesBinding extends ViewDataBinding {

    /**
     * The two quantity controllers are held as distinct fields, so the adult and child counts can
     * be handled separately.
     */
    @NonNull
    public final EBQuantityController adultController;
    @NonNull
    public final EBQuantityController childController;
    @NonNull
    public final LinearLayoutCompat imageResource;
    @NonNull
    public final AppCompatImageView ivBrfResource;
    @NonNull
    public final TextView tvTitleController;
    /**
     * This holds the resources object feeding the layout's expressions and is null until
     * setResources runs.
     */
    @Bindable
    protected DOBRFResources mResources;

    protected ItemBrfResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EBQuantityController adultController, EBQuantityController childController,
        LinearLayoutCompat imageResource, AppCompatImageView ivBrfResource,
        TextView tvTitleController) {
        // _localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adultController = adultController;
        this.childController = childController;
        this.imageResource = imageResource;
        this.ivBrfResource = ivBrfResource;
        this.tvTitleController = tvTitleController;
    }

    /**
     * This is the abstract setter; getResources returns whatever it leaves in mResources.
     */
    public abstract void setResources(@Nullable DOBRFResources resources);

    @Nullable
    public DOBRFResources getResources() {
        return mResources;
    }

    /**
     * attachToRoot true adds the inflated view to root; false only uses root for layout
     * parameters.
     */
    @NonNull
    public static ItemBrfResourcesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates without a parent or attachment.
     */
    @NonNull
    public static ItemBrfResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of an inflated item_brf_resources layout.
     */
    @NonNull
    public static ItemBrfResourcesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrfResourcesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBrfResourcesBinding>inflateInternal(inflater, R.layout.item_brf_resources, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBrfResourcesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBrfResourcesBinding>inflateInternal(inflater, R.layout.item_brf_resources, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBrfResourcesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding to this layout's type.
        return (ItemBrfResourcesBinding)bind(component, view, R.layout.item_brf_resources);
    }
}
