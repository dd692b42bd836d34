/*
 * Seat class view model for one ferry leg. isReturn chooses which way the title reads and which
 * slot of InMem.doFerryTripInputInfo receives the chosen trip, so the search must have filled that
 * shared object first.
 */
package mirono.easibookbustickets.ferry;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.seatselection.SeatClassSelectionViewModel;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;

public class FerrySeatClassViewModel extends SeatClassSelectionViewModel {

    FerrySeatClassViewModel(boolean isReturn) {
        super(isReturn);
    }

    @Override
    public String getActionBarTitle() {
        // The return leg swaps the places. A search from A to B shows "Depart: A To B" outbound
        // and "Return: B To A" on the way back, with the words taken from string resources.
        return !isReturn ? (EBApp.EBResources.getString(R.string.Depart) + ": " +
                InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " +
                InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName()) :
                (EBApp.EBResources.getString(R.string.Return) + ": " +
                        InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName() + " " + EBApp.EBResources.getString(R.string.To) + " " +
                        InMem.doFerryTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getPlaceName());
    }

    @Override
    public void selectTrip(DOTrip data) {
        // The cast requires a DOFerryTrip; any other DOTrip subtype throws ClassCastException
        // before anything is stored.
        if (isReturn)
            InMem.doFerryTripInputInfo.setSelectedReturnTripInfo((DOFerryTrip) data);
        else
            InMem.doFerryTripInputInfo.setSelectedDepartTripInfo((DOFerryTrip) data);
    }
}
