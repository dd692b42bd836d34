/*
 * Backs the referral earnings screen with three tab types: 1 rewards, 2 commission tier 1, and 3
 * commission tier 2. Each tab keeps its own selected month string, and fetchDataFromServer(int)
 * either requests the next page of 10 for that month or re-emits the cached wrapper. Both server
 * results and cached data go out through userReferralDetailsSingleLiveEvent. The cache is filled
 * only by processResult, so callers must pass each result back to it. Tab types 2 and 3 both show
 * loading on the Commission tab.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import androidx.lifecycle.MutableLiveData;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOReferralCommission;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOReferralEarningTab;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetailsWrapper;
import mirono.easibookbustickets.referral.ReferralReferEarnActivity;
import mirono.easibookbustickets.revamp.views.account.ReferralReferEarnFragment;
import mirono.easibookbustickets.revamp.views.account.ReferralReferEarnSubFragment;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class ReferralReferEarnViewModel extends BaseViewModel {

    public SingleLiveEvent<DOUserReferralDetailsWrapper> userReferralDetailsSingleLiveEvent = new SingleLiveEvent<>();
    private List<DOReferralEarningTab> tabList = new ArrayList<>();
    /**
     * Cache of server responses keyed only by the month string, so tabs 2 and 3 with the same
     * selected month share one wrapper.
     */
    private HashMap<String, DOUserReferralDetailsWrapper> UserReferralRewardInfo = new HashMap<>();
    private final int pageSize = 10;
    private String selectedRewardDate;
    private String selectedCommissionTierDate;
    private String selectedCommissionTier2Date;
    private boolean isFetchDataInProgress = false;
    /**
     * Notes shown under commission figures, overwritten by each processResult call.
     */
    public String commissionEarnedNote01= "", commissionEarnedNote02 = "";

    public MutableLiveData<Boolean> onUpdateList = new MutableLiveData<>();

    private ReferralReferEarnActivity.MainView viewMethod;

    /**
     * All three tabs start at the current date formatted by formatDate11, and fetchDataFromServer
     * later parses these strings with the "MMMM yyyy" pattern.
     */
    public ReferralReferEarnViewModel() {
        Date now = new Date();
        selectedRewardDate = FormatUtil.formatDate11(now);
        selectedCommissionTierDate = FormatUtil.formatDate11(now);
        selectedCommissionTier2Date = FormatUtil.formatDate11(now);
    }

    /**
     * Only tabs created by getTabList are reached, so loading is not shown before that method has
     * run.
     */
    private void generateLoading(ReferralReferEarnFragment.TAB_TYPE tab_type) {
        for (DOReferralEarningTab tab : tabList) {
            if (tab.getType() == tab_type) {
                tab.getFragment().generateLoading();
            }
        }
    }

    public void fetchDataFromServer(int tabType) {
        // Returns early while the flag is set, so no request or cached value is emitted.
        if (isFetchDataInProgress) {
            return;
        }
        int rewardSize;
        Date date;
        int currentPage;
        int currentMonth;
        // Load the next page when nothing is cached or the cached list ends on a full page; otherwise reuse the cache
        switch (tabType) {
            case 1 -> {
                rewardSize = getUserReferralRewardInfo(tabType).getMyReferralReward().size();
                // The next page is fetched when the cached count is a whole number of pages. For
                // example 0 gives page 0, 10 gives page 1, and 20 gives page 2. A count such as 7
                // or 15 means the last page came back short, so the cache is emitted instead.
                if ((rewardSize == 0 || rewardSize >= pageSize) && rewardSize % pageSize == 0) {
                    generateLoading(ReferralReferEarnFragment.TAB_TYPE.Rewards);
                    currentPage = rewardSize > 0 ? rewardSize / pageSize : 0;

                    date = FormatUtil.convertStringToDate(selectedRewardDate, "MMMM yyyy");
                    // "MM" gives 01 to 12, and Integer.valueOf drops the leading zero, so "03"
                    // becomes 3.
                    currentMonth = Integer.valueOf(FormatUtil.formatDate(date, "MM"));

                    fetchDataFromServer(currentPage, pageSize, Integer.valueOf(FormatUtil.formatDate(date, "y")), currentMonth, selectedRewardDate);
                } else {
                    userReferralDetailsSingleLiveEvent.setValue(getUserReferralRewardInfo(tabType));
                }
            }
            case 2 -> {
                rewardSize = getUserReferralRewardInfo(tabType).getMyReferralCommissionTier01().size();
                if ((rewardSize == 0 || rewardSize >= pageSize) && rewardSize % pageSize == 0) {
                    generateLoading(ReferralReferEarnFragment.TAB_TYPE.Commission);

                    currentPage = rewardSize > 0 ? rewardSize / pageSize : 0;

                    date = FormatUtil.convertStringToDate(selectedCommissionTierDate, "MMMM yyyy");
                    currentMonth = Integer.valueOf(FormatUtil.formatDate(date, "MM"));
                    fetchDataFromServer(currentPage, pageSize, Integer.valueOf(FormatUtil.formatDate(date, "y")), currentMonth, selectedCommissionTierDate);
                } else {
                    userReferralDetailsSingleLiveEvent.setValue(getUserReferralRewardInfo(tabType));
                }
            }
            case 3 -> {
                rewardSize = getUserReferralRewardInfo(tabType).getMyReferralCommissionTier02().size();
                if ((rewardSize == 0 || rewardSize >= pageSize) && rewardSize % pageSize == 0) {
                    generateLoading(ReferralReferEarnFragment.TAB_TYPE.Commission);

                    currentPage = rewardSize > 0 ? rewardSize / pageSize : 0;
                    date = FormatUtil.convertStringToDate(selectedCommissionTier2Date, "MMMM yyyy");
                    currentMonth = Integer.valueOf(FormatUtil.formatDate(date, "MM"));

                    fetchDataFromServer(currentPage, pageSize, Integer.valueOf(FormatUtil.formatDate(date, "y")), currentMonth, selectedCommissionTier2Date);
                } else {
                    userReferralDetailsSingleLiveEvent.setValue(getUserReferralRewardInfo(tabType));
                }
            }
        }
    }

    /**
     * Builds nine sample commissions (i runs from 1 to 9), each dated to the tier-2 selected
     * month, with an address-like string made from username and a fixed amount.
     */
    public List<DOReferralCommission> generateDummy(String username, String currencyCode) {
        List<DOReferralCommission> data = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            DOReferralCommission commission = new DOReferralCommission();
            commission.test(FormatUtil.convertStringToDate(selectedCommissionTier2Date, "MMMM yyyy"), username+"@test.com_" + i, 87.87, "MYR");
            data.add(commission);
        }
        return data;
    }

    /**
     * Each tab type maps to its own month string, and any other value returns an empty string.
     */
    public String getSelectedDate(int tabType) {
        return switch (tabType) {
            case 1 -> selectedRewardDate;
            case 2 -> selectedCommissionTierDate;
            case 3 -> selectedCommissionTier2Date;
            default -> "";
        };
    }

    /**
     * Builds the Rewards and Commission tabs only once. Later calls return the same list and
     * ignore the mainView passed in.
     */
    public List<DOReferralEarningTab> getTabList(ReferralReferEarnActivity.MainView mainView) {
        if (tabList.isEmpty()) {
            tabList = new ArrayList<>();

            ReferralReferEarnFragment.TAB_TYPE rewards = ReferralReferEarnFragment.TAB_TYPE.Rewards;
            tabList.add(new DOReferralEarningTab(ReferralReferEarnSubFragment.newInstance(rewards, mainView), rewards));

            ReferralReferEarnFragment.TAB_TYPE commission = ReferralReferEarnFragment.TAB_TYPE.Commission;
            tabList.add(new DOReferralEarningTab(ReferralReferEarnSubFragment.newInstance(commission, mainView), commission));
        }
        return tabList;
    }

    /**
     * On a cache miss it returns a fresh wrapper that is not stored, whose empty lists make
     * fetchDataFromServer request page 0.
     */
    public DOUserReferralDetailsWrapper getUserReferralRewardInfo(int tabType) {
        String date = getSelectedDate(tabType);
        if (UserReferralRewardInfo.containsKey(date)) {
            return UserReferralRewardInfo.get(date);
        }
        return new DOUserReferralDetailsWrapper();
    }

    /**
     * wrapper must be non-null because its notes are read without a check.
     */
    public void processResult(DOUserReferralDetailsWrapper wrapper, String dateSelected) {
        LogUtil.printError("processResult: " + dateSelected);
        // Only the first wrapper for a month is stored, and later pages for that month leave the
        // cached entry in place.
        if (!UserReferralRewardInfo.containsKey(dateSelected)) {
            LogUtil.printError("processResult: " + dateSelected);
            UserReferralRewardInfo.put(dateSelected, wrapper);
        }
        commissionEarnedNote01 = wrapper.getCommissionEarnedNote01();
        commissionEarnedNote02 = wrapper.getCommissionEarnedNote02();
    }

    /**
     * Changing the month changes the cache key, so the next fetch looks up or loads that month
     * separately. Unknown tab types are ignored.
     */
    public void setSelectedDate(int tabType, String selectedDate) {
        switch (tabType) {
            case 1 -> selectedRewardDate = selectedDate;
            case 2 -> selectedCommissionTierDate = selectedDate;
            case 3 -> selectedCommissionTier2Date = selectedDate;
        }
    }

    private void fetchDataFromServer(int currentPage, int pageSize, int year, int month, String dateStr) {
        // The currency comes from the in-memory settings at the moment of the call.
        RestAPIRevampCall.getUserReferralDetails(currentPage, pageSize, year, month, InMem.doSettings.getCurrency())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOUserReferralDetailsWrapper>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOUserReferralDetailsWrapper userReferralDetailsWrapper) {
                        if (userReferralDetailsWrapper != null) {
                            // Tags the response with the month it was requested for, so observers
                            // can tell which month and cache key it answers.
                            userReferralDetailsWrapper.setDateSelected(dateStr);
                        }
                        userReferralDetailsSingleLiveEvent.setValue(userReferralDetailsWrapper);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures emit null on the same event as successes, so observers must
                        // treat null as an error.
                        userReferralDetailsSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
