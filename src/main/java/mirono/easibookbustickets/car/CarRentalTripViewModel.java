/*
 * Supplies the car rental trip screen with its date, title and minimum return date from the shared
 * InMem car rental input, and on construction resets the selected trip to an empty
 * DOCarRentalTrip.
 */
package mirono.easibookbustickets.car;

import android.content.Context;

import mirono.easibookbustickets.common.TripViewModel;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.Calendar;

public class CarRentalTripViewModel extends TripViewModel {

    public CarRentalTripViewModel(Context context) {
        super(context, false);
        InMem.doCarRentalTripInputInfo.setSelectedTripInfo(new DOCarRentalTrip());
    }

    @Override
    public Calendar getTripDate() {
        DOPlaceInput placeInput = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo();
        // The inherited isReturn flag chooses between the return date and the depart date.
        return isReturn ? placeInput.getReturnOn() : placeInput.getDepartOn();
    }

    @Override
    public String getActionBarTitle() {
        return InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getLocationFrom().toString();
    }

    @Override
    public Calendar getMinReturnDate() {
        // The return date may not be earlier than the depart date.
        return InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn();
    }
}
