/*
 * Holds a day-pass booking in progress: the chosen trip and the passengers entered for it. The
 * boolean helpers turn the trip's numeric passenger info type into which identity details must be
 * collected. Passenger counts come from the trip. finalizePassengers labels each passenger C or A
 * from the trip's CSD count, so it must run after the passenger list is filled.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;

public class DOBusDayPassTripInputInfo extends DOInputInfo {

    /**
     * Starts as an empty trip, so the type and pax checks below work before any trip has been
     * selected.
     */
    private DOBusDayPassTrip selectedDepartTripInfo = new DOBusDayPassTrip();
    private ArrayList<DOPassengerInfo> passengerInfos = new ArrayList<>();

    public DOBusDayPassTrip getSelectedDepartTripInfo() {
        return selectedDepartTripInfo;
    }

    public void setSelectedDepartTripInfo(DOBusDayPassTrip selectedDepartTripInfo) {
        this.selectedDepartTripInfo = selectedDepartTripInfo;
    }

    public ArrayList<DOPassengerInfo> getPassengerInfos() {
        return passengerInfos;
    }

    public void setPassengerInfos(ArrayList<DOPassengerInfo> passengerInfos) {
        this.passengerInfos = passengerInfos;
    }

    public boolean isDepartCompleted() {
        return selectedDepartTripInfo.isFilled();
    }


    public boolean isRequiredPassengerInfo() {

        // True for types 2, 3 and 4. Type 2 also makes isRequiredPassengerPassportOnly true.
        if (selectedDepartTripInfo.getPassengerInfoType() == 2
                || selectedDepartTripInfo.getPassengerInfoType() == 3
                || selectedDepartTripInfo.getPassengerInfoType() == 4) {
            return true;
        }

        return false;
    }

    public boolean isRequiredCollectorPassIC() {
        // True only for type 1. The other helpers cover types 2 through 5.
        if (getSelectedDepartTripInfo().getPassengerInfoType() == 1) {
            return true;
        }
        return false;
    }

    public boolean isRequiredPassengerPassportOnly() {
        if (selectedDepartTripInfo.getPassengerInfoType() == 2) {
            return true;
        }
        return false;
    }

    public boolean isNOTRequiredPassengerPassport() {
        if (selectedDepartTripInfo.getPassengerInfoType() == 5) {
            return true;
        }
        return false;
    }

    public int getMaxPax() {
        return getDepartTripPax();
    }

    public int getDepartTripPax() {
        return selectedDepartTripInfo.getTotalPax();
    }

    public void finalizePassengers() {
        // Walks the passengers in list order. The first CSD-count entries get C and the rest get
        // A. Once the trip's total pax is used up, any extra entries are left unchanged. For
        // example, with total 3, CSD 1 and four passengers, the labels are C, A, A, and the fourth
        // is untouched.
        int passengerNumber = getDepartTripPax();

        int cNumber = getSelectedDepartTripInfo().getCSDPax();
        for (DOPassengerInfo passenger : passengerInfos) {
            if (passengerNumber > 0) {
                if (cNumber > 0) {
                    passenger.setPassengerTypeDepart("C");
                    cNumber--;
                } else
                    passenger.setPassengerTypeDepart("A");
                --passengerNumber;
            }
        }
    }

}
