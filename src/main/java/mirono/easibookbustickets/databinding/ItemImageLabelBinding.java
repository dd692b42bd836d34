/*
 * Gives typed access to the views of the item_image_label layout, an ImageView and two TextViews,
 * and to one bindable adapter variable. Each static inflate or bind method creates or attaches an
 * instance for that layout. The subclass supplies setAdapter, and getAdapter returns whatever
 * mAdapter holds.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.DialogListViewAdapter;

abstract public class ItemImageLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCompanyLogo;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvNotice;

    @Bindable
    protected DialogListViewAdapter mAdapter;

    protected ItemImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivCompanyLogo, TextView tvCompanyName, TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompanyLogo = ivCompanyLogo;
        this.tvCompanyName = tvCompanyName;
        this.tvNotice = tvNotice;
    }

    /**
     * Inflates item_image_label. A non-null root lends its layout params to the new view, and
     * attachToRoot true also adds the view to root.
     */
    @NonNull
    public static ItemImageLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemImageLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns the binding
        // tied to the new view, typed as this class.
        return ViewDataBinding.<ItemImageLabelBinding>inflateInternal(
                inflater, R.layout.item_image_label, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ItemImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemImageLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<ItemImageLabelBinding>inflateInternal(
                inflater, R.layout.item_image_label, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_image_label. The cast in the overload below holds
     * only if the view came from that layout.
     */
    @NonNull
    public static ItemImageLabelBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemImageLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemImageLabelBinding)bind(component, view, R.layout.item_image_label);
    }

    @Nullable
    public DialogListViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract here, so the binding's concrete class decides how a new adapter reaches the views.
     */
    public abstract void setAdapter(@Nullable DialogListViewAdapter adapter);

}
