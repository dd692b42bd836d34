/*
 * Gives typed access to the views of the item_bookingfare_qrcode layout and carries one bindable
 * BusItineraryFragment variable for that layout's expressions. The views are a header with an
 * arrow, a title, label and description, and two agreement check boxes, each with its own row
 * container and title. Callers get an instance only through the static inflate or bind factories.
 * The short overloads fill in DataBindingUtil's default component and delegate to the
 * component-taking overloads, which hand R.layout.item_bookingfare_qrcode to ViewDataBinding. The
 * view references are fixed at construction; the fragment is the only mutable state, set through
 * setView and read through getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusItineraryFragment;

/**
 * It cannot be built directly because setView is abstract and the constructor is protected, so
 * inflate or bind must be used.
 */
public abstract class ItemBookingfareQrcodeBinding extends ViewDataBinding {

    /**
     * This and every view field below is final and non-null, so each reference stays valid for the
     * binding's whole life and points into the same inflated tree.
     */
    @NonNull
    public final AppCompatCheckBox compatCBAgreeDepart;
    @NonNull
    public final AppCompatCheckBox compatCBAgreeReturn;
    @NonNull
    public final AppCompatTextView itemQrcodeDesc;
    @NonNull
    public final AppCompatTextView itemQrcodeMaintitle;
    @NonNull
    public final AppCompatTextView itemQrcodeNew;
    @NonNull
    public final ImageView ivHeaderArrow;
    /**
     * The row containers are separate from the check boxes, so a whole depart or return row can be
     * addressed as one view.
     */
    @NonNull
    public final LinearLayout llAgreeDepartGroup;
    @NonNull
    public final LinearLayout llAgreeReturnGroup;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final TextView tvAgreeDepartTitle;
    @NonNull
    public final TextView tvAgreeReturnTitle;
    @Bindable
    protected BusItineraryFragment mView;

    protected ItemBookingfareQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox compatCBAgreeDepart, AppCompatCheckBox compatCBAgreeReturn,
        AppCompatTextView itemQrcodeDesc, AppCompatTextView itemQrcodeMaintitle,
        AppCompatTextView itemQrcodeNew, ImageView ivHeaderArrow,
        LinearLayout llAgreeDepartGroup, LinearLayout llAgreeReturnGroup, LinearLayout llAll,
        LinearLayout llHeader, TextView tvAgreeDepartTitle, TextView tvAgreeReturnTitle) {
        // _localFieldCount tells the base class how many observable fields this binding watches
        // for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.compatCBAgreeDepart = compatCBAgreeDepart;
        this.compatCBAgreeReturn = compatCBAgreeReturn;
        this.itemQrcodeDesc = itemQrcodeDesc;
        this.itemQrcodeMaintitle = itemQrcodeMaintitle;
        this.itemQrcodeNew = itemQrcodeNew;
        this.ivHeaderArrow = ivHeaderArrow;
        this.llAgreeDepartGroup = llAgreeDepartGroup;
        this.llAgreeReturnGroup = llAgreeReturnGroup;
        this.llAll = llAll;
        this.llHeader = llHeader;
        this.tvAgreeDepartTitle = tvAgreeDepartTitle;
        this.tvAgreeReturnTitle = tvAgreeReturnTitle;
    }

    /**
     * This is the abstract entry point for supplying the fragment; getView returns whatever mView
     * currently holds.
     */
    public abstract void setView(@Nullable BusItineraryFragment view);

    @Nullable
    public BusItineraryFragment getView() {
        return mView;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ItemBookingfareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates with no parent and no attachment, so the root view gets no container layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static ItemBookingfareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of an already inflated item_bookingfare_qrcode layout.
     */
    @NonNull
    public static ItemBookingfareQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBookingfareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated; a null component means no custom binding
        // component is used for this instance.
        return ViewDataBinding.<ItemBookingfareQrcodeBinding>inflateInternal(inflater, R.layout.item_bookingfare_qrcode, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBookingfareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBookingfareQrcodeBinding>inflateInternal(inflater, R.layout.item_bookingfare_qrcode, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBookingfareQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns to this layout's
        // type.
        return (ItemBookingfareQrcodeBinding)bind(component, view, R.layout.item_bookingfare_qrcode);
    }
}
