/*
 * Shows referral earnings in two tabs, Rewards and Commission, through a ViewPager linked to a
 * TabLayout. The tab list is built once and reused by the adapter, the tab titles and the update
 * loop. When the view is created it sets up the pager, requests page 1 and observes the result.
 * Each emission hides loading, hands a non-null result and its selected date to the view model,
 * then sets the view model's update flag once per tab.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.wrapper.DOReferralEarningTab;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetailsWrapper;
import mirono.easibookbustickets.databinding.FragmentReferralEarningsBinding;
import mirono.easibookbustickets.revamp.adapters.ReferralReferEarnPagerAdapter;
import mirono.easibookbustickets.revamp.viewmodels.ReferralReferEarnViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReferralReferEarnFragment extends BaseFragment<FragmentReferralEarningsBinding> {

    /**
     * The order of the tabs on screen follows the order getTabList adds them in, Rewards then
     * Commission.
     */
    public enum TAB_TYPE {
        Rewards,
        Commission
    }

    private ReferralReferEarnViewModel viewModel;
    private List<DOReferralEarningTab> tabList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private ReferralReferEarnPagerAdapter adapter;

    public static ReferralReferEarnFragment newInstance() {
        ReferralReferEarnFragment fragment = new ReferralReferEarnFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_referral_earnings;
    }

    /**
     * Errors are ignored here, and a failed request reaches the observer as null.
     */
    public void onError(String message) {
        // no implementation needed
    }

    public void fetchData() {
        showLoading();
        // The first load always asks for page 1.
        fetchDataFromServer(1);
    }

    public void observeData() {
        viewModel.userReferralDetailsSingleLiveEvent.observe(getViewLifecycleOwner(), result -> {
            hideLoading();
            if (result != null) {
                viewModel.processResult(result, result.getDateSelected());
            }
            // A failed request (null) refreshes the tabs too, so their loading ends.
            updateReferrerEarnInfo();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so any other component of the same activity asking for this
        // class gets the same instance and its state.
        viewModel = new ViewModelProvider(requireActivity()).get(ReferralReferEarnViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.ReferralEarnings));
        binding.setView(this);
        initViewPager();

        fetchData();
        observeData();
    }

    /**
     * Initialize the ViewPager
     */
    private void initViewPager() {
        if (getActivity() == null) {
            return;
        }
        // The adapter and the mediator's title callback both index into this same tabList, so
        // positions and titles stay aligned.
        adapter = new ReferralReferEarnPagerAdapter(this, getTabList());
        binding.fragmentReferralContactTypesPager.setAdapter(adapter);

        TabLayout tabLayout = binding.fragmentReferralContactTypesTabs;
        binding.fragmentReferralContactTypesPager.setAdapter(adapter);

        // Labels each tab from the tab type stored at its position.
        new TabLayoutMediator(tabLayout, binding.fragmentReferralContactTypesPager, (tab, position) -> {
                    tab.setText(getTitle(tabList.get(position).getType()));
                })
                .attach();
    }

    /**
     * Retrieve the list of tabs to be shown
     *
     * @return a list of wrapped classes that have the fragment and its contents
     */
    List<DOReferralEarningTab> getTabList() {
        // Builds the list only when it is empty, so later calls return the same tab objects
        // instead of creating new fragments.
        if (tabList.isEmpty()) {
            tabList = new ArrayList<>();

            ReferralReferEarnSubFragment fragment1 = ReferralReferEarnSubFragment.newInstance(TAB_TYPE.Rewards);
            tabList.add(new DOReferralEarningTab(fragment1, TAB_TYPE.Rewards));

            ReferralReferEarnSubFragment fragment2 = ReferralReferEarnSubFragment.newInstance(TAB_TYPE.Commission);
            tabList.add(new DOReferralEarningTab(fragment2, TAB_TYPE.Commission));
        }
        return tabList;
    }

    public void updateReferrerEarnInfo() {
        for (DOReferralEarningTab tabInfo : getTabList()) {
            // Sets onUpdateList to true once for each tab in the list, which is twice with the
            // current two tabs.
            viewModel.onUpdateList.setValue(true);
        }
    }

    public void fetchDataFromServer(int page) {
        viewModel.fetchDataFromServer(page);
    }

    /**
     * Returns the selected date that the view model holds for the given tab index.
     */
    public String getDate(int currentTab) {
        return viewModel.getSelectedDate(currentTab);
    }

    /**
     * Get the title of the tabs
     *
     * @param type - the type of the tab for which it returns the title
     * @return the title attached to the type param
     */
    public String getTitle(TAB_TYPE type) {
        // A null type would throw here, since switching on a null enum fails.
        switch (type) {
            case Rewards:
                return getString(R.string.rewards);
            case Commission:
                return getString(R.string.commission);
        }

        // Reached only for a tab type that has no case above.
        return "";
    }
}
