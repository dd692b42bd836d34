/*
 * Supplies the train-specific data for a depart or return trip list: the action bar title, the
 * date to search and the earliest return date, all read from InMem.doTrainTripInputInfo.
 * Constructing it resets the stored selections for the leg being chosen.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripViewModel;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.Calendar;

public class TrainTripViewModel extends TripViewModel {


    public TrainTripViewModel(Context context, boolean isReturn) {
        super(context, isReturn);
        this.context = context;
        this.isReturn = isReturn;

        // A depart screen resets the seats and selections of both legs. A return screen resets
        // only the return leg, so the depart trip chosen earlier survives.
        if (!isReturn) {
            InMem.doTrainTripInputInfo.getDoDepartSeats().clear();
            InMem.doTrainTripInputInfo.setSelectedDepartTripInfo(new DOTrainTrip());
        }
        InMem.doTrainTripInputInfo.getDoReturnSeats().clear();
        InMem.doTrainTripInputInfo.setSelectedReturnTripInfo(new DOTrainTrip());
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getActionBarTitle() {
        // The return title lists the searched destination first, the reverse of the depart title.
        return !isReturn ? EBApp.EBResources.getString(R.string.Depart) + ": " + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName() : EBApp.EBResources.getString(R.string.Return) + ": " + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName();
    }

    @Override
    public Calendar getMinReturnDate() {
        Calendar minDate = InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getDepartOn();
        // Uses the selected depart trip's departure date when that trip is set. Otherwise it falls
        // back to the searched depart-on date.
        if (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo() != null) {
            minDate = Calendar.getInstance();
            minDate.setTime(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
        }
        return minDate;
    }

    @Override
    public Calendar getTripDate() {
        DOPlaceInput placeInput = InMem.doTrainTripInputInfo.getSelectedPlaceInfo();
        // The return screen searches on the chosen return date, and the depart screen on the
        // depart date.
        return isReturn ? placeInput.getReturnOn() : placeInput.getDepartOn();
    }
}
