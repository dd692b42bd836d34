/*
 * Fetches car rental offers for the place and dates held in InMem.doCarRentalTripInputInfo, and
 * keeps them in two lists. tripListMaster holds every offer sorted by daily price, and
 * doTripParent holds the subset that passes the current filter. retrieveTrips enqueues an
 * asynchronous request. On success it refills both lists and builds a fresh DOCarRentalFilter from
 * the loaded trips. It passes that filter to setFilter, which turns the selection flags into value
 * lists and rebuilds the visible list from the master before the listener is told. selectTrip
 * writes the chosen offer back to the shared InMem input.
 */
package mirono.easibookbustickets.car;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripParent;
import mirono.easibookbustickets.data.wrapper.DOCarRentalFilter;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CarRentalTripSubViewModel extends TripSubViewModel {
    public CarRentalTripSubViewModel(Context context, TripLoadListener tripLoadListener, Date date, boolean disableDepartOrder) {
        super(context, tripLoadListener, date, disableDepartOrder);
    }

    /**
     * Visible, filtered list that getTripCount reports; it is rebuilt from tripListMaster each
     * time a filter is applied.
     */
    private DOCarRenalTripParent doTripParent = new DOCarRenalTripParent();

    @Override
    public DOPlaceInput getSelectedPlaceInput() {
        return InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public int getTripCount() {
        return doTripParent.getTrips().size();
    }

    @Override
    public void retrieveTrips() {
        LogUtil.printLogNetwork("Requesting car trip list on date: " + FormatUtil.formatDateISO(date));

        // Without a connection no request is made and the listener only receives onNoNetwork.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {

            // The request sends the depart and return Calendars as Date values and the sub place
            // id of the pickup location.
            RestAPICall.searchCarRental(context, InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn().getTime(),
                    InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getReturnOn().getTime()
                    , InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getSubPlaceId()
            ).enqueue(new Callback<DOCarRenalTripParent>() {
                @Override
                public void onResponse(Call<DOCarRenalTripParent> call, Response<DOCarRenalTripParent> response) {
                    // Success needs both an OK response according to CommUtils and a body status
                    // of exactly 1; anything else goes to the error branch.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        // Both lists are cleared before refilling, so a repeated request replaces
                        // the offers instead of appending duplicates.
                        doTripParent.getTrips().clear();
                        tripListMaster.clear();
                        // Sorting happens in place on the response list, so both lists get
                        // ascending daily price order; for example, prices 120, 80 and 95 become
                        // 80, 95, 120.
                        Collections.sort(response.body().getTrips(), new Comparator<DOCarRentalTrip>() {
                            @Override
                            public int compare(DOCarRentalTrip left, DOCarRentalTrip right) {
                                return Double.compare(left.getDailyPrice(), right.getDailyPrice());
                            }
                        });

                        if (response.body() != null) {
                            for (DOCarRentalTrip ob : response.body().getTrips()) {
                                // The same trip object goes into both lists, so filtering only
                                // changes membership, never the trip data.
                                doTripParent.getTrips().add(ob);

                                // Use it as master copy, so we can filter next time
                                tripListMaster.add(ob);
                            }
                        }
                        // Any earlier filter selection is replaced by one built from the new
                        // trips; setFilter fills the visible list before onTripLoaded lets the UI
                        // redraw.
                        setFilter(new DOCarRentalFilter(doTripParent.getTrips()));
                        tripLoadListener.onTripLoaded();
                        LogUtil.printLogNetwork("Successful request trip list with " + Integer.toString(doTripParent.getTrips().size()));
                    } else {
                        // A non-empty message from the server is shown in preference to the
                        // generic network error.
                        if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            tripLoadListener.onErrorMessage(response.body().getMessage());
                        } else {
                            tripLoadListener.onNetworkError();
                        }
                        LogUtil.printLogNetwork("Failed with error " + Integer.toString(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<DOCarRenalTripParent> call, Throwable t) {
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
    public void selectTrip(DOTrip trip) {
        InMem.doCarRentalTripInputInfo.setSelectedTripInfo((DOCarRentalTrip) trip);
    }

    @Override
    public void setPlaceAndSubPlaceName(HashMap<Integer, DOPlace> placeMap, HashMap<Integer, DOPlace> subPlaceMap) {
    }

    @Override
    public boolean isAutoSeat() {
        return false;
    }

    @Override
    public boolean filteredByAmen(List<EbEnum.Amenties> ameList, DOTrip doTrip) {
        // A trip passes only if it has every selected amenity; the first missing one returns
        // false. For example, with Auto and AirCond selected, a trip whose gear type is "Manual"
        // is rejected. Gear type is matched by exact string.
        DOCarRentalTrip doCarRentalTrip = (DOCarRentalTrip) doTrip;

        if (ameList.contains(EbEnum.Amenties.Auto) && !doCarRentalTrip.getGearType().equals("Automatic")) {
            return false;
        }
        if (ameList.contains(EbEnum.Amenties.Manual) && !doCarRentalTrip.getGearType().equals("Manual")) {
            return false;
        }
        if (ameList.contains(EbEnum.Amenties.Chauffer) && !doCarRentalTrip.isChauffeurRequired()) {
            return false;
        }
        if (ameList.contains(EbEnum.Amenties.AirCond) && !doCarRentalTrip.isAirCondition()) {
            return false;
        }

        return true;
    }

    @Override
    public void applyFilterToList(boolean isFilterCompanyRequire, boolean isFilterPaxRequire, boolean isFilterAmenityRequire, boolean isFilterOperatorRequire, boolean isFilterLayoverRequire, boolean isFilterLegRequire) {
    }

    /**
     * A trip stays visible only if it passes every enabled criterion, and a disabled criterion
     * lets every trip through. Each clause reads as "flag off, or trip matches".
     */
    private void applyFilterToList(boolean isFilterCompanyRequire, boolean isFilterPaxRequire, boolean isFilterAmenityRequire) {

        doTripParent.getTrips().clear();

        for (DOTrip doTripIn : tripListMaster) {
            DOCarRentalTrip doTrip = (DOCarRentalTrip) doTripIn;
            if (
                    !(isFilterCompanyRequire && !filter.getFilteredCompanyList().contains(doTrip.getCompanyName()))
                            &&
                            !(isFilterAmenityRequire && !filteredByAmen(filter.getSelectedAmenties(), doTrip))
                            &&
                            !(isFilterPaxRequire && !filter.getFilteredPaxList().contains(doTrip.getPax()))
            ) {
                doTripParent.getTrips().add(doTrip);
            }
        }
    }

    /**
     * @return Return number of selected options
     */
    @Override
    public int setFilter(DOTripFilter filter) {

        // Stored so that applyFilterToList and later callers read the same filter object.
        this.filter = filter;
        boolean isFilterCompanyRequire = false;
        boolean isFilterAmenRequire = false;
        boolean isFilterPaxReqiure = false;

        // The boolean array runs parallel to the company list: flag i selects company i. For
        // example, companies [A, B, C] with flags [true, false, true] give [A, C] and a count of
        // 2.
        filter.setFilteredCompanyList(new ArrayList<String>());
        int selectedCompanyCount = 0;
        for (int i = 0; i < filter.getCompanyList().size(); i++) {
            if (filter.getSelectedCompanies()[i]) {
                filter.getFilteredCompanyList().add(filter.getCompanyList().get(i));
                ++selectedCompanyCount;
            }
        }
        // An empty selection turns company filtering off rather than hiding every trip.
        if (filter.getFilteredCompanyList().size() != 0) {
            isFilterCompanyRequire = true;
        }


        // Passenger counts use the same parallel-array scheme as the companies.
        filter.setFilteredPaxList(new ArrayList<Integer>());
        int selectedPaxCount = 0;
        for (int i = 0; i < filter.getPaxList().size(); i++) {
            if (filter.getSelectedPax()[i]) {
                filter.getFilteredPaxList().add(filter.getPaxList().get(i));
                ++selectedPaxCount;
            }
        }
        if (filter.getFilteredPaxList().size() != 0) {
            isFilterPaxReqiure = true;
        }

        // Amenities arrive as a list of selected values, not as flags, so its size is the selected
        // count.
        int selectedAmenCount = filter.getSelectedAmenties().size();
        if (selectedAmenCount != 0) {
            isFilterAmenRequire = true;
        }

        // The return value counts every chosen option; for example, 2 companies, 1 amenity and 0
        // passenger sizes give 3.
        int totalSelectedCount = selectedCompanyCount + selectedAmenCount + selectedPaxCount;

        // This calls the private three-flag overload, which does the rebuild.
        applyFilterToList(isFilterCompanyRequire, isFilterPaxReqiure, isFilterAmenRequire);

        return totalSelectedCount;
    }

    public DOCarRenalTripParent getDoTripParent() {
        return doTripParent;
    }

    public void setDoTripParent(DOCarRenalTripParent doTripParent) {
        this.doTripParent = doTripParent;
    }
}
