/*
 * Models one seat in a seat-map layout together with the passenger booked on it. It holds the
 * seat's position, fares, feature flags, a free-text SeatDescription and an integer PassengerType
 * code from 0 to 5. The description drives the VIP, door, staircase, toilet and "not a seat"
 * checks, all of which go through checkSeatTypeByDescription. The same PassengerType code is
 * mapped two ways: getPassengerTypeForLayout turns it into a localized label, and initPax turns it
 * into six per-category passenger counters that totalPax adds up. clone builds a copy through the
 * four-argument constructor plus setters.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;

/**
 * Implements java.io.Serializable, and so does the nested Fare class. Java serialization throws
 * NotSerializableException when it reaches a non-null field whose type is not serializable, so
 * Fare has to be serializable for a seat holding one to be written.
 */
public class DOSeat implements java.io.Serializable {
    private String DeckCode;
    private String DeckId;
    private int SeatId;
    private String SeatNumber;
    private String SeatType;
    private String Status;
    private String TimeStamp;
    private String SeatCode;
    /**
     * Passenger category code. Values 0 to 5 are the only ones getPassengerTypeForLayout and
     * initPax recognise: adult, child, foreign adult, foreign child, infant, foreign infant.
     */
    public int PassengerType;
    private boolean isSelected;
    private double AdultFare;
    private double SkywayFare;
    private double CSDFare;
    private String SeatLabel;
    /**
     * Layout coordinates, kept as plain ints with setters and copied by clone.
     */
    private int X, Y;
    private int SeatRow;
    private int SeatColumn;
    private boolean IsAvailable;
    private boolean childSelected;
    private String displayName;
    private String TicketType;
    private boolean IsBed;
    private boolean IsCorridor;
    private boolean IsLowerBed;
    private boolean IsUpperBed;
    private boolean IsWindow;
    private boolean IsToilet;
    private String SeatDescription;

    public String getCabinCode() {
        return CabinCode;
    }

    public void setCabinCode(String cabinCode) {
        CabinCode = cabinCode;
    }

    private String CabinCode;

    /**
     * Boxed Boolean that starts as null, since nothing shown assigns it. getLowerDeck returns it
     * as is, and unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean IsLowerDeck;

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    private String Currency;

    public String getPassenger_Gender() {
        return Passenger_Gender;
    }

    public void setPassenger_Gender(String passenger_Gender) {
        Passenger_Gender = passenger_Gender;
    }

    private String Passenger_Gender;
    /**
     * When true, getNameForLayout shows the fixed text "Auto Seat" instead of the ticket type and
     * seat number.
     */
    public boolean isAutoSeat = false;

    public boolean IsResell = false;

    public Fare getFare() {
        return Fare;
    }

    public void setFare(Fare fare) {
        Fare = fare;
    }

    private Fare Fare;


    /**
     * Per-seat fare breakdown, with one price per passenger category plus schedule discounts,
     * admin charges and their type strings, including two-way variants. Only AdultFare and
     * ChildFare have accessors; every other member is a public field read and written directly.
     */
    public static class Fare implements java.io.Serializable {
        public double getAdultFare() {
            return AdultFare;
        }

        public void setAdultFare(double adultFare) {
            AdultFare = adultFare;
        }

        public double getChildFare() {
            return ChildFare;
        }

        public void setChildFare(double childFare) {
            ChildFare = childFare;
        }

        public String _SeatType;

        public double AdultFare;
        public double ChildFare;
        public double DisabledFare;
        public double StudentFare;
        public double SeniorFare;
        public double _1MPCFare;

        public double FullPackageFare;
        public double CoachScheduleDiscount;
        public double GovtPensionerFare;

        public String Currency;
        public String OriginalCurrency;

        public double Schedule_Discount;
        public double Schedule_AdminCharge;
        public String Schedule_AdminChargeType;
        public String Schedule_DiscountType;

        public double Schedule_Discount_TwoWay;
        public String Schedule_DiscountType_TwoWay;

