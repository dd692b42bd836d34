/*
 * Gives typed access to the views of the item_bookingfare_refund_policy layout and carries one
 * bindable BusItineraryFragment variable. The views are a header row with an arrow, a title and
 * label, a refund description shown in a TextViewWithImages, and one agreement check box.
 * Instances come only from the static factories; the short overloads supply DataBindingUtil's
 * default component and call the component-taking overloads, which pass
 * R.layout.item_bookingfare_refund_policy to ViewDataBinding. The view fields never change after
 * construction, while mView is written through setView and read through getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusItineraryFragment;
import mirono.easibookbustickets.utils.TextViewWithImages;

/**
 * The class is abstract because setView has no body here; together with the protected constructor,
 * this means instances are obtained only through inflate or bind.
 */
public abstract class ItemBookingfareRefundPolicyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbRefundAgree;
    /**
     * The description view is the project's TextViewWithImages rather than a plain TextView, so
     * code reaching it through this field gets that type's extra methods.
     */
    @NonNull
    public final TextViewWithImages itemRefundDesc;
    @NonNull
    public final AppCompatTextView itemRefundMaintitle;
    @NonNull
    public final AppCompatTextView itemRefundNew;
    @NonNull
    public final ImageView ivHeaderArrow;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final LinearLayout llHeader;
    /**
     * The fragment for the layout's expressions stays null until setView is called.
     */
    @Bindable
    protected BusItineraryFragment mView;

    protected ItemBookingfareRefundPolicyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatCheckBox cbRefundAgree, TextViewWithImages itemRefundDesc,
        AppCompatTextView itemRefundMaintitle, AppCompatTextView itemRefundNew,
        ImageView ivHeaderArrow, LinearLayout llAll, LinearLayout llHeader) {
        // The base constructor records the component and root and sizes change tracking by
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRefundAgree = cbRefundAgree;
        this.itemRefundDesc = itemRefundDesc;
        this.itemRefundMaintitle = itemRefundMaintitle;
        this.itemRefundNew = itemRefundNew;
        this.ivHeaderArrow = ivHeaderArrow;
        this.llAll = llAll;
        this.llHeader = llHeader;
    }

    /**
     * This is the abstract setter for the fragment; getView returns the value it leaves in mView.
     */
    public abstract void setView(@Nullable BusItineraryFragment view);

    @Nullable
    public BusItineraryFragment getView() {
        return mView;
    }

    /**
     * attachToRoot true adds the new root to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static ItemBookingfareRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * There is no parent here, so the inflated root has no container layout parameters yet.
     */
    @NonNull
    public static ItemBookingfareRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must already be the root of an inflated refund policy layout.
     */
    @NonNull
    public static ItemBookingfareRefundPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBookingfareRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the single place where the layout id is given for inflation; a null component
        // means no custom binding component.
        return ViewDataBinding.<ItemBookingfareRefundPolicyBinding>inflateInternal(inflater, R.layout.item_bookingfare_refund_policy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBookingfareRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBookingfareRefundPolicyBinding>inflateInternal(inflater, R.layout.item_bookingfare_refund_policy, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBookingfareRefundPolicyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the base binding to this layout's type.
        return (ItemBookingfareRefundPolicyBinding)bind(component, view, R.layout.item_bookingfare_refund_policy);
    }
}
