/*
 * Supplies the trip date, the minimum return date and the action bar title for one leg's ferry
 * trip screen, reading the route and chosen trips from the shared InMem ferry input. Constructing
 * it resets the selection slots.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripViewModel;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.Calendar;

public class FerryTripViewModel extends TripViewModel {

    public FerryTripViewModel(Context context, boolean isReturn) {
        super(context, isReturn);

        // The depart screen clears both selections. The return screen clears only the return slot,
        // so the chosen depart trip is kept for the checks on return trips.
        if (!isReturn) {
            InMem.doFerryTripInputInfo.setSelectedDepartTripInfo(new DOFerryTrip());
        }
        InMem.doFerryTripInputInfo.setSelectedReturnTripInfo(new DOFerryTrip());
    }

    @Override
    public void destroy() {

    }


    @Override
    public Calendar getTripDate() {
        DOPlaceInput placeInputInfo = InMem.doFerryTripInputInfo.getSelectedPlaceInfo();

        if (isReturn) {
            return placeInputInfo.getReturnOn();
        }
        return placeInputInfo.getDepartOn();
    }

    @Override
    public Calendar getMinReturnDate() {
        // The minimum defaults to the searched depart date. It is replaced by the chosen depart
        // trip's departure time when one is set.
        Calendar minReturnDate = InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getDepartOn();

        if (InMem.doFerryTripInputInfo.getSelectedDepartTripInfo() != null
            && InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().DepartureDate != null) {

            minReturnDate = Calendar.getInstance();
            minReturnDate.setTime(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
        }

        return minReturnDate;
    }

    @Override
    public String getActionBarTitle() {
        if (!isReturn) {
            return EBApp.EBResources.getString(R.string.Depart) + ": " + InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " + InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName();
        } else {
            // The return title swaps origin and destination.
            return EBApp.EBResources.getString(R.string.Return) + ": " + InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " + InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName();
        }
    }
}
