/*
 * Saves the chosen boarding and drop-off sub-sub-places onto the depart or return trip in InMem,
 * according to the leg flag given to the constructor.
 */
package mirono.easibookbustickets.bus;

import mirono.easibookbustickets.data.DOSubSubPlace;
import mirono.easibookbustickets.data.repo.InMem;

public class BusSubSubPlaceViewModel extends SubSubPlaceViewModel{
    public BusSubSubPlaceViewModel(boolean isReturn)
    {
        super(isReturn);
    }

    @Override
    public void onSelectionFinished(DOSubSubPlace fromSubSubPlace, DOSubSubPlace toSubSubPlace)
    {
        if(!isReturn) {
            InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setFromSubSubPlace(fromSubSubPlace);
            InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setToSubSubPlace(toSubSubPlace);
        }else {
            InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setFromSubSubPlace(fromSubSubPlace);
            InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setToSubSubPlace(toSubSubPlace);
        }
    }

}
