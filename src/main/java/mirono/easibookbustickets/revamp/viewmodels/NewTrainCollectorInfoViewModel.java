/*
 * Train version of the collector-info view model; most methods read or write the shared
 * InMem.doTrainTripInputInfo, which holds the selected depart and return trips, place info and
 * passenger data. initInputInfo copies those into the selected-trip fields according to the
 * current leg. The pax setters write counts straight onto the stored trip objects. updatePaxValue
 * builds a passenger summary from the seats picked on the current leg.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.ArrayList;
import java.util.List;

public class NewTrainCollectorInfoViewModel extends NewTripCollectorInfoViewModel {
    @Override
    public int getDepartPax() {
        return InMem.doTrainTripInputInfo.getDepartTripPax();
    }

    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return InMem.doTrainTripInputInfo.getPassengerInfos();
    }

    @Override
    public int getReturnPax() {
        return InMem.doTrainTripInputInfo.getReturnTripPax();
    }

    /**
     * Lists the depart company id, then the return one, skipping a missing trip or an id of zero;
     * a one-way trip gives at most one id.
     */
    @Override
    public List<Integer> getTripCompanyIds(){
        List<Integer> ids = new ArrayList<>();

        if(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo() != null && InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getCompanyId() != 0)
            ids.add(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getCompanyId());

        if(InMem.doTrainTripInputInfo.getSelectedReturnTripInfo() != null && InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getCompanyId() != 0)
            ids.add(InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getCompanyId());

        return ids;

    }
    /**
     * The selected trip follows the leg: the return trip when isReturn() is true, else the depart
     * trip. Both leg trips are stored in either case.
     */
    @Override
    public void initInputInfo() {
        setSelectedTrip(isReturn() ?
                InMem.doTrainTripInputInfo.getSelectedReturnTripInfo() :
                InMem.doTrainTripInputInfo.getSelectedDepartTripInfo());

        setSelectedSearchInfo(InMem.doTrainTripInputInfo.getSelectedPlaceInfo());

        setSelectedDepartTripInfo(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo());
        setSelectedReturnTripInfo(InMem.doTrainTripInputInfo.getSelectedReturnTripInfo());
    }

    /**
     * Needs a selected depart trip; an auto-seat trip does not let the user pick seats.
     */
    @Override
    public boolean isDepartCanSelectSeat() {
        return !InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().isAutoSeat();
    }

    @Override
    public boolean isNeedPassengerPage() {
        return InMem.doTrainTripInputInfo.isRequiredPassengerInfo();
    }

    /**
     * The round-trip check runs first, so on a one-way search the return trip is never
     * dereferenced.
     */
    @Override
    public boolean isReturnCanSelectSeat() {
        return getSelectedSearchInfo().isRoundTrip()
                && !InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().isAutoSeat();
    }

    /**
     * Writes the six counts onto the stored depart trip; student and disabled counts are left
     * unchanged.
     */
    @Override
    public void setDepartPax(int adultPax, int childPax, int localInfantPax, int foreignerAdultPax, int foreignerChildPax, int foreignerInfantPax) {
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setAdultPax(adultPax);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setForeignerAdultPax(foreignerAdultPax);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setChildPax(childPax);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setForeignerChildPax(foreignerChildPax);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setLocalInfantPax(localInfantPax);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setForeignerInfantPax(foreignerInfantPax);
    }

    @Override
    public void setReturnPax(int adultPax, int childPax, int localInfantPax, int foreignerAdultPax, int foreignerChildPax, int foreignerInfantPax) {
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setAdultPax(adultPax);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setForeignerAdultPax(foreignerAdultPax);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setChildPax(childPax);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setForeignerChildPax(foreignerChildPax);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setLocalInfantPax(localInfantPax);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setForeignerInfantPax(foreignerInfantPax);
    }

    /**
     * Saves the collector details and sets the reserve KAI seat of the shared input info to null.
     */
    @Override
    public void updateCollectorInfo() {
        InMem.doTrainTripInputInfo.setCollectorInfo(doCollectorInfo);
        InMem.doTrainTripInputInfo.setReserveKAISeat(null);
    }



    /**
     * Joins the non-zero counts with "&". For example, 2 adults and 1 child give 2 and the adult
     * label, then "&", 1 and the child label. The two foreigner parts always start with "&", even
     * when nothing comes before them.
     */
    @Override
    public String updatePaxValue(Context context) {

        // count selected seats per passenger type
        List<DOSeat> selectedSeats = ((DOTrainTrip) (isReturn ? getSelectedReturnTripInfo() :
                getSelectedDepartTripInfo())).getSelectedSeats();

        // Each type is matched by comparing the seat's passenger type with the enum ordinal, so
        // seat values must follow the EBConst.PassengerType order.
        long adultCounter = selectedSeats.stream().filter(t -> t.getPassengerType() == EBConst.PassengerType.ADULT.ordinal()).count();
        long childCounter = selectedSeats.stream().filter(t -> t.getPassengerType() == EBConst.PassengerType.CHILD.ordinal()).count();
        long foreignerAdult = selectedSeats.stream().filter(t -> t.getPassengerType() == EBConst.PassengerType.ADULT_FOREIGNER.ordinal()).count();
        long foreignerChild = selectedSeats.stream().filter(t -> t.getPassengerType() == EBConst.PassengerType.CHILD_FOREIGNER.ordinal()).count();

        String adultInString = (adultCounter == 0) ? "" : adultCounter + " " + context.getString(R.string.Adult);
        String childInString = (childCounter == 0) ? "" : (adultCounter == 0 ? "" : "&") + childCounter + " " + EBApp.EBResources.getString(R.string.Child);
        String foreignerAdultInString = (foreignerAdult == 0) ? "" : "&" + foreignerAdult + " " + context.getString(R.string.ForeignerAdult);
        String foreignerChildInString = (foreignerChild == 0) ? "" : "&" + foreignerChild + " " + context.getString(R.string.ForeignerChild);

        return adultInString + childInString + foreignerAdultInString + foreignerChildInString;

    }

    /**
     * Returns false for train trips, whatever the passengers or trips.
     */
    @Override
    public boolean requiredIcOrPassport() {
        return false;
    }
}
