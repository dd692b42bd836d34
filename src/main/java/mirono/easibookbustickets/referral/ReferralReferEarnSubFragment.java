/*
 * Shows one page of refer-and-earn results, either the reward list or one of two commission tiers,
 * and stays in step with a host that owns the data, the dates and the loading. The host comes from
 * newInstance or, after recreation, from the parent fragment or the activity. init maps the tab
 * and tier to a numeric type key, wires the list with endless scrolling, shows today's date and
 * fills the page with updateList. Date picks, tier switches and scroll loads all go back to the
 * host with the current type, and the host later calls updateList or generateLoading.
 */
package mirono.easibookbustickets.referral;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.DatePickerSpinnerFragment;
import mirono.easibookbustickets.common.EndlessRecyclerViewScrollListener;
import mirono.easibookbustickets.data.DOMyReferralReward;
import mirono.easibookbustickets.data.DOReferralCommission;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOReferralEarnData;
import mirono.easibookbustickets.databinding.FragmentReferralEarningsSubBinding;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one tab of the refer-and-earn screen, either Rewards or Commission. tabType and viewMethod
 * are set by newInstance and must be present before init, because init and updateList use both; a
 * recreated fragment reads tabType back from its arguments and takes viewMethod from its host.
 */
public class ReferralReferEarnSubFragment extends BaseFragment implements ReferralReferEarnActivity.SubView,
        DatePickerSpinnerFragment.OnDateDialogDismissListener {

    //View
    private FragmentReferralEarningsSubBinding binding;

    //Method
    private ReferralReferEarnActivity.MainView viewMethod;
    /**
     * Must be non-null before updateList runs, since a switch on a null enum throws.
     */
    private ReferralReferEarnFragment.TAB_TYPE tabType;

    //Variable
    private int selectedTier = 1;
    /*
    0 = invalid
    1 = referral reward
    2 = commission tier 1
    3 = commission tier 2
     */
    private int type = 0;

    //U.I.
    private ReferralSummaryRecycleViewAdapter adapter;
    /**
     * Kept as a field and added to the list once in init.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Needs binding, tabType and viewMethod set, so onCreateView calls it only after inflating.
     * type is worked out first because the scroll listener, setDate and updateList all key on it:
     * Rewards gives 1, Commission gives 2 for tier 1 and 3 for any other tier, and a null tabType
     * leaves type at 0.
     */
    private void init() {

        if (tabType == ReferralReferEarnFragment.TAB_TYPE.Rewards) {
            type = 1;
        } else if (tabType == ReferralReferEarnFragment.TAB_TYPE.Commission) {
            if (selectedTier == 1) {
                type = 2;
            } else {
                type = 3;
            }
        }

        //U.I.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.fragmentReferralEarningList.setLayoutManager(layoutManager);
        adapter = new ReferralSummaryRecycleViewAdapter(new ArrayList<>());
        binding.fragmentReferralEarningList.setAdapter(adapter);
        // The listener reads the type field when it fires, not when it is created, so after
        // switchTier a scroll load asks for the new tier's data. It passes false, where a date
        // change passes true.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                viewMethod.fetchDataFromServer(type, false);
            }
        };
        binding.fragmentReferralEarningList.addOnScrollListener(scrollListener);

        // The tier buttons only matter for Commission, since updateList reads selectedTier only in
        // that case.
        if (tabType == ReferralReferEarnFragment.TAB_TYPE.Rewards) {
            binding.fragmentReferralEarningTierCont.setVisibility(View.GONE);
        } else {
            binding.fragmentReferralEarningTierCont.setVisibility(View.VISIBLE);
        }

        //Set date
        String displayDate = FormatUtil.formatDate11(new Date());
        binding.fragmentReferralDatetime.setText(displayDate);
        viewMethod.setDate(type, displayDate);

        // Set Title
        if (tabType == ReferralReferEarnFragment.TAB_TYPE.Rewards) {
            binding.fragmentReferralRewardsEarnedTitle.setText(EBApp.getEBResources().getString(R.string.RewardsEarned));
            binding.fragmentReferralRewardsDesc.setVisibility(View.GONE);
        } else {
            binding.fragmentReferralRewardsEarnedTitle.setText(EBApp.getEBResources().getString(R.string.CommisionEarned));
            binding.fragmentReferralRewardsDesc.setVisibility(View.VISIBLE);
        }

        // Runs last, so the page at once shows whatever the host already holds for this type.
        updateList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores state after recreation. tabType comes from the arguments written by
        // newInstance. viewMethod comes from the parent fragment first, otherwise from the
        // activity, and stays null if neither implements MainView.
        if (tabType == null && getArguments() != null) {
            tabType = (ReferralReferEarnFragment.TAB_TYPE) getArguments().getSerializable("tabType");
        }
        if (viewMethod == null) {
            if (getParentFragment() instanceof ReferralReferEarnActivity.MainView) {
                viewMethod = (ReferralReferEarnActivity.MainView) getParentFragment();
            } else if (getActivity() instanceof ReferralReferEarnActivity.MainView) {
                viewMethod = (ReferralReferEarnActivity.MainView) getActivity();
            }
        }
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral_earnings_sub, container, false);
        // The binding gets this fragment before init fills the views.
        binding.setView(this);
        init();
        return binding.getRoot();
    }

    /**
     * The arguments are kept in fields; tabType also goes into the arguments Bundle, while
     * viewCommand cannot, so a recreated fragment takes it from its host.
     */
    public static ReferralReferEarnSubFragment newInstance(ReferralReferEarnFragment.TAB_TYPE tabType, ReferralReferEarnActivity.MainView viewCommand) {
        ReferralReferEarnSubFragment fragment = new ReferralReferEarnSubFragment();
        fragment.tabType = tabType;
        fragment.viewMethod = viewCommand;
        Bundle args = new Bundle();
        args.putSerializable("tabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int chosenDate, Calendar... date) {
        // Only the first Calendar is used. It is formatted with "MMMM yyyy", the same pattern
        // openDateSelection parses back. The new text is stored with the host for this type, and a
        // fetch is asked for with true.
        String displayDate = FormatUtil.formatCalendar(date[0], "MMMM yyyy");
        binding.fragmentReferralDatetime.setText(displayDate);
        viewMethod.setDate(type, displayDate);
        viewMethod.fetchDataFromServer(type, true);
    }

    @Override
    public void generateLoading() {
        // adapter is null until init has run, so a loading call that comes before the view exists
        // is ignored.
        if (adapter != null) {
            adapter.generateLoading();
            adapter.notifyDataSetChanged();
        }
    }

    public void openLegendDialog() {
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(true);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_commission_desc, null);

            TextView tvProceed = view.findViewById(R.id.ll_desc);
            TextView tvProceedTwo = view.findViewById(R.id.ll_desc_extra);

            // Both notes come from the host's view model, so viewMethod must be set before the
            // dialog opens.
            tvProceed.setText(viewMethod.getViewModel().commissionEarnedNote01);
            tvProceedTwo.setText(viewMethod.getViewModel().commissionEarnedNote02);

            builder.setView(view);
            final AlertDialog alertDialog = builder.create();
            // getWindow can return null, and the slide animation is set only when a window exists.
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
            }

            ImageView btnclose = view.findViewById(R.id.ll_close);
            // The close icon and the OK area both just dismiss the dialog.
            btnclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            ConstraintLayout btnOk = view.findViewById(R.id.ll_ok);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });


            alertDialog.show();
        }
    }

    public void openDateSelection() {
        DatePickerSpinnerFragment dialogFragment = new DatePickerSpinnerFragment();
        dialogFragment.onDialogDismissListener = this;

        Bundle args = new Bundle();
        // The month text on screen is parsed with the same pattern it was written in, so the
        // picker opens on the month now shown. The mode, the date and show_day_field travel in the
        // dialog's arguments.
        Calendar date = FormatUtil.convertStringToCalendar(binding.fragmentReferralDatetime.getText().toString(), "MMMM yyyy");

        args.putInt("mode", 99);
        args.putSerializable("date", date);
        args.putBoolean("show_day_field", false);
        dialogFragment.setArguments(args);

        dialogFragment.setShowsDialog(true);
        dialogFragment.show(getFragmentManager(), "");
        // Runs the pending show at once instead of leaving it queued in the fragment manager.
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Does nothing; the page's data is redrawn only through updateList.
     */
    @Override
    public void refreshUI() {
    }

    @Override
    public void updateList() {
        // Each case fetches the host's data for the current type, writes the count and the total,
        // fills the adapter and toggles the empty view.
        switch (tabType) {
            case Rewards:
                DOReferralEarnData merchantReferralReward = viewMethod.getUserReferralRewardInfo(type);
                binding.fragmentReferralTotalReferrals.setText(String.valueOf(merchantReferralReward.ReferralRewardCount));

                String currency = InMem.doSettings.getCurrency();
                // The total is printed with two decimals after the currency: 12.5 shows as the
                // currency, a space, then 12.50, with the default locale's decimal separator.
                binding.fragmentReferralRewardsEarned.setText(currency + " " + String.format(Locale.getDefault(), "%.2f", merchantReferralReward.TotalReferralRewardEarned));

                List<DOMyReferralReward> myReferralRewards = merchantReferralReward.MyReferralReward;
                adapter.updateRewardData(myReferralRewards);
                adapter.notifyDataSetChanged();

                // An empty list swaps the list for the not-found view.
                if (myReferralRewards.isEmpty()) {
                    binding.fragmentReferralEarnNotFound.setVisibility(View.VISIBLE);
                    binding.fragmentReferralEarningList.setVisibility(View.GONE);
                } else {
                    binding.fragmentReferralEarnNotFound.setVisibility(View.GONE);
                    binding.fragmentReferralEarningList.setVisibility(View.VISIBLE);
                }

                break;
            case Commission:

                DOReferralEarnData merchantReferralCommission = viewMethod.getUserReferralRewardInfo(type);
                currency = InMem.doSettings.getCurrency();
                // Starts empty, so a selectedTier other than 1 or 2 gives an empty list and the
                // not-found view, while the header texts keep their old values.
                List<DOReferralCommission> myReferralCommissions = new ArrayList<>();
                if (selectedTier == 1) {
                    // Tier 1 shows the tier-1 count, total and rows; tier 2 below does the same
                    // with the tier-2 fields.
                    binding.fragmentReferralTotalReferrals.setText(String.valueOf(merchantReferralCommission.ReferralCommissionTier01));
                    binding.fragmentReferralRewardsEarned.setText(currency + " " + String.format(Locale.getDefault(), "%.2f", merchantReferralCommission.TotalReferralCommissionEarnedTier1));
                    myReferralCommissions = merchantReferralCommission.MyReferralCommissionTier01;
                } else if (selectedTier == 2) {
                    binding.fragmentReferralTotalReferrals.setText(String.valueOf(merchantReferralCommission.ReferralCommissionTier02));
                    binding.fragmentReferralRewardsEarned.setText(currency + " " + String.format(Locale.getDefault(), "%.2f", merchantReferralCommission.TotalReferralCommissionEarnedTier2));
                    myReferralCommissions = merchantReferralCommission.MyReferralCommissionTier02;
                }
                adapter.updateCommissionData(myReferralCommissions);
                adapter.notifyDataSetChanged();

                if (myReferralCommissions.isEmpty()) {
                    binding.fragmentReferralEarnNotFound.setVisibility(View.VISIBLE);
                    binding.fragmentReferralEarningList.setVisibility(View.GONE);
                } else {
                    binding.fragmentReferralEarnNotFound.setVisibility(View.GONE);
                    binding.fragmentReferralEarningList.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Sets selectedTier and type together, in the same pairs init uses (tier 1 to type 2, tier 2
     * to type 3). It then shows that type's stored date, refills the list and swaps which button
     * is highlighted. Any other tierNum changes nothing.
     */
    public void switchTier(int tierNum) {
        if (tierNum == 1) {
            selectedTier = 1;
            type = 2;
            // The date text is set before the refill, and openDateSelection later parses this text
            // to choose the picker's starting month.
            binding.fragmentReferralDatetime.setText(viewMethod.getDate(type));

            updateList();
            binding.fragmentReferralEarningTierOne.setBackground(EBApp.getEBResources().getDrawable(R.drawable.button_purple_round));
            binding.fragmentReferralEarningTierOneText.setTextColor(EBApp.getEBResources().getColor(R.color.colorWhiteText));
            binding.fragmentReferralEarningTierTwo.setBackground(EBApp.getEBResources().getDrawable(R.drawable.button_white_round));
            binding.fragmentReferralEarningTierTwoText.setTextColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));
        } else if (tierNum == 2) {
            selectedTier = 2;
            type = 3;
            binding.fragmentReferralDatetime.setText(viewMethod.getDate(type));

            updateList();
            binding.fragmentReferralEarningTierOne.setBackground(EBApp.getEBResources().getDrawable(R.drawable.button_white_round));
            binding.fragmentReferralEarningTierOneText.setTextColor(EBApp.getEBResources().getColor(R.color.colorPrimaryPurple));
            binding.fragmentReferralEarningTierTwo.setBackground(EBApp.getEBResources().getDrawable(R.drawable.button_purple_round));
            binding.fragmentReferralEarningTierTwoText.setTextColor(EBApp.getEBResources().getColor(R.color.colorWhiteText));
        }
    }
}
