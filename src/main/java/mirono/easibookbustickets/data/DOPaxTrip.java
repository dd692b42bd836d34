/*
 * Extends DOTrip with what a per-passenger booking needs: twelve passenger counts by type and
 * fare, the seats picked for the trip, and the seat and booking rules sent with it. getTotalPax
 * and getCSDPax add up those counts. getSelectedSeatCodes turns the picked seats into their codes.
 * The place-name lookups are abstract, so each concrete subclass reads its own names from the
 * local database through a Context.
 */
package mirono.easibookbustickets.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A trip booked per passenger: the passenger counts by type, the chosen seats and the booking
 * flags the server sends with the trip. Subclasses say how their place names are looked up.
 */
public abstract class DOPaxTrip extends DOTrip {
    private int AdultPax;
    private int ChildPax;
    private int ForeignerAdultPax;
    private int ForeignerChildPax;
    private int ForeignerInfantPax;
    private int LocalInfantPax;
    private int StudentPax;
    private int DisablePax;
    private int AdultVIPPax;
    private int ChildVIPPax;
    private int ForeignerAdultVIPPax;
    private int ForeignerChildVIPPax;

    private int SeatLimit;
    /**
     * From here to IsTopPartner the fields have getters only, except HasOnlineQRCode. The class
     * never writes them itself.
     */
    private String SeatType;
    private int PassengerInfoType;
    private int InsurancePassengerInfoType;
    /**
     * Starts at -1, and no code here changes it, as it has no setter.
     */
    private int IsRoundTripBinding = -1;
    private boolean IsAutoSeat;
    private boolean HasOnlineQRCode;
    private boolean RequireVaccineInfo;
    private boolean AdultAdminFee;
    /**
     * Starts true, so a trip allows one-way booking unless its data sets this to false.
     */
    private boolean AllowOneWay = true;
    private boolean ForceRoundTripBooking;
    private boolean IsInstantConfirm;
    private boolean RequiredToPrintOD;
    private boolean IsReturnTripIncluded;
    private boolean IsTopPartner;

    /**
     * Set on the first trip of a group of trips that differ only by seat class.
     */
    private boolean containSimilarTrip;

    /**
     * String resource id of the reason this trip cannot be picked, or -1 when it can.
     */
    public transient int handleWarningMessageId = -1;

    /**
     * Starts as an empty list, so a new trip has no seats but getSelectedSeatCodes still has a
     * list to walk. setSelectedSeats may replace it with null.
     */
    private ArrayList<DOSeat> selectedSeats = new ArrayList<>();

    public abstract String getFromPlaceNameViaDb(Context context);

    public abstract String getFromSubPlaceNameViaDb(Context context);

    public abstract String getToPlaceNameViaDb(Context context);

    public abstract String getToSubPlaceNameViaDb(Context context);

    /**
     * All passengers of every type, VIP seats included.
     */
    public int getTotalPax() {
        // Adds all twelve counts, each counted once. Example: 2 adults, 1 child and 1 adult VIP
        // give 2 + 1 + 1 = 4.
        return AdultPax + ChildPax + ForeignerAdultPax + ForeignerChildPax + ForeignerInfantPax
                + LocalInfantPax + StudentPax + DisablePax
                + AdultVIPPax + ChildVIPPax + ForeignerAdultVIPPax + ForeignerChildVIPPax;
    }

    /**
     * Child, student (senior) and disabled passengers, who share the concession price.
     */
    public int getCSDPax() {
        // Foreign children and VIP children are not counted. Example: child 1, student 2, disabled
        // 0 gives 3, even with 2 foreign children on the trip.
        return ChildPax + StudentPax + DisablePax;
    }

    public List<String> getSelectedSeatCodes() {
        // Builds a new list on each call, in the order of the selected seats and with duplicates
        // kept. Editing the returned list does not change the selection.
        List<String> codes = new ArrayList<>();
        // A null selection gives an empty list rather than null.
        if (selectedSeats != null) {
            for (DOSeat seat : selectedSeats) {
                codes.add(seat.getSeatCode());
            }
        }
        return codes;
    }

    public ArrayList<DOSeat> getSelectedSeats() {
        // Returns the stored list itself, so adding or removing seats through it changes this
        // trip's selection.
        return selectedSeats;
    }

