/*
 * Shows one tab of a referral earnings screen, either rewards or commission, chosen by tabType and
 * mapped to a type number (1 or 2) that is passed with every view model call. init builds the
 * lists and sends the starting month to the view model, and updateList reads that type's wrapper
 * from the view model to fill the totals, the lists and the empty-state views. observeData re-runs
 * updateList whenever the view model's onUpdateList fires. Picking a month in the date dialog
 * shows loading, stores the month and asks the view model to fetch. The fetch result comes back
 * through onUpdateList.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.DatePickerSpinnerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.EndlessRecyclerViewScrollListener;
import mirono.easibookbustickets.data.DOMyReferralReward;
import mirono.easibookbustickets.data.DOReferralCommission;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetailsWrapper;
import mirono.easibookbustickets.databinding.FragmentReferralEarningsSubBinding;
import mirono.easibookbustickets.referral.ReferralReferEarnActivity;
import mirono.easibookbustickets.revamp.adapters.ReferralSummaryRecycleViewAdapter;
import mirono.easibookbustickets.revamp.viewmodels.ReferralReferEarnViewModel;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity drives this fragment through SubView (generateLoading, updateList), and the date
 * picker calls back through onDismissDateDialog.
 */
public class ReferralReferEarnSubFragment extends BaseFragment<FragmentReferralEarningsSubBinding> implements ReferralReferEarnActivity.SubView, DatePickerSpinnerFragment.OnDateDialogDismissListener {

    private ReferralReferEarnViewModel viewModel;
    private ReferralReferEarnActivity.MainView viewMethod;
    private ReferralSummaryRecycleViewAdapter adapter;
    private ReferralSummaryRecycleViewAdapter adapter2;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ReferralReferEarnFragment.TAB_TYPE tabType;
    /**
     * Month last picked in the dialog; init prefers it over the current date, so a rebuilt view of
     * the same fragment instance keeps the chosen month.
     */
    private String selectedMonthYear;
    private int selectedTier = 1;
    /**
     * 1 for Rewards, 2 for Commission; stays 1 for any other tab type, since init only overrides
     * it for Commission.
     */
    private int type = 1;

    @Override
    public int getLayout() {
        return R.layout.fragment_referral_earnings_sub;
    }

