/*
 * Shows the EasiPoint rewards page. Reward data is fetched for a currency through the view model,
 * and a single observer fills the earning rate, a worked three-step redemption example, two chart
 * lists and a note from each result. onCreateView starts the first fetch with the saved currency,
 * registers the observer, sets up both adapters, and shows a register prompt to logged-out users.
 * Choosing a currency in the dialog fetches again, and the same observer redraws the page.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.EasipointRewardsFragmentBinding;
import mirono.easibookbustickets.revamp.adapters.EasiPointRewardsRecycleViewAdapter;
import mirono.easibookbustickets.revamp.viewmodels.EasiPointRewardsViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

public class EasiPointRewardsFragment extends BaseFragment<EasipointRewardsFragmentBinding> {
    EasiPointRewardsViewModel viewModel;
    /**
     * The same adapter type is used twice, once for the redemption chart and once for the
     * period-earned chart.
     */
    EasiPointRewardsRecycleViewAdapter redemptionChartRecycleViewAdapter;
    EasiPointRewardsRecycleViewAdapter periodChartRecycleViewAdapter;

    public static EasiPointRewardsFragment getInstance() {
        EasiPointRewardsFragment fragment = new EasiPointRewardsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void changeCurrencyDefault() {
        // The dialog opens on the current selection, and the chosen item's value is sent as the
        // currency for the request.
        EBDialog.showDialogCurrencySelection(getContext(), viewModel.getSelectedCurrency(), doItemValueSet -> {
            showLoading();
            viewModel.getEasiPointRewards(doItemValueSet.getValue());
        });
    }

    public void fetchData() {
        showLoading();
        // The first load uses the API form of the currency saved in settings.
        viewModel.getEasiPointRewards(InMem.doSettings.getCurrencyForApi());
    }

    public void observeData() {
        viewModel.easiPointRewardsParentSingleLiveEvent.observe(getViewLifecycleOwner(), doEasiPointRewardsParent -> {
            hideLoading();

            if (doEasiPointRewardsParent != null) {
                // A negative code is an error; zero or positive is treated as success.
                if (doEasiPointRewardsParent.getCode() < 0) {
                    EBDialog.showDialogAlertError(requireContext(), doEasiPointRewardsParent.getMessage());
                } else {
                    binding.ivCurrency.setImageDrawable(CommUtils.getCurrencyIconByCode(getContext(), viewModel.getCurrencyForApi()));
                    binding.tvCurrency.setText(viewModel.getSelectedCurrency());

                    if (doEasiPointRewardsParent.getRewardPointEarningRate() != null) {
                        binding.tvSpend.setText(viewModel.getSelectedCurrency() + " " + doEasiPointRewardsParent.getRewardPointEarningRate().getEarnAmount());
                        binding.tvEarning.setText(doEasiPointRewardsParent.getRewardPointEarningRate().getEarnPoint() + "");
                        // Step 1 uses ten times the earn amount. For example, an earn amount of
                        // 1.00 shows 10.00. %.2f formats with the default locale, so the decimal
                        // separator follows the device.
                        binding.tvEarnEasiPoitnStep1.setText(getString(R.string.book_a_coach_ticket, viewModel.getSelectedCurrency(), String.format("%.2f", doEasiPointRewardsParent.getRewardPointEarningRate().getEarnAmount() * 10.0)));
                        // This is the ticket price for the redemption example: for example, an
                        // earn amount of 1.00 gives 10.00 / 1.5 = 6.666…, shown as 6.67.
                        double result = doEasiPointRewardsParent.getRewardPointEarningRate().getEarnAmount() * 10.0 / 1.5;
                        binding.tvRedeemStep1.setText(getString(R.string.book_a_coach_ticket, viewModel.getSelectedCurrency(), String.format("%.2f", result)));

                        // Step 3 shows the ticket price minus this value. With a value of 2.00,
                        // 6.666… - 2.00 is shown as 4.67.
                        double step2 = LocaleHelper.parseDouble(doEasiPointRewardsParent.getAmountEarnedFrom4000Point());
                        binding.tvRedeemStep2.setText(getString(R.string.redeem_4000_easipoint_worth, viewModel.getSelectedCurrency(), String.format("%.2f", step2)));

                        binding.tvRedeemStep3.setText(getString(R.string.pay_only_for_the_coach_ticket, viewModel.getSelectedCurrency(), String.format("%.2f", (result - step2))));
                    }

                    // Each list is replaced only when present, so a null list leaves the rows from
                    // the previous load.
                    if (doEasiPointRewardsParent.getEasiPointChartList() != null) {
                        redemptionChartRecycleViewAdapter.setData(doEasiPointRewardsParent.getEasiPointChartList());
                    }
                    if (doEasiPointRewardsParent.getPeriodEarnedChartList() != null) {
                        periodChartRecycleViewAdapter.setData(doEasiPointRewardsParent.getPeriodEarnedChartList());
                    }

                    // The note is set on every successful load, even when the rate or lists are
                    // missing.
                    binding.tvRedemptionChartNote.setText(doEasiPointRewardsParent.getEasiPointChartNote());
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EasiPointRewardsViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.EasiPoint_Rewards));
        // Fetching starts before the observer is registered.
        fetchData();
        observeData();

        redemptionChartRecycleViewAdapter = new EasiPointRewardsRecycleViewAdapter();
        periodChartRecycleViewAdapter = new EasiPointRewardsRecycleViewAdapter();

        binding.rvRedemptionChart.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRedemptionChart.setAdapter(redemptionChartRecycleViewAdapter);
        binding.rvPeriodEarnedChart.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPeriodEarnedChart.setAdapter(periodChartRecycleViewAdapter);

        // The register prompt shows only to logged-out users, and its button opens the
        // registration page as a deep link.
        binding.registerView.setVisibility(isLogin() ? View.GONE : View.VISIBLE);
        binding.btnRegister.setOnClickListener(v -> {
            openDeepLink("https://www.busportal.example/en-my/account/register");
        });

        // Seeds the selected currency from settings so the header shows a currency before the
        // first response arrives.
        viewModel.setSelectedCurrency(InMem.doSettings.getCurrency());
        binding.ivCurrency.setImageDrawable(CommUtils.getCurrencyIconByCode(getContext(), viewModel.getCurrencyForApi()));
        binding.tvCurrency.setText(viewModel.getSelectedCurrency());
        binding.currencySettingView.setOnClickListener(view -> changeCurrencyDefault());
    }

    @Override
    public int getLayout() {
        return R.layout.easipoint_rewards_fragment;
    }
}
