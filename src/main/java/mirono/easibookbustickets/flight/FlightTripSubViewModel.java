/*
 * Loads, filters and tracks sort choices for one leg of a flight search, either the outbound list
 * or the return list as chosen by isReturn. retrieveTrips fills tripListMaster, from a REST call
 * for the outbound leg or from the response cached in InMem for the return leg. setFilter then
 * installs a DOFlightFilter, and applyFilterToList rebuilds tripListFiltered from the master list.
 * The four order fields mirror the filter's single sort index. Results reach the screen through
 * the TripLoadListener, and selected trips are written back to InMem, where the return leg reads
 * the chosen outbound trip.
 */
package mirono.easibookbustickets.flight;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOAirlineFilter;
import mirono.easibookbustickets.data.wrapper.DOFlightFilter;
import mirono.easibookbustickets.data.wrapper.DOFlightStopFilter;
import mirono.easibookbustickets.data.wrapper.DOFlightTripParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightTripSubViewModel implements ViewModel {

    /**
     * Day parts are minutes since midnight, compared with the value built in filteredByTiming; the
     * three ranges cover 0 to 1439 with no gaps or overlaps, so each time of day falls in exactly
     * one part.
     */
    private final int MORNING_START = 0;
    private final int MORNING_END = 719;    //00:00 to 11:59 AM
    private final int AFTERNOON_START = 720;
    private final int AFTERNOON_END = 1139;  //12:00 PM to 6:59 PM
    private final int EVENING_START = 1140;
    private final int EVENING_END = 1439;   //7:00 PM to 11:59 PM

    protected Context context;
    protected Date date;
    protected DOFlightFilter filter;
    protected boolean isReturn;
    protected TripSubViewModel.TripLoadListener tripLoadListener;
    /**
     * The master list holds every trip loaded for this leg; tripListFiltered is rebuilt from it on
     * each setFilter and is what getTrips and getTripCount expose.
     */
    protected ArrayList<DOFlightTrip> tripListMaster;
    private ArrayList<DOFlightTrip> tripListFiltered;

    /**
     * Number of active filter groups, computed in setFilter.
     */
    private int filterCount;
    /**
     * Sort flags: 1 means earliest or ascending, -1 means latest, and 0 means that sort is not the
     * active one.
     */
    private int departTimeOrder;
    private int fareCostOrder;
    private int arrivalTimeOrder;
    private int journeyTimeOrder;
    protected int isNearByTripCount;

    /**
     * All order flags start at 0, and filter stays null until retrieveTrips or setFilter supplies
     * one, so the order setters and applyFilterToList need a filter to be set first.
     */
    public FlightTripSubViewModel(Context context, TripSubViewModel.TripLoadListener tripLoadListener, Date date, boolean isReturn) {
        this.tripLoadListener = tripLoadListener;
        tripListMaster = new ArrayList<>();
        tripListFiltered = new ArrayList<>();
        this.context = context;
        this.date = date;
        this.isReturn = isReturn;
        filterCount = 0;
        departTimeOrder = 0;
        fareCostOrder = 0;
        arrivalTimeOrder = 0;
        journeyTimeOrder = 0;
    }

    public void setPlaceAndSubPlaceName(HashMap<Integer, DOPlace> placeMap, HashMap<Integer, DOPlace> subPlaceMap) {
    }

    /**
     * A trip is kept only if it passes every check below; the first failed check skips it with
     * continue.
     */
    private void applyFilterToList() {
        tripListFiltered.clear();
        List<DOFlightTrip> tempList = new ArrayList<>();
        for (DOFlightTrip trip : tripListMaster) {
            if (trip.getTotalAdultPrice() < filter.getSelectedMinPrice())
                continue;   //filtered by Min Price
            if (trip.getTotalAdultPrice() > filter.getSelectedMaxPrice())
                continue;   //filtered by Max Price
            // Both travel-time bounds are compared with the duration returned by
            // getTotalDurationByHour(false).
            if (trip.getTotalDurationByHour(false) < filter.getSelectedMinTravelTime())
                continue;   //filtered by Min Travelling Time
            if (trip.getTotalDurationByHour(false) > filter.getSelectedMaxTravelTime())
                continue;   //filtered by Max Travelling Time

            //Check Trip In Stop Filter List
            List<DOFlightStopFilter> stopFilterList = filter.getFilteredStopList();
            // A null or empty stop list means no stop restriction; otherwise the trip's stop count
            // must equal one of the listed counts.
            if (stopFilterList != null && stopFilterList.size() > 0) {
                boolean foundStopFilter = false;
                for (DOFlightStopFilter stopFilter : stopFilterList) {
                    if (trip.getStopCount() == stopFilter.getStopCount()) {
                        foundStopFilter = true;
                        break;
                    }
                }
                if (!foundStopFilter) {
                    //filtered by Stop Filter
                    continue;
                }
            }

            //Check Timing Depart-Arrival
            if (filter.getSelectedTimingDepart().size() != 0 && !filteredByTiming(filter.getSelectedTimingDepart(), trip, true)) {
                continue;   //filtered by Depart Timing
            }
            if (filter.getSelectedTimingArrival().size() != 0 && !filteredByTiming(filter.getSelectedTimingArrival(), trip, false)) {
                continue;   //filtered by Arrival Timing
            }

            //Check Trip In Airlines Filter List
            List<DOAirlineFilter> airlineList = filter.getFilteredAirlinesList();
            // Same rule for airlines: an empty or null list allows all, and a trip with an empty
            // airline name never matches a listed airline.
            if (airlineList != null && airlineList.size() > 0) {
                boolean foundAirline = false;
                for (DOAirlineFilter airline : airlineList) {
                    if (!TextUtils.isEmpty(trip.getAirlineName()) && trip.getAirlineName().equals(airline.getAirlineName())) {
                        foundAirline = true;
                        break;
                    }
                }
                if (!foundAirline) {
                    //filtered by Airline
                    continue;
                }
            }

            tempList.add(trip);
        }

        tripListFiltered.addAll(tempList);
    }
    /**
     * Returns true when the trip's departure time (isDepart) or its getEndReturnTime value falls
     * in a day part that appears in timingList; hours and minutes come from a Calendar in the
     * default time zone.
     */
    public boolean filteredByTiming(List<EbEnum.Timing> timingList, DOFlightTrip trip, boolean isDepart) {
        Calendar cal = Calendar.getInstance();
        if (isDepart) {
            cal.setTime(trip.getStartDepartTime());
        } else {
            cal.setTime(trip.getEndReturnTime());
        }

        //Timing = (Hour_of_Day * 60) + Minute               //in Minute
        int timing = (cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE);

        boolean foundFilter = false;
        // If Morning is listed but the time is outside its range, the chain falls through to the
        // Afternoon and Evening tests.
        if (timingList.contains(EbEnum.Timing.Morning) && timing >= MORNING_START && timing <= MORNING_END) {
            foundFilter = true;
        } else if (timingList.contains(EbEnum.Timing.Afternoon) && timing >= AFTERNOON_START && timing <= AFTERNOON_END) {
            foundFilter = true;
        } else if (timingList.contains(EbEnum.Timing.Evening) && timing >= EVENING_START && timing <= EVENING_END) {
            foundFilter = true;
        }

        return foundFilter;
    }

    public int getArrivalTimeOrder() {
        return arrivalTimeOrder;
    }

    public int getDepartTimeOrder() {
        return departTimeOrder;
    }

    /**
     * Only the return leg has a depart trip: the one stored by selectTrip on the outbound screen.
     */
    public DOFlightTrip getDepartTrip() {
        if (isReturn) {
            return InMem.doFlightTripInputInfo.getSelectedDepartTripInfo();
        } else {
            return null;
        }
    }

    public int getFareCostOrder() {
        return fareCostOrder;
    }

    public DOFlightFilter getFilter() {
        return filter;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public int getJourneyTimeOrder() {
        return journeyTimeOrder;
    }

    public int getNearByTripCount() {
        return isNearByTripCount;
    }

    public DOPlaceInput getSelectedPlaceInput() {
        return InMem.doFlightTripInputInfo.getSearchInfo();
    }

    public int getTripCount() {
        return tripListFiltered.size();
    }

    /**
     * Returns the live list, not a copy, so its contents change whenever setFilter or
     * retrieveTrips runs again.
     */
    public ArrayList<DOFlightTrip> getTrips() {
        return tripListFiltered;
    }

    public void retrieveTrips() {
        // Without connectivity the listener gets onNoNetwork and neither list is touched.
        if (!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            tripLoadListener.onNoNetwork();
            LogUtil.printLogNetwork("No internet connection");
            return;
        }

        if (!isReturn) {

            if (!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
                tripLoadListener.onNoNetwork();
                LogUtil.printLogNetwork("No internet connection");
                return;
            }

            //Retrieve Depart Trips
            RestAPICall.getFlightTrips(context, date).enqueue(new Callback<DOFlightTripParent>() {
                @Override
                public void onFailure(Call<DOFlightTripParent> call, Throwable t) {
                    tripLoadListener.onNetworkError();
                }

                @Override
                public void onResponse(Call<DOFlightTripParent> call, Response<DOFlightTripParent> response) {
                    // Both lists are cleared before the status check, so an error response leaves
                    // the screen with no trips.
                    tripListMaster.clear();
                    tripListFiltered.clear();

                    //Copy resp model list to new list
                    List<DOFlightTrip> tempMasterList = new ArrayList<>();
                    List<DOFlightTrip> tempFilteredList = new ArrayList<>();

                    // A non-OK HTTP result or a body status other than 1 is treated as an error;
                    // the server's message is passed on when present, otherwise a network error is
                    // reported.
                    if (!CommUtils.isResponseOk(response) || response.body().getStatus() != 1) {
                        //Error response
                        if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            tripLoadListener.onErrorMessage(response.body().getMessage());
                        } else {
                            tripLoadListener.onNetworkError();
                        }
                    } else {
                        //Success
                        DOFlightTripParent resp = response.body();
                        // Cached so the return leg can later take its trips from this same
                        // response without another call.
                        InMem.doFlightTripInputInfo.setFlightTripParent(resp);

                        //Convert Flight Trip List
                        if (resp.getDepartTrips() != null) {
                            for (DOFlightTrip trip : resp.getDepartTrips()) {
                                tempMasterList.add(trip);
                                tempFilteredList.add(trip);
                            }
                            tripListMaster.addAll(tempMasterList);
                            tripListFiltered.addAll(tempFilteredList);

                            //Init Filter Model
                            setFilter(new DOFlightFilter(resp, isReturn));
                        }
                        // Called even when the response has no depart trips; the lists then stay
                        // empty and the previous filter is kept.
                        tripLoadListener.onTripLoaded();
                    }
                }
            });
        } else {
            // The return leg makes no network call and needs an earlier outbound load to have
            // stored the response in InMem.
            tripListMaster.clear();
            tripListFiltered.clear();
            //Copy resp model list to new list
            List<DOFlightTrip> tempMasterList = new ArrayList<>();
            List<DOFlightTrip> tempFilteredList = new ArrayList<>();

            DOFlightTripParent orginalResp = InMem.doFlightTripInputInfo.getFlightTripParent();
            DOFlightTrip selectedDepartTrip = InMem.doFlightTripInputInfo.getSelectedDepartTripInfo();
            // With no chosen outbound trip, the listener is told that loading has finished, and
            // both lists stay empty.
            if (selectedDepartTrip == null) {
                tripLoadListener.onTripLoaded();
                return;
            }
            for (DOFlightTrip rt : orginalResp.getReturnTrips()) {
                //Modify Trip Key and show only return trip from selected depart trip
                if (rt.getTripKey().contains(selectedDepartTrip.getTripKey().replace("depart-", ""))) {
                    tempFilteredList.add(rt);
                    tempMasterList.add(rt);
                }
            }

            tripListMaster.addAll(tempMasterList);
            tripListFiltered.addAll(tempFilteredList);

            //Init Filter Model
            setFilter(new DOFlightFilter(orginalResp, isReturn));
            tripLoadListener.onTripLoaded();
        }
    }

    /**
     * Writes to the return or the outbound selection in InMem, depending on which leg this
     * instance serves.
     */
    public void selectTrip(DOFlightTrip trip) {
        if (isReturn) {
            InMem.doFlightTripInputInfo.setSelectedReturnTripInfo(trip);
        } else {
            InMem.doFlightTripInputInfo.setSelectedDepartTripInfo(trip);
        }
    }

    /**
     * Only 1 and -1 change the filter's sort index; any other value just updates the flag. The
     * other flags are not reset here, and nothing in this class reorders the lists.
     */
    public void setArrivalTimeOrder(int order) {
        arrivalTimeOrder = order;
        if (arrivalTimeOrder == 1) {
            filter.setSortByIndex(DOFlightFilter.SORT_ARRIVAL_EARLIEST);
        } else if (arrivalTimeOrder == -1) {
            filter.setSortByIndex(DOFlightFilter.SORT_ARRIVAL_LASTEST);
        }
    }

    public void setDepartTimeOrder(int order) {
        departTimeOrder = order;
        if (departTimeOrder == 1) {
            filter.setSortByIndex(DOFlightFilter.SORT_DEPART_EARLIEST);
        } else if (departTimeOrder == -1) {
            filter.setSortByIndex(DOFlightFilter.SORT_DEPART_LASTEST);
        }
    }

    /**
     * Only 1 applies a sort; there is no descending fare sort.
     */
    public void setFareCostOrder(int order) {
        fareCostOrder = order;
        if (fareCostOrder == 1) {
            filter.setSortByIndex(DOFlightFilter.SORT_CHEAPEST);
        }
    }

    /**
     * Each selected airline and stop option counts once, plus one each for a duration range and a
     * price range. For example, 2 airlines, 1 stop option and a price range give 4. Timing
     * selections are not counted. The count is returned.
     */
    public int setFilter(DOFlightFilter filter) {
        this.filter = filter;
        filterCount = 0;
        filterCount = filter.getFilteredAirlinesList().size();
        filterCount += filter.getFilteredStopList().size();
        if (filter.hasFilterdDuration()) {
            filterCount++;
        }
        if (filter.hasFilterdPrice()) {
            filterCount++;
        }
        //Apply Filter
        applyFilterToList();

        // The filter holds a single sort index, so at most one order flag ends up nonzero and all
        // the others are reset to 0.
        int index = filter.getSortByIndex();
        if (index == DOFlightFilter.SORT_DEPART_EARLIEST) {
            departTimeOrder = 1;
        } else if (index == DOFlightFilter.SORT_DEPART_LASTEST) {
            departTimeOrder = -1;
        } else {
            departTimeOrder = 0;
        }

        if (index == DOFlightFilter.SORT_ARRIVAL_EARLIEST) {
            arrivalTimeOrder = 1;
        } else if (index == DOFlightFilter.SORT_ARRIVAL_LASTEST) {
            arrivalTimeOrder = -1;
        } else {
            arrivalTimeOrder = 0;
        }

        if (index == DOFlightFilter.SORT_CHEAPEST) {
            fareCostOrder = 1;
        } else {
            fareCostOrder = 0;
        }

        if (index == DOFlightFilter.SORT_SHORTEST_JOURNEY) {
            journeyTimeOrder = 1;
        } else {
            journeyTimeOrder = 0;
        }

        return filterCount;
    }

    /**
     * As with fare, only 1 applies the shortest-journey sort.
     */
    public void setJourneyTimeOrder(int order) {
        journeyTimeOrder = order;
        if (journeyTimeOrder == 1) {
            filter.setSortByIndex(DOFlightFilter.SORT_SHORTEST_JOURNEY);
        }
    }

    @Override
    public void destroy() {

    }

}