        public double Schedule_Discount_TwoWayCSD;
        public String Schedule_DiscountType_TwoWayCSD;

        public double ChildPlan2Discount;
        public double CoachScheduleAdminCharge;
        public double SeatFeaturePrice;
        public double SeatFeaturePriceDiscount;
    }


    /**
     * Sets only the deck code, id, number and type. Every other field keeps its Java default
     * (null, 0 or false), so the passenger counters are zero and isAutoSeat is false.
     */
    public DOSeat(String deckCode, int seatId, String seatNumber, String seatType) {
        DeckCode = deckCode;
        SeatId = seatId;
        SeatNumber = seatNumber;
        SeatType = seatType;
    }

    /**
     * Same as the four-argument constructor, but also sets isAutoSeat, which changes what
     * getNameForLayout returns.
     */
    public DOSeat(String deckCode, int seatId, String seatNumber, String seatType, boolean isAutoSeat) {
        DeckCode = deckCode;
        SeatId = seatId;
        SeatNumber = seatNumber;
        SeatType = seatType;
        this.isAutoSeat = isAutoSeat;
    }

    public Boolean getLowerDeck() {
        return IsLowerDeck;
    }

    /**
     * Builds the label from the ticket type, a space and the raw SeatNumber field, for example "A"
     * and "12" give "A 12". It reads the field directly, so the gender line that getSeatNumber can
     * add never appears here. String concatenation renders a null part as the text null.
     */
    public String getNameForLayout() {
        String seatName = "";
        if (isAutoSeat) {
            seatName = "Auto Seat";
        } else {
            seatName = TicketType + " " + SeatNumber;
        }
        return seatName;
    }

    /**
     * Starts at R.string.Adult, so any code outside 0 to 5 is labelled Adult. The resource id is
     * resolved through EBApp.EBResources, which has to be available when this is called.
     */
    public String getPassengerTypeForLayout() {
        int stringPaxType = R.string.Adult;
        switch (PassengerType) {
            case 0:
                stringPaxType = R.string.Adult;
                break;
            case 1:
                stringPaxType = R.string.Child;
                break;
            case 2:
                stringPaxType = R.string.ForeignerAdult;
                break;
            case 3:
                stringPaxType = R.string.ForeignerChild;
                break;
            case 4:
                stringPaxType = R.string.Infant;
                break;
            case 5:
                stringPaxType = R.string.ForeignerInfant;
                break;
        }

        return EBApp.EBResources.getString(stringPaxType);
    }

    /**
     * True only when the description is non-empty and not "VIP" in any case. For example "DR"
     * gives true, "vip" gives false, and a null or empty description gives false.
     */
    public boolean isNOTSeat() {
        boolean isNOTSeat = false;
        if (!TextUtils.isEmpty(getSeatDescription()) && !isVIP()) {
            isNOTSeat = true;
        }
        return isNOTSeat;
    }

    /**
     * A null or empty stored description never matches, even when the argument is also empty.
     * Otherwise the comparison ignores case, so a stored "tl" matches "TL".
     */
    public boolean checkSeatTypeByDescription(String seatDescription) {
        boolean isMatch = false;
        if (TextUtils.isEmpty(getSeatDescription())) {
            isMatch = false;
        } else {
            isMatch = (getSeatDescription().equalsIgnoreCase(seatDescription));
        }

        return isMatch;
    }

    public boolean isVIP() {
        return checkSeatTypeByDescription("VIP");
    }

    public boolean isDoor() {
        return checkSeatTypeByDescription("DR");
    }

    public boolean isStaircase() {
        return checkSeatTypeByDescription("STR");
    }

    /**
     * Returns "" for a null or empty ticket type. Otherwise it looks the code up in
     * EBConst.PricePackageMap and returns the mapped name, falling back to the raw code when the
     * map has no entry for it or an empty one.
     */
    public String getTicketTypeName() {

        if (TextUtils.isEmpty(getTicketType()))
            return "";

        String _PricePackage = EBConst.PricePackageMap.get(getTicketType());

        if (TextUtils.isEmpty(_PricePackage))
            return TicketType;
        else
            return _PricePackage;
    }

