/*
 * Holds the seat plan for one trip leg and serves its boarding and drop-off lists. It writes the
 * chosen pair into the shared trip input in InMem, on the depart or return leg depending on the
 * inherited isReturn flag. getMessageForNextPage turns the leg and trip type into a code for the
 * next screen.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.data.DOSeatPlan;
import mirono.easibookbustickets.data.DOSubSubPlace;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.List;

public class BoardingAndPickUpPointViewModel extends BaseViewModel {

    protected DOSeatPlan doSeatPlan;

    public BoardingAndPickUpPointViewModel() {

    }

    public DOSeatPlan getDoSeatPlan() {
        return doSeatPlan;
    }

    /**
     * Requires setDoSeatPlan first; with no plan set, both list getters throw
     * NullPointerException.
     */
    public List<DOSubSubPlace> getBoardingList(){
        return doSeatPlan.getFromSubSubPlaceList();
    }

    public List<DOSubSubPlace> getDropOffList(){
        return doSeatPlan.getToSubSubPlaceList();
    }

    public void setDoSeatPlan(DOSeatPlan doSeatPlan) {
        this.doSeatPlan = doSeatPlan;
    }

    public void onSelectionFinished(DOSubSubPlace fromSubSubPlace, DOSubSubPlace toSubSubPlace) {
        // Both places go to the same leg, and the other leg's selection is left untouched.
        if (!isReturn) {
            InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setFromSubSubPlace(fromSubSubPlace);
            InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setToSubSubPlace(toSubSubPlace);
        } else {
            InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setFromSubSubPlace(fromSubSubPlace);
            InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setToSubSubPlace(toSubSubPlace);
        }
    }

    /**
     * The selected search info is reloaded from InMem before the round-trip check. The outbound
     * leg of a round trip gives 3, the return leg gives 2, and the outbound leg of a one-way trip
     * gives 1.
     */
    public int getMessageForNextPage() {
        setSelectedSearchInfo(InMem.doBusTripInputInfo.getSelectedPlaceInfo());
        if (isRoundTrip() && !isReturn)
            return 3;
        else
            return isReturn ? 2 : 1;
    }
}
