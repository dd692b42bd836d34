/*
 * Holds the state behind a referral earnings screen that has a rewards tab and a commission tab,
 * and caches pages of referral data by the selected month string. Positions 1, 2 and 3 stand for
 * rewards, tier-one commission and tier-two commission, and each keeps its own selected month.
 * fetchDataFromServer(context, position, showLoading) uses the cached list size to decide whether
 * another page is needed. The private overload then enqueues a Retrofit call, and processResult
 * merges the response into the cache. The view is refreshed and its progress bar stopped through
 * the MainView given at construction, and one in-progress flag stops fetches from overlapping.
 */
package mirono.easibookbustickets.referral;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import mirono.easibookbustickets.data.DOMyReferralReward;
import mirono.easibookbustickets.data.DOReferralCommission;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOReferralEarnData;
import mirono.easibookbustickets.data.wrapper.DOReferralEarningTab;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetailsWrapper;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReferralReferEarnViewModel extends ViewModel {
    /**
     * View callbacks for starting and stopping the progress bar and for redrawing the earnings
     * info after data changes.
     */
    private ReferralReferEarnActivity.MainView viewMethod;
    private List<DOReferralEarningTab> tabList = new ArrayList<>();
    /**
     * One entry per month string holds all three lists for that month, so positions whose selected
     * month strings are equal read and fill the same entry.
     */
    private HashMap<String, DOReferralEarnData> UserReferralRewardInfo = new HashMap<>();

    private String selectedRewardDate;
    private String selectedCommissionTier1Date;
    private String selectedCommissionTier2Date;
    /**
     * Sent to the server as the page size, and also used to infer whether more pages remain.
     */
    private final int pageSize = 10;
    /**
     * Set just before a request is enqueued and cleared in every callback branch; while it is true
     * the public fetch does nothing, not even start the progress bar.
     */
    private boolean isFetchDataInProgress = false;
    /**
     * Replaced by every successful response, whatever month it was for.
     */
    String commissionEarnedNote01 = "";
    String commissionEarnedNote02 = "";

    ReferralReferEarnViewModel(ReferralReferEarnActivity.MainView _viewMethod) {
        viewMethod = _viewMethod;

        // All three positions start with the same formatted current date, so at first they share
        // one cache entry.
        Date currentDate = new Date();
        selectedRewardDate = FormatUtil.formatDate11(currentDate);
        selectedCommissionTier1Date = FormatUtil.formatDate11(currentDate);
        selectedCommissionTier2Date = FormatUtil.formatDate11(currentDate);
    }

    /**
     * Builds the two tabs only while the list is empty; later calls return the same list and
     * ignore the view passed in.
     */
    List<DOReferralEarningTab> getTabList(ReferralReferEarnActivity.MainView _viewMethod) {
        if (tabList.isEmpty()) {
            tabList = new ArrayList<>();
            //Add Rewards Tab
            ReferralReferEarnFragment.TAB_TYPE type1 = ReferralReferEarnFragment.TAB_TYPE.Rewards;
            ReferralReferEarnSubFragment subFragment1 = ReferralReferEarnSubFragment.newInstance(type1, _viewMethod);
            tabList.add(new DOReferralEarningTab(subFragment1, type1));

            //Add Commission Tab
            ReferralReferEarnFragment.TAB_TYPE type2 = ReferralReferEarnFragment.TAB_TYPE.Commission;
            ReferralReferEarnSubFragment subFragment2 = ReferralReferEarnSubFragment.newInstance(type2, _viewMethod);
            tabList.add(new DOReferralEarningTab(subFragment2, type2));
        }
        return tabList;
    }

    /**
     * Positions 2 and 3 both call this with Commission, so both tier lists show their loading row
     * in the same tab.
     */
    private void generateLoading(ReferralReferEarnFragment.TAB_TYPE type) {
        for (DOReferralEarningTab tabData : tabList) {
            if (tabData.getType() == type) {
                tabData.getFragment().generateLoading();
            }
        }
    }

    /**
     * Builds nine entries (i from 1 to 9), each dated to the tier-two month, with an id made from
     * the username and the index, and a fixed amount and currency.
     */
    public List<DOReferralCommission> generateDummy(String username, String currencyCode){
        List<DOReferralCommission> result = new ArrayList<>();

        for (int i = 1 ; i < 10 ; i++) {
            DOReferralCommission dummyData = new DOReferralCommission();
            dummyData.test(FormatUtil.convertStringToDate(selectedCommissionTier2Date, "MMMM yyyy"), username + "@test.com_" + i, 87.87, "MYR");
            result.add(dummyData);
        }
        return result;
    }

    /**
     * Any position other than 1 to 3 gives an empty string.
     */
    String getSelectedDate(int position) {
        String result = "";
        switch (position) {
            case 1:
                result = selectedRewardDate;
                break;
            case 2:
                result = selectedCommissionTier1Date;
                break;
            case 3:
                result = selectedCommissionTier2Date;
                break;
            default:
        }
        return result;
    }

    /**
     * Any position other than 1 to 3 is ignored.
     */
    void setSelectedDate(int position, String date) {
        switch (position) {
            case 1:
                selectedRewardDate = date;
                break;
            case 2:
                selectedCommissionTier1Date = date;
                break;
            case 3:
                selectedCommissionTier2Date = date;
                break;
            default:
        }
    }

    /**
     * A page is requested only when the cached list is empty or its size is a non-zero multiple of
     * pageSize. For example, 20 items request page index 2, while 15 items mean the last page was
     * short, so the view is only refreshed.
     */
    void fetchDataFromServer(Context context, int position, boolean showLoading)
    {
        if (!isFetchDataInProgress) {
            if (showLoading)
                viewMethod.startProgressBar();

            switch (position) {
                //Rewards
                case 1:
                    // For a month not yet cached this reads a fresh empty object, so the size is 0
                    // and page 0 is requested.
                    int listSize = getUserReferralRewardInfo(position).MyReferralReward.size();
                    if (listSize == 0 || (listSize >= pageSize && listSize % pageSize == 0)) {
                        generateLoading(ReferralReferEarnFragment.TAB_TYPE.Rewards);
                        int pageIndex = (listSize > 0) ? (listSize / pageSize) : 0;
                        // The selected month string is parsed with the pattern MMMM yyyy, and the
                        // numeric month and year are then formatted back out for the request.
                        Date selectedDate = FormatUtil.convertStringToDate(selectedRewardDate, "MMMM yyyy");
                        int month = Integer.valueOf(FormatUtil.formatDate(selectedDate,"MM"));
                        int year = Integer.valueOf(FormatUtil.formatDate(selectedDate,"y"));
                        fetchDataFromServer(context, pageIndex, pageSize, year, month, selectedRewardDate);
                    } else {
                        viewMethod.updateReferrerEarnInfo();
                        viewMethod.stopProgressBar();
                    }
                    break;
                //Commission Tier 01
                case 2:
                    // Same paging rule as rewards, applied to the tier-one list and its own
                    // selected month.
                    int listSize2 = getUserReferralRewardInfo(position).MyReferralCommissionTier01.size();
                    if (listSize2 == 0 || (listSize2 >= pageSize && listSize2 % pageSize == 0)) {
                        generateLoading(ReferralReferEarnFragment.TAB_TYPE.Commission);
                        int pageIndex = (listSize2 > 0) ? (listSize2 / pageSize) : 0;
                        Date selectedDate2 = FormatUtil.convertStringToDate(selectedCommissionTier1Date, "MMMM yyyy");
                        int month2 = Integer.valueOf(FormatUtil.formatDate(selectedDate2,"MM"));
                        int year2 = Integer.valueOf(FormatUtil.formatDate(selectedDate2,"y"));
                        fetchDataFromServer(context, pageIndex, pageSize, year2, month2, selectedCommissionTier1Date);
                    } else {
                        viewMethod.updateReferrerEarnInfo();
                        viewMethod.stopProgressBar();
                    }
                    break;
                //Commission Tier 02
                case 3:
                    // Same paging rule applied to the tier-two list and its own selected month.
                    int listSize3 = getUserReferralRewardInfo(position).MyReferralCommissionTier02.size();
                    if (listSize3 == 0 || (listSize3 >= pageSize && listSize3 % pageSize == 0)) {
                        generateLoading(ReferralReferEarnFragment.TAB_TYPE.Commission);
                        int pageIndex = (listSize3 > 0) ? (listSize3 / pageSize) : 0;
                        Date selectedDate3 = FormatUtil.convertStringToDate(selectedCommissionTier2Date, "MMMM yyyy");
                        int month3 = Integer.valueOf(FormatUtil.formatDate(selectedDate3,"MM"));
                        int year3 = Integer.valueOf(FormatUtil.formatDate(selectedDate3,"y"));
                        fetchDataFromServer(context, pageIndex, pageSize, year3, month3, selectedCommissionTier2Date);
                    } else {
                        viewMethod.updateReferrerEarnInfo();
                        viewMethod.stopProgressBar();
                    }
                    break;
            }
        }
    }

    /**
     * Returns a new empty object that is not stored when the month is missing, so callers can read
     * sizes, but anything they add to it is lost.
     */
    DOReferralEarnData getUserReferralRewardInfo(int position) {
        String selectedDate = getSelectedDate(position);
        if (!UserReferralRewardInfo.containsKey(selectedDate)) {
            return new DOReferralEarnData();
        }
        return UserReferralRewardInfo.get(selectedDate);
    }

    /**
     * selectedDate is captured when the call is made, so a response is merged under that month
     * even if the user picks another month before it arrives.
     */
    private void fetchDataFromServer(final Context context, final int pageIndex, final int pageSize, int year, int month, final String selectedDate)
    {
        // Currency comes from the in-memory settings and is sent along with the page and month.
        String currency = InMem.doSettings.getCurrency();
        // Set before enqueueing so a second tap cannot start a parallel request for the same page.
        isFetchDataInProgress = true;

        Call<DOUserReferralDetailsWrapper> myReferral = RestAPICall.getUserReferralDetails(context, pageIndex, pageSize, year, month, currency);
        myReferral.enqueue(new Callback<DOUserReferralDetailsWrapper>() {

            @Override
            public void onFailure(@NonNull Call<DOUserReferralDetailsWrapper> call, Throwable t) {
                // On failure the cache is left unchanged, so the next fetch for this position
                // requests the same page again.
                LogUtil.printError(t.toString());
                viewMethod.stopProgressBar();
                isFetchDataInProgress = false;
            }

            @Override
            public void onResponse(@NonNull Call<DOUserReferralDetailsWrapper> call, @NonNull Response<DOUserReferralDetailsWrapper> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                // The result is merged before updateReferrerEarnInfo so the view reads the updated
                // lists.
                if (CommUtils.isResponseOk(response)) {
                    processResult(response.body(), selectedDate);
                    viewMethod.updateReferrerEarnInfo();
                    viewMethod.stopProgressBar();
                    isFetchDataInProgress = false;
                } else {
                    // A response that is not OK is handled like a failure: the bar stops, the flag
                    // clears, and nothing is cached.
                    viewMethod.stopProgressBar();
                    isFetchDataInProgress = false;
                }
            }
        });
    }

    /**
     * The first response for a month sets the totals and virtual item counts. Later pages keep
     * those values and only append items. contains relies on the item classes' equals to skip
     * items that are already stored.
     */
    private void processResult(DOUserReferralDetailsWrapper _myReferralInfo, String selectedDate) {
        DOReferralEarnData userInfo = null;
        if (!UserReferralRewardInfo.containsKey(selectedDate)) {
            userInfo = new DOReferralEarnData();
            userInfo.TotalReferralRewardEarned = _myReferralInfo.getTotalReferralRewardEarned();
            userInfo.TotalReferralCommissionEarned = _myReferralInfo.getTotalReferralCommissionEarned();

            userInfo.TotalReferralCommissionEarnedTier1 = _myReferralInfo.getTotalReferralCommissionEarnedTier1();
            userInfo.TotalReferralCommissionEarnedTier2 = _myReferralInfo.getTotalReferralCommissionEarnedTier2();

            userInfo.ReferralRewardCount = _myReferralInfo.getVirtualItemCountMyReferralReward();

            userInfo.ReferralCommissionTier01 = _myReferralInfo.getVirtualItemCountMyReferralCommissionTier01();
            userInfo.ReferralCommissionTier02 = _myReferralInfo.getVirtualItemCountMyReferralCommissionTier02();
        } else {
            // An existing entry is updated in place, so the lists grow across pages and drive the
            // next page index.
            userInfo = UserReferralRewardInfo.get(selectedDate);
        }

        for (DOMyReferralReward myReferralRewardInfo : _myReferralInfo.getMyReferralReward()) {
            if (userInfo != null && !userInfo.MyReferralReward.contains(myReferralRewardInfo)) {
                userInfo.MyReferralReward.add(myReferralRewardInfo);
            }
        }

        for (DOReferralCommission myTier01ReferralCommissionInfo : _myReferralInfo.getMyReferralCommissionTier01()) {
            if (userInfo != null && !userInfo.MyReferralCommissionTier01.contains(myTier01ReferralCommissionInfo)) {
                userInfo.MyReferralCommissionTier01.add(myTier01ReferralCommissionInfo);
            }
        }

        for (DOReferralCommission myTier02ReferralCommissionInfo : _myReferralInfo.getMyReferralCommissionTier02()) {
            if (userInfo != null && !userInfo.MyReferralCommissionTier02.contains(myTier02ReferralCommissionInfo)) {
                userInfo.MyReferralCommissionTier02.add(myTier02ReferralCommissionInfo);
            }
        }
        // Stores a newly created entry; for an existing entry this puts the same object back.
        UserReferralRewardInfo.put(selectedDate, userInfo);
        // Both notes are overwritten by every merged page, not only by the first page of a month.
        commissionEarnedNote01 = _myReferralInfo.getCommissionEarnedNote01();
        commissionEarnedNote02 = _myReferralInfo.getCommissionEarnedNote02();
    }
}