    public void setSelectedSeats(ArrayList<DOSeat> selectedSeats) {
        // Stores the caller's list without copying it, so later changes the caller makes to that
        // list show up here.
        this.selectedSeats = selectedSeats;
    }

    public int getAdultPax() {
        return AdultPax;
    }

    public void setAdultPax(int adultPax) {
        AdultPax = adultPax;
    }

    public int getChildPax() {
        return ChildPax;
    }

    public void setChildPax(int childPax) {
        ChildPax = childPax;
    }

    public int getForeignerAdultPax() {
        return ForeignerAdultPax;
    }

    public void setForeignerAdultPax(int foreignerAdultPax) {
        ForeignerAdultPax = foreignerAdultPax;
    }

    public int getForeignerChildPax() {
        return ForeignerChildPax;
    }

    public void setForeignerChildPax(int foreignerChildPax) {
        ForeignerChildPax = foreignerChildPax;
    }

    public int getForeignerInfantPax() {
        return ForeignerInfantPax;
    }

    public void setForeignerInfantPax(int foreignerInfantPax) {
        ForeignerInfantPax = foreignerInfantPax;
    }

    public int getLocalInfantPax() {
        return LocalInfantPax;
    }

    public void setLocalInfantPax(int localInfantPax) {
        LocalInfantPax = localInfantPax;
    }

    public int getStudentPax() {
        return StudentPax;
    }

    public void setStudentPax(int studentPax) {
        StudentPax = studentPax;
    }

    public int getDisablePax() {
        return DisablePax;
    }

    public void setDisablePax(int disablePax) {
        DisablePax = disablePax;
    }

    public int getAdultVIPPax() {
        return AdultVIPPax;
    }

    public void setAdultVIPPax(int adultVIPPax) {
        AdultVIPPax = adultVIPPax;
    }

    public int getChildVIPPax() {
        return ChildVIPPax;
    }

    public void setChildVIPPax(int childVIPPax) {
        ChildVIPPax = childVIPPax;
    }

    public int getForeignerAdultVIPPax() {
        return ForeignerAdultVIPPax;
    }

    public void setForeignerAdultVIPPax(int foreignerAdultVIPPax) {
        ForeignerAdultVIPPax = foreignerAdultVIPPax;
    }

    public int getForeignerChildVIPPax() {
        return ForeignerChildVIPPax;
    }

    public void setForeignerChildVIPPax(int foreignerChildVIPPax) {
        ForeignerChildVIPPax = foreignerChildVIPPax;
    }

    public int getSeatLimit() {
        return SeatLimit;
    }

    public void setSeatLimit(int seatLimit) {
        SeatLimit = seatLimit;
    }

    public String getSeatType() {
        return SeatType;
    }

    public int getPassengerInfoType() {
        return PassengerInfoType;
    }

    public int getInsurancePassengerInfoType() {
        return InsurancePassengerInfoType;
    }

    public int getIsRoundTripBinding() {
        return IsRoundTripBinding;
    }

    public boolean isAutoSeat() {
        return IsAutoSeat;
    }

    public boolean isHasOnlineQRCode() {
        return HasOnlineQRCode;
    }

    public void setHasOnlineQRCode(boolean hasOnlineQRCode) {
        HasOnlineQRCode = hasOnlineQRCode;
    }

    public boolean isRequireVaccineInfo() {
        return RequireVaccineInfo;
    }

    public boolean isAdultAdminFee() {
        return AdultAdminFee;
    }

    public boolean isAllowOneWay() {
        return AllowOneWay;
    }

    public boolean isForceRoundTripBooking() {
        return ForceRoundTripBooking;
    }

    public boolean isInstantConfirm() {
        return IsInstantConfirm;
    }

    public boolean isRequiredToPrintOD() {
        return RequiredToPrintOD;
    }

    public boolean isReturnTripIncluded() {
        return IsReturnTripIncluded;
    }

    public boolean isTopPartner() {
        return IsTopPartner;
    }

    public boolean isContainSimilarTrip() {
        return containSimilarTrip;
    }

    public void setContainSimilarTrip(boolean containSimilarTrip) {
        this.containSimilarTrip = containSimilarTrip;
    }
}
