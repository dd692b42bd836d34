/*
 * Exposes fourteen views of easipoint_rewards_fragment as public final fields: one
 * AppCompatButton, two LinearLayouts, one ImageView, two RecyclerViews and eight TextViews. The
 * constructor stores views that a subclass has already located and cast. The static factories
 * either inflate R.layout.easipoint_rewards_fragment or bind a view that is already inflated. The
 * plain overloads delegate to the deprecated overloads that take a component, passing a null
 * component, and the library then returns the subclass for this layout.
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
 * Binding for easipoint_rewards_fragment: one field per view that its callers reach through the binding.
 */
public abstract class EasipointRewardsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRegister;

    @NonNull
    public final android.widget.LinearLayout currencySettingView;

    @NonNull
    public final android.widget.ImageView ivCurrency;

    @NonNull
    public final android.widget.LinearLayout registerView;

    /**
     * This class sets no adapter on either RecyclerView, so anything that fills them works through
     * these two fields.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPeriodEarnedChart;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRedemptionChart;

    @NonNull
    public final android.widget.TextView tvCurrency;

    /**
     * The field keeps the spelling of its view id, tvEarnEasiPoitnStep1, because the field name is
     * derived from that id. Renaming the field therefore means renaming the id in the layout.
     */
    @NonNull
    public final android.widget.TextView tvEarnEasiPoitnStep1;

    @NonNull
    public final android.widget.TextView tvEarning;

    @NonNull
    public final android.widget.TextView tvRedeemStep1;

    @NonNull
    public final android.widget.TextView tvRedeemStep2;

    @NonNull
    public final android.widget.TextView tvRedeemStep3;

    @NonNull
    public final android.widget.TextView tvRedemptionChartNote;

    @NonNull
    public final android.widget.TextView tvSpend;

    /**
     * The parameters follow the alphabetical order of the field names, from btnRegister first to
     * tvSpend last, and a subclass must pass views in that order. Eight parameters are TextViews
     * and two are LinearLayouts or RecyclerViews, so swapping two arguments of the same type would
     * compile and silently wire a field to the wrong view.
     */
    protected EasipointRewardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnRegister,
            android.widget.LinearLayout currencySettingView,
            android.widget.ImageView ivCurrency,
            android.widget.LinearLayout registerView,
            androidx.recyclerview.widget.RecyclerView rvPeriodEarnedChart,
            androidx.recyclerview.widget.RecyclerView rvRedemptionChart,
            android.widget.TextView tvCurrency,
            android.widget.TextView tvEarnEasiPoitnStep1,
            android.widget.TextView tvEarning,
            android.widget.TextView tvRedeemStep1,
            android.widget.TextView tvRedeemStep2,
            android.widget.TextView tvRedeemStep3,
            android.widget.TextView tvRedemptionChartNote,
            android.widget.TextView tvSpend) {
        // Only the base state is set up here. The fields are assigned straight from the arguments,
        // with no lookup or check.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.currencySettingView = currencySettingView;
        this.ivCurrency = ivCurrency;
        this.registerView = registerView;
        this.rvPeriodEarnedChart = rvPeriodEarnedChart;
        this.rvRedemptionChart = rvRedemptionChart;
        this.tvCurrency = tvCurrency;
        this.tvEarnEasiPoitnStep1 = tvEarnEasiPoitnStep1;
        this.tvEarning = tvEarning;
        this.tvRedeemStep1 = tvRedeemStep1;
        this.tvRedeemStep2 = tvRedeemStep2;
        this.tvRedeemStep3 = tvRedeemStep3;
        this.tvRedemptionChartNote = tvRedemptionChartNote;
        this.tvSpend = tvSpend;
    }

    @NonNull
    public static EasipointRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated ScrollView tree is added to root. With false, root
        // only supplies layout parameters for it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static EasipointRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EasipointRewardsFragmentBinding>inflateInternal(inflater, R.layout.easipoint_rewards_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EasipointRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passing null as the component selects the two-argument overload, so the layout is
        // inflated with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static EasipointRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EasipointRewardsFragmentBinding>inflateInternal(inflater, R.layout.easipoint_rewards_fragment, null, false, component);
    }

    public static EasipointRewardsFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the overload that resolves the binding by
        // R.layout.easipoint_rewards_fragment.
        return bind(view, null);
    }

    @Deprecated
    public static EasipointRewardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind helper returns a ViewDataBinding, and the cast narrows it to this
        // type.
        return (EasipointRewardsFragmentBinding) bind(component, view, R.layout.easipoint_rewards_fragment);
    }
}
