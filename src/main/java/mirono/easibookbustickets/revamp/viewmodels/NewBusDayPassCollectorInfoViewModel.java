/*
 * Day-pass version of the collector-info view model. It has only a departure leg, and all of its
 * state is read from and written to InMem.doBusDayPassTripInputInfo. Return pax is fixed at 0,
 * setting return pax does nothing, and seat selection is off for both legs. When no passenger page
 * is needed, manuallyPopulatePassengerInfo builds the passenger list from the collector's details,
 * one entry per getMaxPax() slot.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.ArrayList;
import java.util.List;

public class NewBusDayPassCollectorInfoViewModel extends NewTripCollectorInfoViewModel {



    @Override
    public int getDepartPax() {
        return InMem.doBusDayPassTripInputInfo.getDepartTripPax();
    }

    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return InMem.doBusDayPassTripInputInfo.getPassengerInfos();
    }

    /**
     * Day passes have no return leg, so return pax is always zero.
     */
    @Override
    public int getReturnPax() {
        return 0;
    }

    @Override
    public List<Integer> getTripCompanyIds() {
        // Holds at most one id, the departure company's. A null trip or an id of 0 gives an empty
        // list.
        List<Integer> arrCmpIds = new ArrayList<>();
        if (
                InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo() != null &&
                InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().getCompanyId() != 0) {
            arrCmpIds.add(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().getCompanyId());
        }

        return arrCmpIds;
    }

    /**
     * The selected trip and search info are taken from InMem.doBusDayPassTripInputInfo.
     */
    @Override
    public void initInputInfo() {
        setSelectedTrip(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo());
        setSelectedSearchInfo(InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo());
    }

    @Override
    public boolean isNeedPassengerPage() {
        return InMem.doBusDayPassTripInputInfo.isRequiredPassengerInfo();
    }

    @Override
    public void manuallyPopulatePassengerInfo() {
        // Runs only when no passenger page is shown. The existing list is cleared and rebuilt from
        // the collector's details.
        if (!isNeedPassengerPage()) {
            getPassengerInfo().clear();
            int remainingDepartCounter = getDepartPax(), remainingReturnCounter = getReturnPax();
            DOPassengerInfo passengerInfo;
            // The first getDepartPax() passengers are flagged as depart, and since getReturnPax()
            // is 0 none are flagged as return. For example, with a maximum of 3 and a depart count
            // of 2, passengers 1 and 2 are flagged depart and passenger 3 gets neither flag.
            for (int i = 0; i < getMaxPax(); i++) {
                passengerInfo = new DOPassengerInfo();
                createPassengerByCollector(passengerInfo);
                // The passenger is added before its flags are set; the list holds this same
                // instance, so the flags set afterwards still show in it.
                getPassengerInfo().add(passengerInfo);

                if (remainingDepartCounter > 0) {
                    passengerInfo.setDepart(true);
                    remainingDepartCounter--;
                }
                if (remainingReturnCounter > 0) {
                    passengerInfo.setReturn(true);
                    remainingReturnCounter--;
                }
            }
        }
    }

    @Override
    public boolean requiredIcOrPassport() {
        return InMem.doBusDayPassTripInputInfo.isRequiredCollectorPassIC();
    }

    @Override
    public void setDepartPax(int adultPax, int childPax, int infantPax, int foreignerAdultNumber, int foreignerChildNumber, int foreignerInfantNumber) {
        // Writes the six counts onto the day-pass departure trip. The infantPax argument becomes
        // the local infant count.
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setAdultPax(adultPax);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setForeignerAdultPax(foreignerAdultNumber);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setChildPax(childPax);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setForeignerChildPax(foreignerChildNumber);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setLocalInfantPax(infantPax);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setForeignerInfantPax(foreignerInfantNumber);
    }

    @Override
    public void setReturnPax(int adultPax, int childPax, int infantPax, int foreignerAdultNumber, int foreignerChildNumber, int foreignerInfantNumber) {
        // Day passes have no return trip to update.
    }

    @Override
    public void updateCollectorInfo() {
        InMem.doBusDayPassTripInputInfo.setCollectorInfo(doCollectorInfo);
    }

    @Override
    public boolean isDepartCanSelectSeat() {
        // Day passes offer no seat choice on either leg.
        return false;
    }

    @Override
    public boolean isReturnCanSelectSeat() {
        return false;
    }
}
