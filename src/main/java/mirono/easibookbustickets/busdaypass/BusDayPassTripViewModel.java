/*
 * Day-pass variant of the trip screen model: the constructor puts an empty DOBusDayPassTrip into
 * InMem as the selected trip, both date getters return the current time, and the title comes from
 * the day-pass location in the shared place input.
 */
package mirono.easibookbustickets.busdaypass;

import android.content.Context;

import mirono.easibookbustickets.common.TripViewModel;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.Calendar;

public class BusDayPassTripViewModel extends TripViewModel {

    public BusDayPassTripViewModel(Context context) {
        super(context, false, true);
        InMem.doBusDayPassTripInputInfo.setSelectedDepartTripInfo(new DOBusDayPassTrip());
    }

    @Override
    public void destroy() {

    }

    @Override
    public Calendar getTripDate() {
        return Calendar.getInstance();
    }

    @Override
    public Calendar getMinReturnDate() {
        return Calendar.getInstance();
    }

    @Override
    public String getActionBarTitle() {
        // The place input and its day-pass location must already be set when the title is read.
        return InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo().getLocationDayPass().getPlaceName();
    }
}
