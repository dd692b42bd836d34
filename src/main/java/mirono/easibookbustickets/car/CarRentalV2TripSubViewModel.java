/*
 * Loads car rental offers for the pickup place and period held in InMem.doCarRentalTripInputInfo
 * and turns them into a flat list of trips plus a filtered, place-grouped list for display.
 * retrieveTrips fills tripDetailListMaster with place groups and the inherited tripListMaster with
 * every individual trip. setFilter then stores the filter and rebuilds
 * doTripParent.CarRentDetailsList from the group master, so getTripCount and getDoTripParent
 * report the filtered groups. Results and errors reach the screen only through tripLoadListener
 * callbacks.
 */
package mirono.easibookbustickets.car;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.data.DOCarRentDetail;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripV2Parent;
import mirono.easibookbustickets.data.wrapper.DOCarRentalDetailFilter;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CarRentalV2TripSubViewModel extends TripSubViewModel{
    /**
     * Place groups currently shown; cleared and refilled by every load and by every filter pass.
     */
    private DOCarRenalTripV2Parent doTripParent;

    /**
     * Unfiltered place groups from the last successful load; each filter pass copies from it, so
     * filtering must never narrow it.
     */
    public List<DOCarRentDetail> tripDetailListMaster;

    public CarRentalV2TripSubViewModel(Context context, TripSubViewModel.TripLoadListener listener, Date departDate, boolean isAutoSeatActive) {
        super(context, listener, departDate, isAutoSeatActive);
        doTripParent = new DOCarRenalTripV2Parent();
        tripDetailListMaster = new ArrayList<>();
    }

    /**
     * This six-flag variant does nothing; car rental filtering runs through the private three-flag
     * overload that setFilter calls.
     */
    @Override
    public void applyFilterToList(boolean isCompanyFilterApplied, boolean isDepartTimeFilterApplied, boolean isPriceFilterApplied,
                                  boolean isAmenFilterApplied, boolean isPickupFilterApplied, boolean isDropoffFilterApplied) {

    }

    @Override
    public void setPlaceAndSubPlaceName(HashMap<Integer, DOPlace> pickupLocation, HashMap<Integer, DOPlace> dropoffLocation) {

    }

    @Override
    public int getTripCount() {
        // Counts place groups in the filtered parent, not cars: two places with three cars each
        // give 2.
        return doTripParent.CarRentDetailsList.size();
    }

    @Override
    public DOPlaceInput getSelectedPlaceInput() {
        return InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public void selectTrip(DOTrip doCurrentTrip) {
        // The cast expects a car rental trip from this model's lists; any other DOTrip subtype
        // throws ClassCastException.
        InMem.doCarRentalTripInputInfo.setSelectedTripInfo((DOCarRentalTrip)doCurrentTrip);
    }

    @Override
    public void retrieveTrips() {
        // When offline it stops before reading inputs or calling the server, and reports through
        // onNoNetwork.
        if(!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            tripLoadListener.onNoNetwork();
            LogUtil.printLogNetwork("No internet connection");
            return;
        }
        Calendar pickupDate = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn();
        Calendar returnDate  = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getReturnOn() ;
        // Both dates are sent as the search period, so a missing one shows a dialog and no request
        // is made.
        if(pickupDate == null || returnDate == null)
        {
            CommUtils.showDialogWithTitle("Warning", "Depart time/return time is not valid.Please try again.", context);
            return;
        }

        DOPlace locationFrom = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getLocationFrom();
        // The request is asynchronous; the lists keep their old contents until the callback below
        // runs.
        RestAPICall.searchCarRentalV2(context,pickupDate.getTime(),returnDate.getTime(),locationFrom.getPlaceId(),locationFrom.getSubPlaceId()).enqueue(new Callback<DOCarRenalTripV2Parent>() {
            @Override
            public void onResponse(Call<DOCarRenalTripV2Parent> call, Response<DOCarRenalTripV2Parent> response) {
                // Status 1 in the body marks success; any other status or a failed HTTP response
                // goes to the error branch.
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    // All three lists are cleared together so that a reload never mixes old and
                    // new results.
                    doTripParent.CarRentDetailsList.clear();
                    tripListMaster.clear();
                    tripDetailListMaster.clear();
                    // Collections.sort is stable, so this PlaceId order survives as the
                    // tie-breaker of the price sort below: ids 7, 3, 9 with minimum daily prices
                    // 80, 50, 50 end ordered 3, 9, 7.
                    Collections.sort(response.body().CarRentDetailsList, new Comparator<DOCarRentDetail>() {
                        @Override
                        public int compare(DOCarRentDetail o1, DOCarRentDetail o2) {
                            return Double.compare(o1.PlaceId, o2.PlaceId);
                        }
                    });
                    if (response.body() != null)
                    {
                        Collections.sort(response.body().CarRentDetailsList, new Comparator<DOCarRentDetail>() {
                            @Override
                            public int compare(DOCarRentDetail o1, DOCarRentDetail o2) {
                                return Double.compare(o1.minDailyPrice(), o2.minDailyPrice());
                            }
                        });
                        // Place groups go into both the displayed parent and the master list in
                        // cheapest-first order.
                        for (DOCarRentDetail currentPlaceDetail: response.body().CarRentDetailsList)
                        {
                            doTripParent.CarRentDetailsList.add(
                                    currentPlaceDetail
                            );
                            // Sorts each place's cars by daily price in place, so the master
                            // groups and every later filtered copy list cars cheapest first.
                            Collections.sort(currentPlaceDetail.CarRentList, new Comparator<DOCarRentalTrip>() {
                                @Override
                                public int compare(DOCarRentalTrip o1, DOCarRentalTrip o2) {
                                    return Double.compare(o1.getDailyPrice(), o2.getDailyPrice());
                                }
                            });
                            tripDetailListMaster.add(currentPlaceDetail);
                            for (DOCarRentalTrip trip : currentPlaceDetail.CarRentList)
                            {
                                // Each car gets its group's place and sub-place so it can stand
                                // alone in the flat tripListMaster that the filter is built from.
                                trip.PlaceId = currentPlaceDetail.PlaceId;
                                trip.PlaceName = currentPlaceDetail.PlaceName;
                                trip.SubPlaceId = currentPlaceDetail.SubPlaceId;
                                trip.SubPlaceName = currentPlaceDetail.SubPlaceName;
                                tripListMaster.add(trip);
                            }
                        }
                    }
                    // Builds a new filter from all loaded trips; setFilter replaces the displayed
                    // groups before the listener is told the load finished.
                    setFilter(new DOCarRentalDetailFilter(tripListMaster));
                    tripLoadListener.onTripLoaded();

                } else {
                    // A non-empty server message is passed on as it is; otherwise the failure is
                    // reported as a generic network error.
                    if(response != null && response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                    {
                        tripLoadListener.onErrorMessage(response.body().getMessage());
                    }else
                    {
                        tripLoadListener.onNetworkError();
                    }
                    LogUtil.printLogNetwork("Failed with error " + Integer.toString(response.code()));
                }
            }

            @Override
            public void onFailure(Call<DOCarRenalTripV2Parent> call, Throwable t) {
                // Transport failures, such as a timeout, always map to onNetworkError.
                tripLoadListener.onNetworkError();
                LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());
            }
        });
    }

    @Override
    public int setFilter(DOTripFilter filter) {
        // Stored first because the filter pass below reads this.filter for its company and pax
        // lists.
        this.filter = filter;
        int totalFilterApplied = 0;
        // Rebuilds the chosen companies from the parallel flag array: a true
        // getSelectedCompanies()[i] keeps getCompanyList().get(i), so the flag array must be at
        // least as long as the list.
        filter.setFilteredCompanyList(new ArrayList<String>());
        for (int index=0; index < filter.getCompanyList().size(); index++)
        {
            if(filter.getSelectedCompanies()[index]) {
                filter.getFilteredCompanyList().add(filter.getCompanyList().get(index));
                totalFilterApplied += 1;
            }
        }
        // The same parallel-array rebuild for passenger counts.
        filter.setFilteredPaxList(new ArrayList<Integer>());
        for (int index=0; index < filter.getPaxList().size(); index++)
        {
            if(filter.getSelectedPax()[index]) {
                filter.getFilteredPaxList().add(filter.getPaxList().get(index));
                totalFilterApplied += 1;
            }
        }
        // The returned count is selected companies plus selected pax values plus selected
        // amenities, e.g. 2, 1 and 1 give 4.
        totalFilterApplied += filter.getSelectedAmenties().size();
        // A filter kind is active only when something in it is selected, so an empty selection
        // does not narrow on that kind.
        applyFilterToList(filter.getFilteredCompanyList().size() != 0,
                filter.getFilteredPaxList().size() != 0,
                filter.getSelectedAmenties().size() != 0);
        return totalFilterApplied;
    }

    /**
     * Each group starts from trip.cloneWithEmptyList() and gets only the cars that pass every
     * active filter, in master order.
     */
    private void applyFilterToList(boolean isCompanyFilterApplied, boolean isPaxFilterApplied, boolean isAmenFilterApplied) {
        doTripParent.CarRentDetailsList.clear();
        for (DOCarRentDetail trip: tripDetailListMaster)
        {
            DOCarRentDetail filteredTripDetailList = trip.cloneWithEmptyList();
            for (DOCarRentalTrip filterTrip: trip.CarRentList)
            {
                if(isCompanyFilterApplied && !filter.getFilteredCompanyList().contains(filterTrip.getCompanyName()))
                {
                    continue;
                }
                if (isAmenFilterApplied && !filteredByAmen(filter.getSelectedAmenties(), filterTrip))
                {
                    continue;
                }
                if(isPaxFilterApplied && !filter.getFilteredPaxList().contains(filterTrip.getPax()))
                {
                    continue;
                }
                filteredTripDetailList.CarRentList.add(filterTrip);
            }
            // Places left with no matching cars are dropped, so getTripCount can reach 0 while the
            // master lists still hold every trip.
            if (filteredTripDetailList.CarRentList.size() > 0)
                doTripParent.CarRentDetailsList.add(filteredTripDetailList);
        }
    }

    @Override
    public boolean isAutoSeat() {
        // Reports false whatever isAutoSeatActive was passed to the constructor.
        return false;
    }

    @Override
    public boolean filteredByAmen(List<EbEnum.Amenties> selectedAmenties, DOTrip trip) {
        // Each selected amenity is a requirement and unselected ones pass; gear type must equal
        // "Automatic" or "Manual" exactly, so with both selected no car can pass.
        DOCarRentalTrip doCarRentalTrip = (DOCarRentalTrip)trip;
        return
                (!selectedAmenties.contains(EbEnum.Amenties.Auto) || doCarRentalTrip.getGearType().equals("Automatic"))
                &&
                (!selectedAmenties.contains(EbEnum.Amenties.Manual) || doCarRentalTrip.getGearType().equals("Manual"))
                &&
                (!selectedAmenties.contains(EbEnum.Amenties.Chauffer) || doCarRentalTrip.isChauffeurRequired())
                &&
                (!selectedAmenties.contains(EbEnum.Amenties.AirCond) || doCarRentalTrip.isAirCondition());
    }

    public DOCarRenalTripV2Parent getDoTripParent() {
        return doTripParent;
    }

    public void setDoTripParent(DOCarRenalTripV2Parent doTripParent) {
        this.doTripParent = doTripParent;
    }
}