    public int getPassengerType() {
        return PassengerType;
    }

    public void setPassengerType(int passengerType) {
        PassengerType = passengerType;
    }

    public int getSeatId() {
        return SeatId;
    }

    public void setSeatId(int seatId) {
        SeatId = seatId;
    }

    public String getDeckId() {
        return DeckId;
    }

    public void setDeckCode(String deckCode) {
        DeckCode = deckCode;
    }

    /**
     * Appends a newline and the gender when a gender is set, for example "12" with "M" gives
     * "12\nM". getDisplayName and clone read the number through this method, so they get the
     * two-line form as well.
     */
    public String getSeatNumber() {
        String numberText = SeatNumber;
        if (!TextUtils.isEmpty(getPassenger_Gender())) {
            numberText = numberText + "\n" + getPassenger_Gender();
        }
        return numberText;
    }

    public void setSeatNumber(String seatNumber) {
        SeatNumber = seatNumber;
    }

    public String getDeckCode() {
        return DeckCode;
    }

    public String getSeatCode() {
        return SeatCode;
    }

    public void setSeatCode(String seatCode) {
        SeatCode = seatCode;
    }

    public String getSeatType() {
        return SeatType;
    }

    public void setSeatType(String seatType) {
        SeatType = seatType;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public double getAdultFare() {
        return AdultFare;
    }

    public void setAdultFare(double adultFare) {
        AdultFare = adultFare;
    }

    public String getSeatLabel() {
        return SeatLabel;
    }

    public void setSeatLabel(String seatLabel) {
        SeatLabel = seatLabel;
    }

    public int getX() {
        return X;
    }

    public void setX(int x) {
        X = x;
    }

    public int getY() {
        return Y;
    }

    public void setY(int y) {
        Y = y;
    }

    public int getSeatRow() {
        return SeatRow;
    }

    public int getSeatColumn() {
        return SeatColumn;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    /**
     * Adds up the six category counters. After initPax it is 1 for codes 0 to 5 and 0 for any
     * other code.
     */
    public int totalPax() {
        return getAdult() + getChild() + getInfant() + getAdultForeigner() + getChildForeigner() + getInfantForeigner();
    }

    public boolean isChildSelected() {
        return childSelected;
    }

    public void setChildSelected(boolean childSelected) {
        this.childSelected = childSelected;
    }

    public double getSkywayFare() {
        return SkywayFare;
    }

    public void setSkywayFare(double skywayFare) {
        this.SkywayFare = skywayFare;
    }

    /**
     * Adds the skyway fare to the adult fare, for example 30.0 and 2.5 give 32.5. Neither Fare nor
     * CSDFare is included.
     */
    public double getTotalAdultFare() {
        return AdultFare + SkywayFare;
    }

    /**
     * Falls back to getSeatNumber, including its gender line, when no display name is set or it is
     * "".
     */
    public String getDisplayName() {
        return (displayName == null || displayName.equals("")) ? getSeatNumber() : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public double getCSDFare() {
        return CSDFare;
    }

    public String getTicketType() {
        return TicketType;
    }

    public void setTicketType(String ticketType) {
        TicketType = ticketType;
    }

    public boolean isBed() {
        return IsBed;
    }

    public void setBed(boolean bed) {
        IsBed = bed;
    }

    public boolean isUpperBed() {
        return IsUpperBed;
    }

    public void setUpperBed(boolean upperBed) {
        IsUpperBed = upperBed;
    }

    public boolean isCorridor() {
        return IsCorridor;
    }

    public void setCorridor(boolean corridor) {
        IsCorridor = corridor;
    }

    public boolean isLowerBed() {
        return IsLowerBed;
    }

    public void setLowerBed(boolean lowerBed) {
        IsLowerBed = lowerBed;
    }

    public boolean isWindow() {
        return IsWindow;
    }

    public void setWindow(boolean window) {
        IsWindow = window;
    }

    /**
     * True when the flag is set or when the description is "TL" in any case. Either source alone
     * is enough.
     */
    public boolean isToilet() {
        return IsToilet || checkSeatTypeByDescription("TL");
    }

    public void setToilet(boolean toilet) {
        IsToilet = toilet;
    }

    public boolean isResell() {
        return IsResell;
    }

    public void setResell(boolean resell) {
        IsResell = resell;
    }

    public int getAdult() {
        return adult;
    }

    public void setAdult(int adult) {
        this.adult = adult;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public int getInfant() {
        return infant;
    }

    public void setInfant(int infant) {
        this.infant = infant;
    }

    public int getAdultForeigner() {
        return adultForeigner;
    }

    public void setAdultForeigner(int adultForeigner) {
        this.adultForeigner = adultForeigner;
    }

    public int getChildForeigner() {
        return childForeigner;
    }

    public void setChildForeigner(int childForeigner) {
        this.childForeigner = childForeigner;
    }

    public int getInfantForeigner() {
        return infantForeigner;
    }

    public void setInfantForeigner(int infantForeigner) {
        this.infantForeigner = infantForeigner;
    }

    /**
     * Package-private per-category counters, all starting at zero. initPax sets them from
     * PassengerType and totalPax adds them up.
     */
    int adult = 0;
    int child = 0;
    int infant = 0;
    int adultForeigner = 0;
    int childForeigner = 0;
    int infantForeigner = 0;

    public String getSeatDescription() {
        return SeatDescription;
    }

    public void setSeatDescription(String seatDescription) {
        SeatDescription = seatDescription;
    }

    /**
     * Sets all six counters back to zero. The order of the calls does not matter.
     */
    public void resetPax() {
        setAdult(0);
        setChild(0);
        setAdultForeigner(0);
        setChildForeigner(0);
        setInfant(0);
        setInfantForeigner(0);
    }

    /**
     * Resets first so that repeated calls never add up, then increments the one counter matching
     * PassengerType. For example code 3 leaves childForeigner at 1 and totalPax at 1. A code
     * outside 0 to 5 leaves every counter at zero.
     */
    public void initPax() {
        resetPax();
        switch (getPassengerType()) {
            case 0:
                adult++;
                break;
            case 1:
                child++;
                break;
            case 2:
                adultForeigner++;
                break;
            case 3:
                childForeigner++;
                break;
            case 4:
                infant++;
                break;
            case 5:
                infantForeigner++;
                break;
        }
    }

    /**
     * The copy starts from the four-argument constructor, so any field not set below keeps its
     * default. That includes the passenger counters (zero until initPax is called on the copy),
     * isAutoSeat, Fare, gender and IsLowerDeck. Display name and toilet are copied through their
     * derived getters, so a fallback name or a "TL" description becomes a stored value on the
     * copy.
     */
    public DOSeat clone() {
        DOSeat clone = new DOSeat(getDeckCode(), getSeatId(), getSeatNumber(), getSeatType());
        clone.setStatus(getStatus());
        clone.setTimeStamp(getTimeStamp());
        clone.setSeatCode(getSeatCode());
        clone.setPassengerType(getPassengerType());
        clone.setSelected(isSelected());
        clone.setSeatLabel(getSeatLabel());
        clone.setAdultFare(getAdultFare());
        clone.setSkywayFare(getSkywayFare());
        clone.setX(getX());
        clone.setY(getY());
        clone.setAvailable(isAvailable());
        clone.setDisplayName(getDisplayName());
        clone.setBed(isBed());
        clone.setTicketType(getTicketType());
        clone.setCorridor(isCorridor());
        clone.setLowerBed(isLowerBed());
        clone.setUpperBed(isUpperBed());
        clone.setWindow(isWindow());
        clone.setToilet(isToilet());

        clone.setCabinCode(getCabinCode());
        clone.setCurrency(getCurrency());
        clone.setSeatDescription(getSeatDescription());
        return clone;
    }
}