    private void init() {
        if (this.tabType == ReferralReferEarnFragment.TAB_TYPE.Rewards) {
            this.type = 1;
        } else if (this.tabType == ReferralReferEarnFragment.TAB_TYPE.Commission) {
            this.type = 2;
        }

        // The first list holds rewards on the Rewards tab and tier 1 commissions on the Commission
        // tab.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.fragmentReferralEarningList.setLayoutManager(layoutManager);
        adapter = new ReferralSummaryRecycleViewAdapter(new ArrayList<>());
        binding.fragmentReferralEarningList.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

            }
        };
        binding.fragmentReferralEarningList.addOnScrollListener(scrollListener);

        // The second list holds only tier 2 commissions; its section is made visible only on the
        // Commission tab in init below.
        adapter2 = new ReferralSummaryRecycleViewAdapter(new ArrayList<>());
        binding.fragmentReferralEarningList2.setAdapter(adapter2);
        binding.fragmentReferralEarningList2.setLayoutManager(new LinearLayoutManager(getContext()));

        // openDateSelection parses this label with the pattern "MMMM yyyy", so the text written
        // here must parse under that pattern.
        String currentMonthYear = selectedMonthYear != null ? selectedMonthYear : FormatUtil.formatDate11(new Date());
        binding.fragmentReferralDatetime.setText(currentMonthYear);
        // This only records the month for this type; no fetch is started here, so the first
        // updateList shows whatever the view model already holds.
        viewModel.setSelectedDate(this.type, currentMonthYear);

        // Any tab type other than Rewards takes the commission branch and shows the tier 2
        // section.
        if (this.tabType == ReferralReferEarnFragment.TAB_TYPE.Rewards) {
            binding.fragmentReferralRewardsEarnedTitle.setText(getString(R.string.RewardsEarned));
        } else {
            binding.fragmentReferralRewardsEarnedTitle.setText(getString(R.string.CommisionEarned));

            binding.tvTitle1.setVisibility(View.VISIBLE);
            binding.referralContainer2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tabType goes both into the field and into the arguments, because a fragment the system
     * recreates comes back through the no-argument constructor with its fields reset, and onCreate
     * then restores tabType from the arguments. viewMethod has no such copy and is null after
     * recreation.
     */
    public static ReferralReferEarnSubFragment newInstance(ReferralReferEarnFragment.TAB_TYPE tabType, ReferralReferEarnActivity.MainView viewMethod) {
        ReferralReferEarnSubFragment fragment = new ReferralReferEarnSubFragment();
        fragment.tabType = tabType;
        Bundle args = new Bundle();
        args.putSerializable("tabType", tabType);
        fragment.setArguments(args);
        fragment.viewMethod = viewMethod;
        return fragment;
    }

    public static ReferralReferEarnSubFragment newInstance(ReferralReferEarnFragment.TAB_TYPE tabType) {
        ReferralReferEarnSubFragment fragment = new ReferralReferEarnSubFragment();
        fragment.tabType = tabType;
        Bundle args = new Bundle();
        args.putSerializable("tabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The null check covers calls that arrive before init has built the adapter; only the first
     * list gets loading rows.
     */
    @Override
    public void generateLoading() {
        if (adapter != null) {
            adapter.generateLoading();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Bound to the view lifecycle, so the observer is dropped when the view is destroyed and added
     * again by onViewCreated. Each emission hides the loading shown in onDismissDateDialog and
     * redraws; the Boolean value is ignored.
     */
    public void observeData() {
        viewModel.onUpdateList.observe(getViewLifecycleOwner(), aBoolean -> {
            hideLoading();
            updateList();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares one view model instance with its
        // activity and with other fragments that ask the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(ReferralReferEarnViewModel.class);
        // tabType is null here only when newInstance did not set the field, as after recreation,
        // so it is read back from the arguments.
        if (this.tabType == null && getArguments() != null) {
            this.tabType = (ReferralReferEarnFragment.TAB_TYPE) getArguments().getSerializable("tabType");
        }
    }

    @Override
    public void onCreateView() {
        hideActionBar();

        // Exposes this fragment to the layout's data binding as its view variable.
        binding.setView(this);
        init();
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int position, java.util.Calendar... calendars) {
        showLoading();

        // Only the first calendar is used; only its month and year reach the label and the view
        // model.
        String currentMonthYear = FormatUtil.formatCalendar(calendars[0], "MMMM yyyy");
        selectedMonthYear = currentMonthYear;
        binding.fragmentReferralDatetime.setText(currentMonthYear);
        // The month is stored for this type before fetchDataFromServer is called for the same
        // type.
        viewModel.setSelectedDate(this.type, currentMonthYear);
        viewModel.fetchDataFromServer(this.type);
        LogUtil.printError("onDismissDateDialog: " + currentMonthYear);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateList();
        observeData();
    }

    /**
     * Opens the picker at the month now on the label by parsing that label back into a Calendar,
     * with the day field turned off.
     */
    public void openDateSelection() {
        DatePickerSpinnerFragment dialogDate = new DatePickerSpinnerFragment();
        dialogDate.onDialogDismissListener = this;

        Bundle bundle = new Bundle();
        Calendar currentCalendar = FormatUtil.convertStringToCalendar(binding.fragmentReferralDatetime.getText().toString(), "MMMM yyyy");
        bundle.putInt("mode", 99);
        bundle.putSerializable("date", currentCalendar);
        bundle.putBoolean("show_day_field", false);
        dialogDate.setArguments(bundle);
        dialogDate.setShowsDialog(true);

        dialogDate.show(getChildFragmentManager(), "");
        // Runs the show transaction at once, so the dialog is added to the child fragment manager
        // before this method returns instead of on a later main-thread pass.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * getContext is null once the fragment is detached, and then no dialog is shown. The two
     * commission notes are joined with "</br></br>" markup between them.
     */
    public void openLegendDialog() {
        if (getContext() != null) {
            EBDialog.showDialogInfo(getContext(), getString(R.string.info), viewModel.commissionEarnedNote01 + "</br></br>" + viewModel.commissionEarnedNote02);
        }
    }

    /**
     * Runs on view creation, on every onUpdateList emission and when the activity calls it through
     * SubView, and always rebuilds from the view model's current wrapper.
     */
    @Override
    public void updateList() {

        switch (this.tabType) {
            case Rewards:
                DOUserReferralDetailsWrapper userReferralDetail = viewModel.getUserReferralRewardInfo(1);
                binding.fragmentReferralTotalReferrals.setText(String.valueOf(userReferralDetail.getVirtualItemCountMyReferralReward()));

                String currency = InMem.doSettings.getCurrency();
                // The amount is formatted with two decimals in the device locale, so 12.5 shows as
                // the currency, a space and "12.50", with a comma as the separator in locales that
                // use one.
                binding.fragmentReferralRewardsEarned.setText(currency + " " + String.format(Locale.getDefault(), "%.2f", userReferralDetail.getTotalReferralRewardEarned()));

                List<DOMyReferralReward> myReferralRewardList = userReferralDetail.getMyReferralReward();
                adapter.updateRewardData(myReferralRewardList);
                adapter.notifyDataSetChanged();

                // An empty list swaps the content area for the not-found view, and a non-empty
                // list swaps them back, so both views are always set in one direction or the
                // other.
                if (myReferralRewardList.isEmpty()) {
                    binding.fragmentReferralEarnNotFound.setVisibility(View.VISIBLE);
                    binding.referralContentView1.setVisibility(View.GONE);
                } else {
                    binding.fragmentReferralEarnNotFound.setVisibility(View.GONE);
                    binding.referralContentView1.setVisibility(View.VISIBLE);
                }
                break;

            case Commission:
                if (viewModel == null) {
                    return;
                }

                userReferralDetail = viewModel.getUserReferralRewardInfo(2);
                currency = InMem.doSettings.getCurrency();
                List<DOReferralCommission> myReferralCommissionList = new ArrayList<>();

                // The total counts both tiers, for example 3 tier 1 and 2 tier 2 referrals show 5.
                binding.fragmentReferralTotalReferrals.setText(String.valueOf(
                        userReferralDetail.getVirtualItemCountMyReferralCommissionTier01()
                                + userReferralDetail.getVirtualItemCountMyReferralCommissionTier02()

                ));

                // Earnings are summed before formatting: 10.50 in tier 1 plus 4.25 in tier 2 shows
                // the currency, a space and "14.75".
                binding.fragmentReferralRewardsEarned.setText(currency + " " + String.format(Locale.getDefault(), "%.2f", (userReferralDetail.getTotalReferralCommissionEarnedTier1()
                        + userReferralDetail.getTotalReferralCommissionEarnedTier2())));

                //Tier 01
                myReferralCommissionList = userReferralDetail.getMyReferralCommissionTier01();
                adapter.updateCommissionData(myReferralCommissionList);
                adapter.notifyDataSetChanged();

                if (myReferralCommissionList.isEmpty()) {
                    binding.fragmentReferralEarnNotFound.setVisibility(View.VISIBLE);
                    binding.referralContentView1.setVisibility(View.GONE);
                } else {
                    binding.fragmentReferralEarnNotFound.setVisibility(View.GONE);
                    binding.referralContentView1.setVisibility(View.VISIBLE);
                }

                //Tier 02
                myReferralCommissionList = new ArrayList<>();
                // Tier 2 drives the second adapter and its own not-found and content views, so
                // either tier can be empty while the other still shows rows.
                myReferralCommissionList = userReferralDetail.getMyReferralCommissionTier02();
                adapter2.updateCommissionData(myReferralCommissionList);
                adapter2.notifyDataSetChanged();

                if (myReferralCommissionList.isEmpty()) {
                    binding.fragmentReferral2EarnNotFound.setVisibility(View.VISIBLE);
                    binding.referralContentView2.setVisibility(View.GONE);
                } else {
                    binding.fragmentReferral2EarnNotFound.setVisibility(View.GONE);
                    binding.referralContentView2.setVisibility(View.VISIBLE);
                }
                break;

            // Other tab types leave every view unchanged.
            default:
                break;
        }
    }
}
