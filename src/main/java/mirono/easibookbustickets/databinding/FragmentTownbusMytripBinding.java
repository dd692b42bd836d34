/*
 * Declares the typed binding for the fragment_townbus_mytrip layout, exposing twenty-two views as
 * final fields alongside a protected MyTripFragment in mView. The constructor takes those views in
 * field order after the component, root and local field count. The inflate overloads end in
 * inflateInternal and the bind overloads in the superclass bind, each with this layout id and a
 * cast to this type. setView is abstract, so how a new fragment reaches the views is up to a
 * subclass.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.townbus.MyTripFragment;

/**
 * Abstract because setView has no body here, so only a subclass can be instantiated.
 */
public abstract class FragmentTownbusMytripBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAllView;
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final LinearLayout llMaxCharge;
    @NonNull
    public final LinearLayout llRefunded;
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final LinearLayout llSkipIt;
    @NonNull
    public final LinearLayout llTotalDistance;
    @NonNull
    public final LinearLayout lvScanOut;
    @NonNull
    public final TextView tvBusFee;
    @NonNull
    public final TextView tvFeeMax;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView tvScanInDate;
    @NonNull
    public final TextView tvScanInStation;
    @NonNull
    public final TextView tvScanOutDate;
    @NonNull
    public final TextView tvScanOutStation;
    @NonNull
    public final TextView tvTotalCharge;
    @NonNull
    public final TextView tvTotalDistance;
    @NonNull
    public final TextView tvWalletBalance;
    @NonNull
    public final TextView tvWalletCurrency;
    @NonNull
    public final TextView tvWalletMainCash;
    @NonNull
    public final TextView tvWalletReward;
    @NonNull
    public final View vLineMaxCharge;

    /**
     * Null until setView in a subclass stores a fragment; getView hands back this field as is.
     */
    protected MyTripFragment mView;

    protected FragmentTownbusMytripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAllView
        , LinearLayout llEmptyView
        , LinearLayout llMaxCharge
        , LinearLayout llRefunded
        , LinearLayout llRootView
        , LinearLayout llSkipIt
        , LinearLayout llTotalDistance
        , LinearLayout lvScanOut
        , TextView tvBusFee
        , TextView tvFeeMax
        , TextView tvRefund
        , TextView tvScanInDate
        , TextView tvScanInStation
        , TextView tvScanOutDate
        , TextView tvScanOutStation
        , TextView tvTotalCharge
        , TextView tvTotalDistance
        , TextView tvWalletBalance
        , TextView tvWalletCurrency
        , TextView tvWalletMainCash
        , TextView tvWalletReward
        , View vLineMaxCharge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAllView = llAllView;
        this.llEmptyView = llEmptyView;
        this.llMaxCharge = llMaxCharge;
        this.llRefunded = llRefunded;
        this.llRootView = llRootView;
        this.llSkipIt = llSkipIt;
        this.llTotalDistance = llTotalDistance;
        this.lvScanOut = lvScanOut;
        this.tvBusFee = tvBusFee;
        this.tvFeeMax = tvFeeMax;
        this.tvRefund = tvRefund;
        this.tvScanInDate = tvScanInDate;
        this.tvScanInStation = tvScanInStation;
        this.tvScanOutDate = tvScanOutDate;
        this.tvScanOutStation = tvScanOutStation;
        this.tvTotalCharge = tvTotalCharge;
        this.tvTotalDistance = tvTotalDistance;
        this.tvWalletBalance = tvWalletBalance;
        this.tvWalletCurrency = tvWalletCurrency;
        this.tvWalletMainCash = tvWalletMainCash;
        this.tvWalletReward = tvWalletReward;
        this.vLineMaxCharge = vLineMaxCharge;
    }
    /**
     * Abstract: the subclass decides whether storing a fragment also schedules a rebind.
     */
    public abstract void setView(@Nullable mirono.easibookbustickets.townbus.MyTripFragment View);
    @Nullable
    public mirono.easibookbustickets.townbus.MyTripFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentTownbusMytripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but a null component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentTownbusMytripBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to inflate(LayoutInflater, Object) with a null component, so the view has no
        // parent and is not attached.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static FragmentTownbusMytripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast trusts inflateInternal to create this binding type for
        // R.layout.fragment_townbus_mytrip; attachToRoot decides whether root receives the new
        // view.
        return (FragmentTownbusMytripBinding)inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_townbus_mytrip, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTownbusMytripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (FragmentTownbusMytripBinding)inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_townbus_mytrip, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_townbus_mytrip rather than inflating a new one.
     */
    @NonNull
    public static FragmentTownbusMytripBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentTownbusMytripBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTownbusMytripBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_townbus_mytrip);
    }
}
