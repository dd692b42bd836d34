/*
 * Base view model for choosing a seat class. It keeps only whether the return leg is being shown,
 * leaves trip selection to subclasses, and its destroy releases nothing.
 */
package mirono.easibookbustickets.common.seatselection;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOTrip;

public abstract class SeatClassSelectionViewModel implements ViewModel {

    protected boolean isReturn;

    public SeatClassSelectionViewModel(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public String getActionBarTitle() {
        return "SeatClassSelection";
    }

    public boolean isReturn() {
        return isReturn;
    }

    public abstract void selectTrip(DOTrip trip);

    @Override
    public void destroy() {

    }
}
