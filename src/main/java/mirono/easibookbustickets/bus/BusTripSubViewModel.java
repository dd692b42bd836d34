/*
 * Loads one leg of a bus trip search, depart or return per isReturn, page by page through
 * RestAPICall. Results go into two lists: the inherited tripListMaster holds every loaded trip,
 * and doTripParent's trips hold what is shown. Sort choices live in sortValues and are sent with
 * each request; any sort change resets NextPage to 1 and reloads, and a page-1 response empties
 * both lists first. Local filters rebuild only the shown list from the master list. Outcomes go to
 * the TripLoadListener, and trip choices are written into InMem.doBusTripInputInfo.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBusFilter;
import mirono.easibookbustickets.data.wrapper.DOBusTripParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class BusTripSubViewModel extends TripSubViewModel {

    /**
     * Holds the shown list; it is assigned only in the constructor, so callers of getTripParent
     * keep seeing its contents as they change.
     */
    private DOBusTripParent doTripParent;

    /**
     * Maps a sort key to "asc" or "des", e.g. {fare=asc, time=des}; being a HashMap, the order of
     * the keys in the request string is not fixed.
     */
    private HashMap<String, String> sortValues = new HashMap<>();
    private List<DOFilter.DOFilterItem> filterValues = new ArrayList<>();

    public BusTripSubViewModel(Context context, TripLoadListener tripLoadListener, Date date, boolean isReturn) {
        super(context, tripLoadListener, date, isReturn);
        doTripParent = new DOBusTripParent();
    }

    /**
     * Only DOBusTrip instances carry the shuttle flag; any other DOTrip counts as not a shuttle.
     */
    private boolean isShuttleTrip(DOTrip trip) {
        if (trip instanceof DOBusTrip) {
            return ((DOBusTrip) trip).isShuttleBus();
        }
        return false;
    }

    /**
     * Joins the entries as key:value pairs separated by commas, e.g. fare=asc and time=des give
     * "fare:asc,time:des" in HashMap order; an empty map gives an empty string.
     */
    private String parseSortValues() {
        return sortValues.keySet().stream().map(k -> k + ":" + sortValues.get(k)).collect(Collectors.joining(","));
    }

    /**
     * Keeps a trip only if it passes every checked filter, and an unchecked filter never excludes
     * a trip. The shuttle test applies only when the filter reports that shuttle trips exist and
     * the shuttle box is checked. Each kept trip is cast to DOBusTrip, so the master list must
     * hold only bus trips.
     */
    @Override
    public void applyFilterToList(boolean hasCompanyNameCheckedInFilter, boolean hasFBoardingCheckedInFilter, boolean hasFDroppingCheckedInFilter, boolean hasFTimingCheckedInFilter, boolean hasFAmenCheckedInFilter, boolean hasFDiscountCheckedInFilter) {
        // Display list is changed, the other list is untouched
        this.doTripParent.getTrips().clear();
        for (DOTrip trip : this.tripListMaster) {
            if ((hasCompanyNameCheckedInFilter && !filter.getFilteredCompanyList().contains(trip.getCompanyName()))
                    || (hasFBoardingCheckedInFilter && !filter.getFilteredBoardingList().contains(trip.getFromSubPlaceName()))
                    || (hasFDroppingCheckedInFilter && !filter.getFilteredDroppingList().contains(trip.getToSubPlaceName()))
                    || (hasFTimingCheckedInFilter && !filteredByTiming(filter.getFilteredTimingList(), trip))
                    || (hasFAmenCheckedInFilter && !filteredByAmen(filter.getSelectedAmenties(), trip))
                    || (hasFDiscountCheckedInFilter && !filteredByDiscount(trip))
                    || (filter.isHasShuttleBusTrip() && filter.isShuttleBusChecked() && !isShuttleTrip(trip))
            ) {
                // Any failing check drops the trip, so the filters combine with AND: a trip must
                // match, say, both the chosen company and the chosen boarding point.
                continue;
            }
            this.doTripParent.getTrips().add((DOBusTrip) trip);
        }
    }

    /**
     * typeOfSorting 0 removes the fare sort, 1 sorts ascending and any other value descending; the
     * list is then reloaded from page 1.
     */
    public void applySortingFare(int typeOfSorting) {
        if (typeOfSorting == 0) sortValues.remove("fare");
        else sortValues.put("fare", typeOfSorting == 1 ? "asc" : "des");
        // Requesting page 1 makes the response's current page 1, which clears the old results
        // before the newly sorted ones are added.
        NextPage = 1;
        getBusTrip();
    }

    /**
     * Unlike fare and time, no value removes this key: 1 stores "asc" and every other value, 0
     * included, stores "des".
     */
    public void applySortingPlace(int typeOfSorting) {
        sortValues.put("fromsubplace", typeOfSorting == 1 ? "asc" : "des");
        NextPage = 1;
        getBusTrip();
    }

    /**
     * Same mapping as applySortingPlace: 1 stores "asc", anything else "des", and the key stays
     * once set.
     */
    public void applySortingSeat(int typeOfSorting) {
        sortValues.put("seatleft", typeOfSorting == 1 ? "asc" : "des");
        NextPage = 1;
        getBusTrip();
    }

    public void applySortingTime(int typeOfSorting) {
        if (typeOfSorting == 0) sortValues.remove("time");
        else sortValues.put("time", typeOfSorting == 1 ? "asc" : "des");
        NextPage = 1;
        getBusTrip();
    }

    /**
     * Returns false at the first selected amenity the trip lacks and true otherwise, so an empty
     * selection returns true. The cast requires a DOBusTrip.
     */
    @Override
    public boolean filteredByAmen(List<EbEnum.Amenties> selectedAmenties, DOTrip trip_) {
        DOBusTrip trip = (DOBusTrip) trip_;

        if (selectedAmenties.contains(EbEnum.Amenties.Food) && !trip.isHasMeal())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.Wifi) && !trip.isHasWifi())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.Massage) && !trip.isHasMassageChair())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.SocketPlug) && !trip.isHasSocketPlug())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.TV) && !trip.isHasTV())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.Headphone) && !trip.isHasWithHeadPhone())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.VIPSeater) && !trip.isHasVipSeater())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.PersonalDeck) && !trip.isHasWithPersonalDesk())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.USBPort) && !trip.isHasWithUsbPort())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.ReadingLight) && !trip.isHasWithReadingLight())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.RecliningChair) && !trip.isHasWithRecliningChair())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.Blanket) && !trip.isHasWithBlanket())
            return false;
        if (selectedAmenties.contains(EbEnum.Amenties.WaterOnBoard) && !trip.isHasWithWaterOnBoard())
            return false;

        return true;
    }

    /**
     * Requests page NextPage with the current sort string and filter asynchronously through
     * Retrofit's enqueue, so results arrive later in the callback. A NextPage of 0 or below sends
     * no request and is reported through onNoNetwork, just as a missing connection is.
     */
    public void getBusTrip() {
        String sortStr = parseSortValues();

        if (CommUtils.hasInternetConnectionOrShowPopUp(context) && NextPage > 0) {
            RestAPICall.getBusTripPlan(getSelectedPlaceInput(), date, isReturn, NextPage, sortStr, filter).enqueue(new Callback<DOBusTripParent>() {
                @Override
                public void onFailure(Call<DOBusTripParent> call, Throwable t) {
                    // No state is changed on a transport failure, so NextPage still points at the
                    // page that failed.
                    tripLoadListener.onNetworkError();
                    LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());
                }

                @Override
                public void onResponse(Call<DOBusTripParent> call, Response<DOBusTripParent> rawRes) {
                    if (CommUtils.isResponseOk(rawRes)) {
                        // Status 1 is success; status 0 is checked for server error codes, and any
                        // other status counts as a network error.
                        if (rawRes.body().getStatus() == 1) {
                            TripsTotal = rawRes.body().getTripsTotal();
                            // The server's next page decides whether the next getBusTrip call
                            // requests anything at all.
                            NextPage = rawRes.body().getNextPage();

                            // The filter groups are replaced only by a non-empty list, so a later
                            // page with no groups keeps the groups from earlier pages.
                            if (rawRes.body().getFilterList() != null && !rawRes.body().getFilterList().isEmpty()) {
                                loadmoreFilterList = rawRes.body().getFilterList();
                            }

                            int currentPage = rawRes.body().getCurrentPage();
                            // On the last page with no filter groups, load-more filters are turned
                            // off, so setPlaceAndSubPlaceName builds the filter from the shown
                            // trips instead.
                            if (NextPage == 0 && (loadmoreFilterList == null || loadmoreFilterList.isEmpty())) {
                                useLoadMoreFilter = false;
                                loadmoreFilterList.clear();
                            }
                            // Page 1 starts a new result set, so both lists are emptied; later
                            // pages append to what is already there.
                            if (currentPage == 1) {
                                doTripParent.getTrips().clear();
                                tripListMaster.clear();
                            }


                            SearchResultNotices = rawRes.body().SearchResultNotices;
                            DiscountVoucher = rawRes.body().getVoucherDiscount();

                            // Counts this page only: after page 2 loads, it covers page 2's trips
                            // and none of the earlier ones.
                            isNearByTripCount = 0;
                            // An empty or missing trip list clears the round-trip flag on the
                            // shared place input in InMem.
                            if (rawRes.body().getTrips() == null || rawRes.body().getTrips().size() <= 0) {
                                InMem.doBusTripInputInfo.getSelectedPlaceInfo().setRoundTrip(false);
                            } else {
                                for (DOBusTrip trip : rawRes.body().getTrips()) {
                                    if (trip.isVoucherEnabled()) {
                                        trip.setVoucherDiscount(rawRes.body().getVoucherDiscount());
                                    }
                                    // Hot deals are switched off on return trips before the check
                                    // below, so return trips never get the hot-deal message.
                                    if (isReturn) {
                                        trip.setHotDealAvailable(false);
                                    }
                                    if (trip.isHotDealAvailable()) {
                                        trip.setHotDealFilterMessage(rawRes.body().getHotDealFilterMessage());
                                    }
                                    // Each trip goes into both lists, so a later applyFilterToList
                                    // can rebuild the shown list from the master list.
                                    doTripParent.getTrips().add(trip);
                                    tripListMaster.add(trip);
                                    // Passenger counts are reset per trip: no children, and the
                                    // adult count taken from the pax entered in the search.
                                    trip.setChildPax(0);
                                    trip.setAdultPax(getSelectedPlaceInput().getPax());
                                    if (trip.isNearByTrip()) {
                                        isNearByTripCount++;
                                    }
                                    // Every trip of the page gets that page's search cache key.
                                    trip.setSearchCacheKey(rawRes.body().getSearchCacheKey());
                                }
                            }

                            // The listener is told only after both lists are filled, so it can
                            // read getTripCount or getTripParent right away.
                            tripLoadListener.onTripLoaded();
                            LogUtil.printLogNetwork("Successful request trip list with " + Integer.toString(doTripParent.getTrips().size()));
                        } else if (rawRes.body().getStatus() == 0) {
                            if (rawRes.body().getCode() == -9007) {
                                tripLoadListener.onErrorMessage("Authentication has problem. Please try again.");
                            } else if (rawRes.body().getCode() == -9007) {
                                tripLoadListener.onErrorMessage("Server connection has problem. Please try again.");
                            } else {
                                tripLoadListener.onNetworkError();
                                LogUtil.printLogNetwork("Failed with error " + Integer.toString(rawRes.code()));
                            }

                        } else {
                            tripLoadListener.onNetworkError();
                            LogUtil.printLogNetwork("Failed with error " + Integer.toString(rawRes.code()));
                        }
                    } else {
                        tripLoadListener.onNetworkError();
                        LogUtil.printLogNetwork("Failed with error " + Integer.toString(rawRes.code()));
                    }
                }
            });
        } else {
            tripLoadListener.onNoNetwork();
            LogUtil.printLogNetwork("No internet connection");
        }
    }

    @Override
    public DOPlaceInput getSelectedPlaceInput() {
        return InMem.doBusTripInputInfo.getSelectedPlaceInfo();
    }

    /**
     * Counts the shown list, so after filtering this is the filtered count rather than TripsTotal.
     */
    @Override
    public int getTripCount() {
        return doTripParent.getTrips().size();
    }

    public DOBusTripParent getTripParent() {
        return this.doTripParent;
    }

    /**
     * Reads the auto-seat flag from the trip chosen for this leg in InMem.
     */
    @Override
    public boolean isAutoSeat() {
        if (!isReturn)
            return InMem.doBusTripInputInfo.getSelectedDepartTripInfo().isAutoSeat();
        else
            return InMem.doBusTripInputInfo.getSelectedReturnTripInfo().isAutoSeat();
    }

    /**
     * Only the page is reset; the lists are cleared when the next page-1 response arrives.
     */
    public void resetNextPage() {
        this.NextPage = 1;
    }

    @Override
    public void retrieveTrips() {
        LogUtil.printLogNetwork("Requesting trip lists for  " + FormatUtil.formatDateISO(date));
        getBusTrip();
    }

    /**
     * Stores the choice in InMem for this leg; choosing a return trip also marks the search as a
     * round trip.
     */
    @Override
    public void selectTrip(DOTrip trip) {
        if (isReturn) {
            InMem.doBusTripInputInfo.setSelectedReturnTripInfo((DOBusTrip) trip);
            InMem.doBusTripInputInfo.getSelectedPlaceInfo().setRoundTrip(true);
        } else {
            InMem.doBusTripInputInfo.setSelectedDepartTripInfo((DOBusTrip) trip);
        }
    }

    @Override
    public void setPlaceAndSubPlaceName(HashMap<Integer, DOPlace> placeMap, HashMap<Integer, DOPlace> subPlaceMap) {
        // With load-more filters on, the options come from the server's groups and are built only
        // when no filter data exists yet; otherwise they are built from the trips now shown.
        if (useLoadMoreFilter) {
            if (filter == null || filter.getDataFilter().isEmpty()) {
                // Flatten the load-more filter groups into a single item list, tagging each item with its parent name
                if (loadMoreFilterItems.isEmpty()) {

                    // loadMoreFilterItems is filled only while it is empty, so later calls reuse
                    // the same items. An entry with no value but nested data adds its nested
                    // items, tagged with its title; any other entry is added itself, tagged with
                    // the group's name.
                    loadmoreFilterList.forEach(filterList -> {
                                filterList.getData().forEach(dataFilter -> {
                                    if (dataFilter.getValue() == null && dataFilter.getData() != null) {
                                        dataFilter.getData().forEach(data -> {
                                            data.setParentName(dataFilter.getTitle());
                                            loadMoreFilterItems.add(data);
                                        });
                                    } else {
                                        dataFilter.setParentName(filterList.getName());
                                        loadMoreFilterItems.add(dataFilter);
                                    }
                                });
                            }
                    );
                }
                setFilter(new DOBusFilter(loadMoreFilterItems, null));
            }
        } else {
            setFilter(new DOBusFilter(null, this.doTripParent.getTrips()));
        }
    }
}
