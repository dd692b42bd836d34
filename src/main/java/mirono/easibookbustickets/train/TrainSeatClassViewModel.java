/*
 * Holds the seat-class screen state for one leg of a train journey. The isReturn flag given at
 * construction decides whether the title reads from origin to destination or the reverse, and
 * whether the chosen trip is stored as the departing or the return trip on the shared train input.
 */
package mirono.easibookbustickets.train;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.seatselection.SeatClassSelectionViewModel;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;

public class TrainSeatClassViewModel extends SeatClassSelectionViewModel {

    TrainSeatClassViewModel(boolean isReturn) {
        super(isReturn);
    }

    @Override
    public String getActionBarTitle() {
        // A departing leg from A to B gives the Depart text, ": A ", the To text, then " B". The
        // return leg swaps the two place names.
        if (!isReturn)
            return EBApp.EBResources.getString(R.string.Depart) + ": " +
                    InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName() + " "
                    + EBApp.EBResources.getString(R.string.To) + " "
                    + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName();
        else {
            return EBApp.EBResources.getString(R.string.Return) + ": " +
                    InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName() + " "
                    + EBApp.EBResources.getString(R.string.To) + " "
                    + InMem.doTrainTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName();
        }
    }

    @Override
    public boolean isReturn() {
        return isReturn;
    }

    @Override
    public void selectTrip(DOTrip selectedTrip) {
        // The cast requires the selected trip to be a DOTrainTrip, and the trip is stored only in
        // the slot for this leg.
        if (isReturn) {
            InMem.doTrainTripInputInfo.setSelectedReturnTripInfo((DOTrainTrip) selectedTrip);
        } else {
            InMem.doTrainTripInputInfo.setSelectedDepartTripInfo((DOTrainTrip) selectedTrip);
        }
    }

    @Override
    public void destroy() {

    }
}
