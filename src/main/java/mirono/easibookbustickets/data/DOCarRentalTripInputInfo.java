/*
 * Collects the user's choices for a car rental booking on top of DOInputInfo: the selected car
 * offer, the pickup and return addresses, remarks, the rental purpose, and the chosen extra
 * options.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;
import java.util.List;

public class DOCarRentalTripInputInfo extends DOInputInfo {

    private DOCarRentalTrip selectedTripInfo;
    private String remarks;
    /**
     * The only text field the constructor does not initialise, so it stays null until
     * setRentPurpose is called.
     */
    private String rentPurpose;
    protected String returnAddress;
    protected String pickupAddress;
    private List<DOCarExtraInfo> extraOptions;

    /**
     * Starts with an empty trip, empty strings and an empty, mutable extras list, so callers can
     * read or add to these without null checks.
     */
    public DOCarRentalTripInputInfo() {
        selectedTripInfo = new DOCarRentalTrip();
        remarks = "";
        pickupAddress = "";
        returnAddress = "";
        extraOptions = new ArrayList<DOCarExtraInfo>();
    }

    public List<DOCarExtraInfo> getExtraOptions() {
        return extraOptions;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRentPurpose() {
        return rentPurpose;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public DOCarRentalTrip getSelectedTripInfo() {
        return selectedTripInfo;
    }

    public void setExtraOptions(List<DOCarExtraInfo> extraOptions) {
        this.extraOptions = extraOptions;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRentPurpose(String rentPurpose) {
        this.rentPurpose = rentPurpose;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    public void setSelectedTripInfo(DOCarRentalTrip selectedTripInfo) {
        this.selectedTripInfo = selectedTripInfo;
    }

    /**
     * Always false for car rentals, whatever has been entered.
     */
    public boolean isNOTRequiredPassengerPassport() {
        return false;
    }
}
