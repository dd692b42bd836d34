/*
 * Declares the typed holder for the payment layout: fourteen final view fields, filled once by the
 * constructor, and an EBPaymentViewModel variable whose setter is left to a subclass. Each inflate
 * overload ends in inflateInternal with fragment_ebpayment, and each bind overload ends in
 * ViewDataBinding.bind. When no component is given, they pass the default binding component and
 * cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.common.AdvancedWebView;
import mirono.easibookbustickets.payment.EBPaymentViewModel;

/**
 * Abstract, so callers work with this type while a subclass does the view lookup and binding.
 */
public abstract class FragmentEbpaymentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerPaymentResult;
    @NonNull
    public final LinearLayout fragmentPaymentContent;
    @NonNull
    public final AdvancedWebView fragmentPaymentWebview;
    @NonNull
    public final LinearLayout paymentResultContentGroup;
    @NonNull
    public final LinearLayout paymentResultDetailGroup;
    @NonNull
    public final LinearLayout paymentResultGroup;
    @NonNull
    public final LinearLayout paymentResultInfo;
    @NonNull
    public final View paymentResultInfoHighlight;
    @NonNull
    public final ImageView paymentResultInfoIcon;
    @NonNull
    public final TextView paymentResultInfoNotice;
    @NonNull
    public final TextView tvBackHome;
    @NonNull
    public final TextView tvPaymentDetails;
    @NonNull
    public final TextView tvViewOrderSummany;
    @NonNull
    public final TextView tvViewOrderSummaryDescription;

    /**
     * Subclasses decide whether setting the model schedules a rebind. getVm returns whatever the
     * setter last stored in mVm.
     */
    public abstract void setVm(@Nullable EBPaymentViewModel vm);

    @Nullable
    public EBPaymentViewModel getVm() {
        return mVm;
    }

    /**
     * This field is protected so the subclass setter can write it. It is null until a model is
     * set.
     */
    protected EBPaymentViewModel mVm;

    protected FragmentEbpaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bannerPaymentResult, LinearLayout fragmentPaymentContent,
            AdvancedWebView fragmentPaymentWebview, LinearLayout paymentResultContentGroup,
            LinearLayout paymentResultDetailGroup, LinearLayout paymentResultGroup,
            LinearLayout paymentResultInfo, View paymentResultInfoHighlight,
            ImageView paymentResultInfoIcon, TextView paymentResultInfoNotice,
            TextView tvBackHome, TextView tvPaymentDetails, TextView tvViewOrderSummany,
            TextView tvViewOrderSummaryDescription) {
        // _localFieldCount tells the base class how many observable slots to track. The views
        // arrive already located by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPaymentResult = bannerPaymentResult;
        this.fragmentPaymentContent = fragmentPaymentContent;
        this.fragmentPaymentWebview = fragmentPaymentWebview;
        this.paymentResultContentGroup = paymentResultContentGroup;
        this.paymentResultDetailGroup = paymentResultDetailGroup;
        this.paymentResultGroup = paymentResultGroup;
        this.paymentResultInfo = paymentResultInfo;
        this.paymentResultInfoHighlight = paymentResultInfoHighlight;
        this.paymentResultInfoIcon = paymentResultInfoIcon;
        this.paymentResultInfoNotice = paymentResultInfoNotice;
        this.tvBackHome = tvBackHome;
        this.tvPaymentDetails = tvPaymentDetails;
        this.tvViewOrderSummany = tvViewOrderSummany;
        this.tvViewOrderSummaryDescription = tvViewOrderSummaryDescription;
    }

    @NonNull
    public static FragmentEbpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is only used for layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEbpaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEbpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component is typed as Object, and the default component fills in when it is omitted.
        return (FragmentEbpaymentBinding) inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_ebpayment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentEbpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEbpaymentBinding) inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_ebpayment, root, attachToRoot, component);
    }
    /**
     * For a view that was already inflated from fragment_ebpayment, this wraps it instead of
     * inflating again.
     */
    public static FragmentEbpaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEbpaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEbpaymentBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_ebpayment);
    }
}
