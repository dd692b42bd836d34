/*
 * Gives typed access to the views of the item_bookingfare_voucher layout and carries one bindable
 * BusItineraryFragment variable. The views are a header with an arrow, a title, redemption
 * guideline text, a redeem button with its own text view, and an outer container. Callers obtain
 * instances through the static factories: overloads without a component use DataBindingUtil's
 * default one and delegate to the overloads that pass R.layout.item_bookingfare_voucher to
 * ViewDataBinding. The view references are set once in the constructor; mView is the only state
 * that changes, through setView, and getView reads it back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusItineraryFragment;

/**
 * Only inflate and bind produce instances, since setView is abstract and the constructor is
 * protected.
 */
public abstract class ItemBookingfareVoucherBinding extends ViewDataBinding {

    /**
     * The redeem button and the tvVoucherRedeem text are separate fields, so the button and that
     * text view can be reached independently.
     */
    @NonNull
    public final Button btnVoucherRedeem;
    @NonNull
    public final TextView itemVoucherRedemptionguidelines;
    @NonNull
    public final AppCompatTextView itemVoucherTitle;
    @NonNull
    public final ImageView ivHeaderArrow;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final TextView tvVoucherRedeem;
    /**
     * This holds the fragment used by the layout's expressions and is null until setView is
     * called.
     */
    @Bindable
    protected BusItineraryFragment mView;

    protected ItemBookingfareVoucherBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnVoucherRedeem, TextView itemVoucherRedemptionguidelines,
        AppCompatTextView itemVoucherTitle, ImageView ivHeaderArrow, LinearLayout llAll,
        LinearLayout llHeader, TextView tvVoucherRedeem) {
        // _localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVoucherRedeem = btnVoucherRedeem;
        this.itemVoucherRedemptionguidelines = itemVoucherRedemptionguidelines;
        this.itemVoucherTitle = itemVoucherTitle;
        this.ivHeaderArrow = ivHeaderArrow;
        this.llAll = llAll;
        this.llHeader = llHeader;
        this.tvVoucherRedeem = tvVoucherRedeem;
    }

    /**
     * This is the abstract setter for the fragment that getView later returns.
     */
    public abstract void setView(@Nullable BusItineraryFragment view);

    @Nullable
    public BusItineraryFragment getView() {
        return mView;
    }

    /**
     * With attachToRoot false, root only contributes layout parameters and the new view is left
     * unattached.
     */
    @NonNull
    public static ItemBookingfareVoucherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated root has no parent and so no container layout parameters.
     */
    @NonNull
    public static ItemBookingfareVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The argument must be the root view of an item_bookingfare_voucher layout.
     */
    @NonNull
    public static ItemBookingfareVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBookingfareVoucherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component means no custom binding component is used for this binding.
        return ViewDataBinding.<ItemBookingfareVoucherBinding>inflateInternal(inflater, R.layout.item_bookingfare_voucher, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBookingfareVoucherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBookingfareVoucherBinding>inflateInternal(inflater, R.layout.item_bookingfare_voucher, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBookingfareVoucherBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this layout's type.
        return (ItemBookingfareVoucherBinding)bind(component, view, R.layout.item_bookingfare_voucher);
    }
}
