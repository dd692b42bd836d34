/*
 * Loads one leg of a ferry trip search page by page, then annotates, groups and filters the
 * results for display. retrieveTrips sends an asynchronous request. Its callback updates the
 * inherited paging and filter state, tags each trip with a warning message id, and keeps the
 * cheapest trip of each group, with the group's other trips attached as similar trips. Each loaded
 * page is added both to doTripParent, which holds the visible list, and to tripListMaster, which
 * stays unfiltered. applyFilterToList and setPlaceAndSubPlaceName rebuild the visible list and the
 * filter from those two lists.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOFerryFilter;
import mirono.easibookbustickets.data.wrapper.DOFerryTripParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FerryTripSubViewModel extends TripSubViewModel {

    /**
     * Holds the currently visible trips and the banner and promo images; only its contents are
     * changed after construction.
     */
    private DOFerryTripParent doTripParent = new DOFerryTripParent();

    public FerryTripSubViewModel(Context context, TripLoadListener tripLoadListener, Date departOn, boolean isReturn) {
        super(context, tripLoadListener, departOn, isReturn);

    }


    @Override
    public void retrieveTrips() {

        LogUtil.printLogNetwork("Requesting trip lists for  "  + FormatUtil.formatDateISO(date));

        // A non-positive NextPage means no further page exists, and it is reported through the
        // same no-network callback.
        if (!CommUtils.hasInternetConnectionOrShowPopUp(context) || NextPage <= 0) {
            tripLoadListener.onNoNetwork();
            LogUtil.printLogNetwork("No internet connection");
            return;
        }

        // The request runs asynchronously, so this method returns before any trips arrive, and
        // every outcome is reported through tripLoadListener.
        RestAPICall
            .getFerryTripPlan(getSelectedPlaceInput(), date, isReturn, getNextPage())
            .enqueue(new Callback<DOFerryTripParent>() {
                @Override
                public void onResponse(Call<DOFerryTripParent> call, Response<DOFerryTripParent> response) {
                    // Both a successful HTTP response and a body status of 1 are needed; anything
                    // else is treated as a network error.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        TripsTotal = response.body().getTripsTotal();
                        NextPage = response.body().getNextPage();
                        isNearByTripCount = 0;
                        // Keeps the previous page's filter list when this page sends none.
                        if (response.body().getFilterList() != null && !response.body().getFilterList().isEmpty()) {
                            loadmoreFilterList = response.body().getFilterList();
                        }
                        int currentPage = response.body().getCurrentPage();
                        // On the last page with no server filter list, load-more filtering is
                        // switched off.
                        if (NextPage == 0 && (loadmoreFilterList == null || loadmoreFilterList.isEmpty())) {
                            useLoadMoreFilter = false;
                            loadmoreFilterList.clear();
                        }
                        // Page 1 replaces earlier results, and any later page is appended to what
                        // is already shown.
                        if (currentPage == 1) {
                            doTripParent.getTrips().clear();
                            tripListMaster.clear();
                        }
                        SearchResultNotices = response.body().SearchResultNotices;
                        HashMap<String, List<DOFerryTrip>> groupTrips = new HashMap();
                        HashMap<String, DOFerryTrip> map = new HashMap();
                        // load data
                        List<DOFerryTrip> ferryTrips = response.body().getTrips();
                        // An empty page still notifies the listener, so the UI can stop loading,
                        // but the banner and promo images are left unchanged.
                        if (ferryTrips == null || ferryTrips.size() <= 0) {
                            tripLoadListener.onTripLoaded();
                            return;
                        }
                        doTripParent.setBannerImageUrl(response.body().getBannerImageUrl());
                        doTripParent.setPromoImageUrl(response.body().getPromoImageUrl());

                        // Each warning check below writes the same field, so when several match,
                        // the last one wins. For example, a trip failing both the terminal rule
                        // and the one-way rule ends up with not_allow_1way.
                        for (DOFerryTrip ferryTrip : ferryTrips) {
                            if (!isReturn && !ferryTrip.isAllowFirstDepartFromTerminal()) {
                                ferryTrip.handleWarningMessageId = R.string.not_allow_depart_terminal;
                            }
                            if (!hasReturn()) {
                                if (!ferryTrip.isAllowOneWay()) {
                                    ferryTrip.handleWarningMessageId = R.string.not_allow_1way;
                                }
                            } else if (isReturn) {
                                // On the return leg, each trip is checked against the depart trip
                                // already stored in InMem.
                                DOFerryTrip selectedDepartTripInfo = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
                                if (ferryTrip.isPriceIncludedInsurance() != selectedDepartTripInfo.isPriceIncludedInsurance()) {
                                    ferryTrip.handleWarningMessageId = R.string.trip_price_include_insurance_warning;

                                }
                                // If the chosen depart trip allows one-way, the return trip must
                                // allow it too; otherwise the return trip must belong to the same
                                // company.
                                if (selectedDepartTripInfo.isAllowOneWay()) {
                                    if (!ferryTrip.isAllowOneWay()) {
                                        ferryTrip.handleWarningMessageId = R.string.not_allow_roundtrip;
                                    }
                                } else if (selectedDepartTripInfo.getCompanyId() != ferryTrip.getCompanyId()) {
                                    ferryTrip.handleWarningMessageId = R.string.not_allow_roundtrip;
                                }
                            }
                            if (!isReturn() && ferryTrip.getCompanyId() == EBConst.PASIR_GUDANG_CID && ferryTrip.getFromSubPlaceId() == 3105) {
                                ferryTrip.handleWarningMessageId = R.string.PASIR_GUDANG_NOT_AllowBatamDepart;
                            }
                            if (ferryTrip.getCompanyId() == EBConst.DOLPHIN_FERRY_CID && ferryTrip.getFromSubPlaceId() == 3119){
                                ferryTrip.handleWarningMessageId = R.string.DOLPHIN_FERRY_NOT_Allow_Harbour_Bay_Depart;
                            }
                            // Every trip is priced for adults only, using the passenger count from
                            // the search input.
                            ferryTrip.setChildPax(0);
                            ferryTrip.setAdultPax(getSelectedPlaceInput().getPax());
                            if (ferryTrip.isNearByTrip()) {
                                isNearByTripCount++;
                            }
                            addTripCompanyId(ferryTrip.getCompanyId());
                            int companyId = ferryTrip.getCompanyId();
                            long departureTime = ferryTrip.getDepartureDate().getTime();
                            // Trips that share a group key are collected together, and only one
                            // representative per key is shown.
                            String tripGroupKey = generateTripGroupKey(ferryTrip);
                            if (!groupTrips.containsKey(tripGroupKey) || groupTrips.get(tripGroupKey) == null) {
                                List<DOFerryTrip> arrayList = new ArrayList<>();
                                arrayList.add(ferryTrip);
                                groupTrips.put(tripGroupKey, arrayList);
                            } else {
                                List<DOFerryTrip> ferryTrips1 = groupTrips.get(tripGroupKey);
                                if (ferryTrips1 == null) {
                                    ferryTrips1 = new ArrayList<>();
                                }
                                ferryTrips1.add(ferryTrip);
                            }
                            // The representative is the trip with the lowest adult price. On a tie
                            // the first one seen is kept: prices 30, 25, 25 keep the first 25.
                            if (!map.containsKey(tripGroupKey) || map.get(tripGroupKey) == null) {
                                map.put(tripGroupKey, ferryTrip);
                            } else {
                                DOFerryTrip ferryTrip1 = map.get(tripGroupKey);
                                if (ferryTrip1 != null) {
                                    if (ferryTrip.getAdultPrice() < ferryTrip1.getAdultPrice()) {
                                        map.put(tripGroupKey, ferryTrip);
                                    }
                                }
                            }
                        }

                        // HashMap values come back in no defined order, so display order can
                        // differ from the response order.
                        List<DOFerryTrip> arrayList = new ArrayList<>(map.values());

                        for (DOFerryTrip trip : arrayList) {
                            String tripGroupKey = generateTripGroupKey(trip);
                            if (groupTrips.containsKey(tripGroupKey) && groupTrips.get(tripGroupKey) != null) {
                                List<DOFerryTrip> ferryTripList = groupTrips.get(tripGroupKey);
                                // Only groups with more than one trip are flagged. The attached
                                // list is sorted by ascending adult price and includes the
                                // representative itself.
                                if (ferryTripList != null
                                    && ferryTripList.size() > 1) {
                                    trip.setContainSimilarTrip(true);
                                    ferryTripList.sort((o1, o2) -> Double.compare(o1.getAdultPrice(), o2.getAdultPrice()));
                                    trip.setSimilarTrip(ferryTripList);
                                }

                            }
                        }

                        doTripParent.getTrips().addAll(arrayList);
                        // tripListMaster gets the same trips unfiltered, so applyFilterToList can
                        // rebuild the visible list from it later.
                        tripListMaster.addAll(arrayList);
                        tripLoadListener.onTripLoaded();

                        LogUtil.printLogNetwork("Successful request trip list with " + Integer.toString(doTripParent.getTrips().size()));

                    } else {
                        tripLoadListener.onNetworkError();

                        LogUtil.printLogNetwork("Failed with error " + Integer.toString(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<DOFerryTripParent> call, Throwable t) {

                    tripLoadListener.onNetworkError();

                    LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());
                }
            });
    }

    /**
     * Returns the promo image URLs that came with the latest non-empty page.
     */
    public List<String> getBannerImage() {
        return doTripParent.getPromoImageUrl();
    }

    public DOFerryTripParent getTripParent() {
        return doTripParent;
    }


    /**
     * Stores the trip in the depart or return slot of the shared input; the cast needs a
     * DOFerryTrip.
     */
    @Override
    public void selectTrip(DOTrip trip) {
        if (this.isReturn) {
            InMem.doFerryTripInputInfo.setSelectedReturnTripInfo((DOFerryTrip) trip);
            return;
        }
        InMem.doFerryTripInputInfo.setSelectedDepartTripInfo((DOFerryTrip) trip);
    }

    @Override
    public DOPlaceInput getSelectedPlaceInput() {
        return InMem.doFerryTripInputInfo.getSelectedPlaceInfo();
    }

    /**
     * Counts only the visible trips, so the result drops after a filter is applied.
     */
    @Override
    public int getTripCount() {
        return this.doTripParent.getTrips().size();
    }


    /**
     * Rebuilds the visible list from tripListMaster. A trip is kept only if it passes every filter
     * whose flag is true, and the company, boarding and dropping filters match by name.
     */
    @Override
    public void applyFilterToList(
        boolean applyCompanyFilter,
        boolean applyBoardingFilter,
        boolean applyDroppingFilter,
        boolean applyDepartTimingFilter,
        boolean applyFacilityFilter,
        boolean applyPromoFilter
    ) {

        doTripParent.getTrips().clear();
        for (DOTrip trip: tripListMaster) {
            if (applyCompanyFilter && !filter.getFilteredCompanyList().contains(trip.getCompanyName())) {
                continue;
            }

            if (applyBoardingFilter && !filter.getFilteredBoardingList().contains(trip.getFromSubPlaceName())) {
                continue;
            }

            if (applyDroppingFilter && !filter.getFilteredDroppingList().contains(trip.getToSubPlaceName())) {
                continue;
            }

            if (applyDepartTimingFilter && !filteredByTiming(filter.getFilteredTimingList(), trip)) {
                continue;
            }

            if (applyFacilityFilter && !filteredByAmen(filter.getSelectedAmenties(), trip)) {
                continue;
            }

            if (applyPromoFilter && !filteredByDiscount(trip)) {
                continue;
            }

            doTripParent.getTrips().add((DOFerryTrip) trip);
        }
    }

    /**
     * Reads the auto-seat flag from the trip already selected for this leg.
     */
    @Override
    public boolean isAutoSeat() {
        if (!isReturn) {
            return InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().isAutoSeat();
        }
        return InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().isAutoSeat();
    }

    @Override
    public void setPlaceAndSubPlaceName(HashMap<Integer, DOPlace> places, HashMap<Integer, DOPlace> subPlace) {
        if (useLoadMoreFilter) {
            // The flattened items are built once and then reused while the list stays non-empty. A
            // child without a value but with nested data is replaced by its children, each tagged
            // with the child's title; any other child is tagged with the filter's name.
            if (loadMoreFilterItems.isEmpty()) {
                loadmoreFilterList.forEach(doFilter -> {
                    doFilter.getData().forEach(doFacility -> {
                        if (doFacility.getValue() == null && doFacility.getData() != null) {
                            doFacility.getData().forEach(doFacility1 -> {
                                doFacility1.setParentName(doFacility.getTitle());
                                loadMoreFilterItems.add(doFacility1);
                            });
                        } else {
                            doFacility.setParentName(doFilter.getName());
                            loadMoreFilterItems.add(doFacility);
                        }
                    });
                });
            }
            // The filter is built from the currently visible trips, not from the master list.
            setFilter(new DOFerryFilter(loadMoreFilterItems, doTripParent.getTrips()));
        } else {
            setFilter(new DOFerryFilter(null, doTripParent.getTrips()));
        }
    }
}
