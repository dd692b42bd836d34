/*
 * Loads one leg of a train search, depart or return, page by page through
 * RestAPICall.getTrainPlan. Each page's trips are grouped by generateTripGroupKey: the cheapest
 * trip of a group is shown, and the whole group is attached to it as its similar trips. The shown
 * trips are added to tripListMaster, the unfiltered set, and to doTripParent's trips, the
 * displayed set that applyFilterToList later rebuilds from the master. The search input and the
 * selected trips are shared through InMem.doTrainTripInputInfo, which selectTrip writes and
 * isAutoSeat reads.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOTrainFilter;
import mirono.easibookbustickets.data.wrapper.DOTrainTripParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TrainTripSubViewModel extends TripSubViewModel {

    /**
     * Holds the displayed trip list, which getTripCount counts and from which
     * setPlaceAndSubPlaceName builds the filter.
     */
    private DOTrainTripParent doTripParent;

    public TrainTripSubViewModel(Context context, TripLoadListener tripLoadListener, Date date, boolean isReturn) {
        super(context, tripLoadListener, date, isReturn);
        this.doTripParent = new DOTrainTripParent();
    }

    @Override
    public void applyFilterToList(boolean filterCompany, boolean filterBoardingPoint, boolean filterDroppingPoint, boolean filterByTiming, boolean filterByAmen, boolean filterByDiscount) {
        // Rebuilds the displayed list from tripListMaster. Each disabled flag lets every trip pass
        // its test, so all flags false restores the full list.
        doTripParent.getTrips().clear();

        for (DOTrip trip : tripListMaster) {
            DOTrainTrip doTrainTrip = (DOTrainTrip) trip;
            if ((!filterCompany || filter.getFilteredCompanyList().contains(doTrainTrip.getCompanyName()))
                    && (!filterBoardingPoint || filter.getFilteredBoardingList().contains(doTrainTrip.getFromStationName()))
                    && (!filterDroppingPoint || filter.getFilteredDroppingList().contains(doTrainTrip.getToStationName()))
                    && (!filterByTiming || filteredByTiming(filter.getFilteredTimingList(), doTrainTrip))
                    && (!filterByAmen || filteredByAmen(filter.getSelectedAmenties(), doTrainTrip))
                    && (!filterByDiscount || filteredByDiscount(doTrainTrip))) {
                doTripParent.getTrips().add(doTrainTrip);
            }
        }
    }

    @Override
    public DOPlaceInput getSelectedPlaceInput() {
        return InMem.doTrainTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public int getTripCount() {
        // Counts the displayed trips after filtering, not the master list.
        return doTripParent.getTrips().size();
    }

    public DOTrainTripParent getTripParent() {
        return doTripParent;
    }

    @Override
    public boolean isAutoSeat() {
        // Reads auto-seat from the trip already stored for this leg in InMem, so it depends on
        // selectTrip or the screen setup having set that trip.
        if (!isReturn) {
            return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().isAutoSeat();
        }
        return InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().isAutoSeat();
    }


    @Override
    public void retrieveTrips() {
        LogUtil.printLogNetwork("Requesting trip lists for  " + FormatUtil.formatDateISO(date));
        // A request is sent only while NextPage is above zero. The response updates NextPage, and
        // once it is 0, later calls take the else branch instead.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context) && NextPage > 0) {
            RestAPICall.getTrainPlan(getSelectedPlaceInput(), date, isReturn, getNextPage()).enqueue(new Callback<DOTrainTripParent>() {
                @Override
                public void onResponse(Call<DOTrainTripParent> call, Response<DOTrainTripParent> response) {
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        TripsTotal = response.body().getTripsTotal();
                        NextPage = response.body().getNextPage();
                        // Keeps the last non-empty filter list seen, so a page without one does
                        // not wipe filters from earlier pages.
                        if (response.body().getFilterList() != null && !response.body().getFilterList().isEmpty()) {
                            loadmoreFilterList = response.body().getFilterList();
                        }
                        int pageNo = response.body().getCurrentPage();
                        // Load-more filtering is turned off only on the last page (NextPage 0),
                        // and only when no filter list has been kept.
                        if (NextPage == 0 && (loadmoreFilterList == null || loadmoreFilterList.isEmpty())) {
                            useLoadMoreFilter = false;
                            if (loadmoreFilterList != null) {
                                loadmoreFilterList.clear();
                            }
                        }
                        // Page 1 starts a fresh search, so both lists are emptied. Later pages
                        // append to them.
                        if (pageNo == 1) {
                            doTripParent.getTrips().clear();
                            tripListMaster.clear();
                        }
                        SearchResultNotices = response.body().SearchResultNotices;
                        // Reset on every response, so it counts the near-by trips of the current
                        // page only.
                        isNearByTripCount = 0;
                        String tripKey;
                        // Both maps are local to this response. trtTripKeys gathers every trip per
                        // group key, and trtUniqueTrtList keeps the cheapest one, so grouping
                        // never spans pages.
                        HashMap<String, List<DOTrainTrip>> trtTripKeys = new HashMap<>();
                        HashMap<String, DOTrainTrip> trtUniqueTrtList = new HashMap<>();
                        if (response.body().getTrips() != null) {
                            for (DOTrainTrip trip : response.body().getTrips()) {
                                // The return leg is checked against the depart trip stored in
                                // InMem, so that trip must be set before the return search runs.
                                if (isReturn) {
                                    DOTrainTrip selected = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
                                    if (selected.isAllowOneWay() || (selected.getCompanyId() != 463 && (selected.getFromSubPlaceId() != trip.getToSubPlaceId() || selected.getToSubPlaceId() != trip.getFromSubPlaceId()))) {
                                        continue; // Skip when one-way is allowed, or when the route does not mirror the depart trip (except company 463)
                                    }
                                }
                                if (trip.isNearByTrip()) {
                                    isNearByTripCount++;
                                }
                                // Auto-seat trips carry the whole party as adults. For example,
                                // pax 3 gives 3 adults and 0 children.
                                if (trip.isAutoSeat()) {
                                    trip.setChildPax(0);
                                    trip.setAdultPax(getSelectedPlaceInput().getPax());
                                }

                                tripKey = generateTripGroupKey(trip);
                                if (trtTripKeys.containsKey(tripKey) && trtTripKeys.get(tripKey) != null) {
                                    List<DOTrainTrip> placedTripList = trtTripKeys.get(tripKey);
                                    if (placedTripList == null) placedTripList = new ArrayList<>();
                                    placedTripList.add(trip);
                                } else {
                                    List<DOTrainTrip> placedTripList = new ArrayList<>();
                                    placedTripList.add(trip);
                                    trtTripKeys.put(tripKey, placedTripList);
                                }
                                if (trtUniqueTrtList.containsKey(tripKey) && trtUniqueTrtList.get(tripKey) != null) {
                                    final DOTrainTrip previousTrip = trtUniqueTrtList.get(tripKey);
                                    // The strict less-than keeps the first trip seen when prices
                                    // are equal. Prices 50, 40, 40 in that order keep the first
                                    // 40.
                                    if (previousTrip != null && trip.getAdultPrice() < previousTrip.getAdultPrice()) {
                                        trtUniqueTrtList.put(tripKey, trip);
                                    }
                                } else
                                    trtUniqueTrtList.put(tripKey, trip);
                            }
                            // Iterates the representatives in HashMap order, so the order appended
                            // to the lists is not the response order.
                            List<DOTrainTrip> rawTripList = new ArrayList<>(trtUniqueTrtList.values());
                            for (final DOTrainTrip trip : rawTripList) {
                                tripKey = generateTripGroupKey(trip);
                                if (trtTripKeys.containsKey(tripKey) && trtTripKeys.get(tripKey) != null) {
                                    List<DOTrainTrip> placedTripList = trtTripKeys.get(tripKey);
                                    // The group list includes the representative itself, so a size
                                    // above one means at least one other trip shares its key.
                                    // Sorting cheapest first puts the representative first or tied
                                    // for first.
                                    if (placedTripList != null && placedTripList.size() > 1) {
                                        trip.setContainSimilarTrip(true);
                                        Collections.sort(placedTripList, new Comparator<DOTrainTrip>() {
                                            @Override
                                            public int compare(DOTrainTrip doTrip1, DOTrainTrip doTrip2) {
                                                return Double.compare(doTrip1.getAdultPrice(), doTrip2.getAdultPrice());
                                            }
                                        });
                                        trip.setSimilarTrip(placedTripList);
                                    }
                                }
                            }
                            // Representatives go into both lists so that applyFilterToList can
                            // later rebuild the displayed list from the master.
                            doTripParent.getTrips().addAll(rawTripList);
                            tripListMaster.addAll(rawTripList);
                        }
                        // The listener is notified even when the body carries no trips.
                        tripLoadListener.onTripLoaded();
                        LogUtil.printLogNetwork("Successful request trip list with " + Integer.toString(doTripParent.getTrips().size()));
                    } else {
                        // Both non-OK HTTP responses and bodies whose status is not 1 are reported
                        // as a network error.
                        tripLoadListener.onNetworkError();
                        LogUtil.printLogNetwork("Failed with error " + Integer.toString(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<DOTrainTripParent> call, Throwable t) {
                    tripLoadListener.onNetworkError();
                    LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());
                }
            });
        } else {
            tripLoadListener.onNoNetwork();
            LogUtil.printLogNetwork("No internet connection");
        }
    }

    @Override
    public void selectTrip(DOTrip selectedTrip) {
        // The choice is written to the InMem slot for this leg, where isAutoSeat and the return
        // search read it.
        if (isReturn) {
            InMem.doTrainTripInputInfo.setSelectedReturnTripInfo((DOTrainTrip) selectedTrip);
        } else {
            InMem.doTrainTripInputInfo.setSelectedDepartTripInfo((DOTrainTrip) selectedTrip);
        }
    }

    @Override
    public void setPlaceAndSubPlaceName(HashMap<Integer, DOPlace> placeMap, HashMap<Integer, DOPlace> subPlaceMap) {

        if (useLoadMoreFilter) {
            // The filter items are flattened once and cached. An entry with no value but with
            // child data is a group: its children take the entry's title as parent name, and any
            // other entry takes the filter's name.
            if (loadMoreFilterItems.isEmpty()) {
                loadmoreFilterList.forEach(filter -> {
                    filter.getData().forEach(item -> {
                        if (item.getValue() == null && item.getData() != null) {
                            item.getData().forEach(l2Item -> {
                                l2Item.setParentName(item.getTitle());
                                loadMoreFilterItems.add(l2Item);
                            });
                        } else {
                            item.setParentName(filter.getName());
                            loadMoreFilterItems.add(item);
                        }
                    });
                });
            }
            setFilter(new DOTrainFilter(loadMoreFilterItems, doTripParent.getTrips()));
        } else {
            // Without load-more filtering, the filter is built from the displayed trips alone.
            setFilter(new DOTrainFilter(null, doTripParent.getTrips()));
        }
    }
}
