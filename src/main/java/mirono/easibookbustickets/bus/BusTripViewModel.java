/*
 * Prepares the trip list screen for one leg of a bus search. On creation it clears stale trip
 * choices in InMem, and it reads the route and the dates from the shared place input to build the
 * title and the date limits.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripViewModel;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.Calendar;

public class BusTripViewModel extends TripViewModel {
    public BusTripViewModel(Context context, boolean isReturn) {
        super(context, isReturn);
        // Opening the depart screen resets both chosen trips and their seats, while opening the
        // return screen resets only the return trip and keeps the chosen depart trip.
        if (!isReturn) {
            InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats().clear();
            InMem.doBusTripInputInfo.setSelectedDepartTripInfo(new DOBusTrip());
        }
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats().clear();
        InMem.doBusTripInputInfo.setSelectedReturnTripInfo(new DOBusTrip());
    }

    @Override
    public String getActionBarTitle() {
        String fromPlaceName = " - ";
        String toPlaceName = " - ";

        DOPlace doFromPlace = InMem.doBusTripInputInfo.getSelectedPlaceInfo().getLocationFrom();
        DOPlace doToPlace = InMem.doBusTripInputInfo.getSelectedPlaceInfo().getLocationTo();

        if (doFromPlace != null) {
            fromPlaceName = doFromPlace.getPlaceName();
        }

        if (doToPlace != null) {
            toPlaceName = doToPlace.getPlaceName();
        }

        // The return leg swaps the two names, so a search from A to B is titled B, the To text,
        // then A; a missing place shows as " - ".
        return !isReturn ? String.format("%s %s %s", fromPlaceName, EBApp.EBResources.getString(R.string.To), toPlaceName)
                : String.format("%s %s %s", toPlaceName, EBApp.EBResources.getString(R.string.To), fromPlaceName);
    }

    @Override
    public Calendar getMinReturnDate() {
        // Defaults to the search's depart date, but a chosen depart trip's departure date takes
        // precedence, so the earliest return date follows the trip actually picked.
        Calendar cal = InMem.doBusTripInputInfo.getSelectedPlaceInfo().getDepartOn();
        if (InMem.doBusTripInputInfo.getSelectedDepartTripInfo() != null && InMem.doBusTripInputInfo.getSelectedDepartTripInfo().DepartureDate != null) {
            cal = Calendar.getInstance();
            cal.setTime(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
        }
        return cal;
    }

    @Override
    public Calendar getTripDate() {
        DOPlaceInput doPlaceInput = InMem.doBusTripInputInfo.getSelectedPlaceInfo();
        return isReturn ? doPlaceInput.getReturnOn() : doPlaceInput.getDepartOn();
    }

    @Override
    public void destroy() {

    }
}
