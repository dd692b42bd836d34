/*
 * Abstract view model for choosing sub-sub places on one leg of a bus trip. It reads the shared
 * place input in InMem.doBusTripInputInfo to build the action bar title and a page code, and it
 * leaves what happens after a selection to subclasses.
 */
package mirono.easibookbustickets.bus;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOSubSubPlace;
import mirono.easibookbustickets.data.repo.InMem;

public abstract class SubSubPlaceViewModel implements ViewModel {
    protected boolean isReturn;

    public SubSubPlaceViewModel(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public abstract void onSelectionFinished(DOSubSubPlace fromSubSubPlace, DOSubSubPlace toSubSubPlace);

    public String getActionBarTitle() {
        // The place input is read again on every call, so the title always reflects the current
        // selection rather than one captured at construction.
        DOPlaceInput doPlaceInput = InMem.doBusTripInputInfo.getSelectedPlaceInfo();

            // Return: [To place] To [From place]
            String actionBarTitle = isReturn ? EBApp.EBResources.getString(R.string.Return) + ": " + doPlaceInput.getLocationTo().getPlaceName() + " " +
                    EBApp.EBResources.getString(R.string.To) + " " + doPlaceInput.getLocationFrom().getPlaceName() :

                    // Depart: [From place] To [To place]
                    EBApp.EBResources.getString(R.string.Depart) + ": " + doPlaceInput.getLocationFrom().getPlaceName() + " " +
                    EBApp.EBResources.getString(R.string.To) + " " + doPlaceInput.getLocationTo().getPlaceName();
            return actionBarTitle;
    }

    /**
     * Returns 3 for the return leg of a round trip, 2 for the depart leg of a round trip, and 1
     * for any one-way trip, even when isReturn is true.
     */
    public int getMessageForNextPage() {
        DOPlaceInput doPlaceInput = InMem.doBusTripInputInfo.getSelectedPlaceInfo();
        if (isReturn && doPlaceInput.isRoundTrip()){
            return 3;
        } else if (!isReturn && doPlaceInput.isRoundTrip()){
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void destroy() {

    }

}
