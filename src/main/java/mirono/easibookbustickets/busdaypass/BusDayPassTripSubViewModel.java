/*
 * Supplies the bus day-pass trip list to the shared trip screen. retrieveTrips fetches trips for
 * the place input held in InMem, fills both doTripParent (the list shown) and tripListMaster (the
 * unfiltered copy), and reports the outcome through tripLoadListener. applyFilterToList later
 * rebuilds the shown list from tripListMaster, using a filter that setPlaceAndSubPlaceName builds
 * from the shown trips. selectTrip writes the chosen trip into InMem.doBusDayPassTripInputInfo,
 * which other screens also read.
 */
package mirono.easibookbustickets.busdaypass;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBusDayPassFilter;
import mirono.easibookbustickets.data.wrapper.DOBusDayPassTripParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BusDayPassTripSubViewModel extends TripSubViewModel {

    /**
     * The list currently shown: retrieveTrips refills it from the response and applyFilterToList
     * refills it from tripListMaster, so getTripCount reflects any filter applied.
     */
    private DOBusDayPassTripParent doTripParent = new DOBusDayPassTripParent();

    public BusDayPassTripSubViewModel(Context context, TripLoadListener tripLoadListener, Date departOn, boolean isReturn) {
        super(context, tripLoadListener, departOn, isReturn);
    }

    @Override
    public DOPlaceInput getSelectedPlaceInput() {
        return InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public void selectTrip(DOTrip doTrip) {
        // The cast expects a DOBusDayPassTrip, such as one taken from this model's list; any other
        // DOTrip subtype throws ClassCastException.
        InMem.doBusDayPassTripInputInfo.setSelectedDepartTripInfo((DOBusDayPassTrip) doTrip);
    }

    @Override
    public int getTripCount() {
        return doTripParent.getTrips().size();
    }

    @Override
    public void retrieveTrips() {
        // Without a connection no request is made and only onNoNetwork is reported.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            RestAPICall.getBusDayPassTrips(getSelectedPlaceInput(), context).enqueue(new Callback<DOBusDayPassTripParent>() {
                @Override
                public void onResponse(Call<DOBusDayPassTripParent> call, Response<DOBusDayPassTripParent> response) {
                // A load counts as successful only when the response is OK and the body status is
                // 1; any other status goes to onNetworkError.
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        // Both lists and the nearby counter are reset before refilling, so a
                        // repeated call does not pile new trips onto an earlier result.
                        getTripParentOf(BusDayPassTripSubViewModel.this).getTrips().clear();
                        tripListMaster.clear();
                        isNearByTripCount = 0;
                        if (response.body().getTrips() != null && response.body().getTrips().size() > 0) {
                            for (DOBusDayPassTrip doTrip : response.body().getTrips()) {
                                getTripParentOf(BusDayPassTripSubViewModel.this).getTrips().add(doTrip);
                                tripListMaster.add(doTrip);

                                // Each trip starts with no children and every selected passenger
                                // as an adult, e.g. a pax of 3 gives 3 adults and 0 children.
                                doTrip.setChildPax(0);
                                doTrip.setAdultPax(getSelectedPlaceInput().getPax());
                                if (doTrip.isNearByTrip()) {
                                    isNearByTripCount++;
                                }
                            }
                        } else {
                            // An empty or missing trip list turns round trip off on the shared
                            // place input, yet onTripLoaded is still called below, so an empty
                            // result is reported as a successful load.
                            InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo().setRoundTrip(false);
                        }
                        tripLoadListener.onTripLoaded();

                       LogUtil.printLogNetwork("Successful request trip list with " + Integer.toString(getTripParentOf(BusDayPassTripSubViewModel.this).getTrips().size()));
                    } else {
                        tripLoadListener.onNetworkError();
                       LogUtil.printLogNetwork("Failed with error " + Integer.toString(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<DOBusDayPassTripParent> call, Throwable throwable) {
                    tripLoadListener.onNetworkError();
                    LogUtil.printLogNetwork("Failed with fatal error " + throwable.getMessage());
                }
            });
        } else {
            tripLoadListener.onNoNetwork();
            LogUtil.printLogNetwork("No internet connection");
        }
    }

    @Override
    public void applyFilterToList(boolean isFilterCompany, boolean isFilterBoarding, boolean isFilterDropping, boolean
            isFilterTiming, boolean isFilterAmenities, boolean isFilterDiscount) {
        // Each check below skips the trip with continue, so a trip is kept only when it passes
        // every enabled check.
        doTripParent.getTrips().clear();

        // Ticket type has no flag parameter: it applies whenever the filter's ticket-type list is
        // non-empty, and is matched against the trip's DayPassName.
        boolean filterTicketType = filter.getFilteredTicketTypeList().size() != 0;
        for (DOTrip trip : tripListMaster) {

            if (isFilterCompany && !filter.getFilteredCompanyList().contains(trip.getCompanyName())) {
                continue;
            }

            if (filterTicketType && !filter.getFilteredTicketTypeList().contains(((DOBusDayPassTrip) trip).DayPassName)) {
                continue;
            }

            if (isFilterBoarding && !filter.getFilteredBoardingList().contains(trip.getFromSubPlaceName())) {
                continue;
            }

            if (isFilterDropping && !filter.getFilteredDroppingList().contains(trip.getToSubPlaceName())) {
                continue;
            }

            if (isFilterTiming && !filteredByTiming(filter.getFilteredTimingList(), trip)) {
                continue;
            }

            if (isFilterAmenities && !filteredByAmen(filter.getSelectedAmenties(), trip)) {
                continue;
            }

            if (isFilterDiscount && !filteredByDiscount(trip)) {
                continue;
            }

            doTripParent.getTrips().add((DOBusDayPassTrip)trip);
        }
    }

    public DOBusDayPassTripParent getTripParent() {
        return doTripParent;
    }
    /**
     * Lets the anonymous callback in retrieveTrips reach doTripParent through the outer instance.
     */
    static DOBusDayPassTripParent getTripParentOf(BusDayPassTripSubViewModel busDayPassTripSubViewModel) {
        return busDayPassTripSubViewModel.doTripParent;
    }

    @Override
    public void setPlaceAndSubPlaceName(HashMap<Integer, DOPlace> placeById, HashMap<Integer, DOPlace> subPlaceById) {
        // The place maps are not used; the filter's options come from the trips now in
        // doTripParent, not from tripListMaster.
        setFilter(new DOBusDayPassFilter(doTripParent.getTrips()));
    }

    @Override
    public boolean filteredByAmen(List<EbEnum.Amenties> amenities, DOTrip doTrip) {
        // Each flag is true when that amenity is not requested or the trip has it; e.g. requesting
        // Wifi and TV keeps a trip only if isHasWifi and isHasTV are both true, and an empty list
        // keeps every trip.
        boolean hasFood, hasWifi, hasPower, hasTV, hasMassageChair;
        hasFood = !amenities.contains(EbEnum.Amenties.Food) || ((DOBusDayPassTrip)doTrip).isHasMeal();
        hasWifi = !amenities.contains(EbEnum.Amenties.Wifi) || ((DOBusDayPassTrip)doTrip).isHasWifi();
        hasMassageChair = !amenities.contains(EbEnum.Amenties.Massage) || ((DOBusDayPassTrip)doTrip).isHasMassageChair();
        hasPower = !amenities.contains(EbEnum.Amenties.SocketPlug) || ((DOBusDayPassTrip)doTrip).isHasSocketPlug();
        hasTV = !amenities.contains(EbEnum.Amenties.TV) || ((DOBusDayPassTrip)doTrip).isHasTV();

        return hasFood && hasWifi && hasMassageChair && hasPower && hasTV;
    }

    @Override
    public boolean isAutoSeat() {
        return true;
    }
}
