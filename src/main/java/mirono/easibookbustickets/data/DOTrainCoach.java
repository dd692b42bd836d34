/*
 * Describes one train coach on a trip: its route between places and stations, its dates, company,
 * seat counts, fares by key and deck layout. It implements java.io.Serializable, so an instance
 * can be written whole with Java serialization. That works only if the runtime objects in its
 * lists and map are serializable too. Most fields have a getter and setter pair, but two of them
 * have only a getter.
 */
package mirono.easibookbustickets.data;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class DOTrainCoach implements java.io.Serializable {
    /**
     * Dates are held as given, so a caller that changes a Date object passed to a setter or taken
     * from a getter changes this coach as well.
     */
    private Date ArrivalDate;
    /**
     * Has no setter, so code outside the class can read this value but not change it.
     * CoachPassengerTypeOptionList is the same.
     */
    private String CoachCitizenNationality;
    private String CoachCode;
    private String CoachName;
    private List<CoachPassengerTypeOption> CoachPassengerTypeOptionList;
    private String CoachSeatPlan;
    private String CoachType;
    private int CompanyID;
    private String CompanyName;
    private String Currency;
    private List<DODeck> Decks;
    private Date DepartureDate;
    /**
     * Each end of the route has its own place id and sub-place id as separate int fields, and an
     * id that is never set reads as 0.
     */
    private int FromSubPlaceID;
    private String FromStationName;
    private int FromPlaceID;
    private boolean HasMeal;
    /**
     * Both this and SeatAvailable read as 0 when never set.
     */
    private int MaxPaxPerBooking;
    private int SeatAvailable;
    /**
     * Holds the map reference passed to setTicketFare, so later changes to that map show through
     * getTicketFare.
     */
    private Map<String, DOFare> TicketFare;
    private int ToSubPlaceID;
    private String ToStationName;
    private int ToPlaceID;
    private String TrainCode;
    private String TrainName;
    private String TripKey;

    public Date getArrivalDate() {
        return ArrivalDate;
    }

    public String getCoachCitizenNationality() {
        return CoachCitizenNationality;
    }

    public String getCoachCode() {
        return CoachCode;
    }

    public String getCoachName() {
        return CoachName;
    }

    public List<CoachPassengerTypeOption> getCoachPassengerTypeOptionList() {
        return CoachPassengerTypeOptionList;
    }

    public String getCoachSeatPlan() {
        return CoachSeatPlan;
    }

    public String getCoachType() {
        return CoachType;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCurrency() {
        return Currency;
    }

    public List<DODeck> getDecks() {
        return Decks;
    }

    public Date getDepartureDate() {
        return DepartureDate;
    }

    public int getFromPlaceID() {
        return FromPlaceID;
    }

    public String getFromStationName() {
        return FromStationName;
    }

    public int getFromSubPlaceID() {
        return FromSubPlaceID;
    }

    public int getMaxPaxPerBooking() {
        return MaxPaxPerBooking;
    }

    public int getSeatAvailable() {
        return SeatAvailable;
    }

    public Map<String, DOFare> getTicketFare() {
        return TicketFare;
    }

    public int getToPlaceID() {
        return ToPlaceID;
    }

    public String getToStationName() {
        return ToStationName;
    }

    public int getToSubPlaceID() {
        return ToSubPlaceID;
    }

    public String getTrainCode() {
        return TrainCode;
    }

    public String getTrainName() {
        return TrainName;
    }

    public String getTripKey() {
        return TripKey;
    }

    public boolean isHasMeal() {
        return HasMeal;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.ArrivalDate = arrivalDate;
    }

    public void setCoachCode(String coachCode) {
        this.CoachCode = coachCode;
    }

    public void setCoachName(String coachName) {
        this.CoachName = coachName;
    }

    public void setCoachSeatPlan(String coachSeatPlan) {
        this.CoachSeatPlan = coachSeatPlan;
    }

    public void setCoachType(String coachType) {
        this.CoachType = coachType;
    }

    public void setCompanyID(int companyID) {
        this.CompanyID = companyID;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public void setDecks(List<DODeck> decks) {
        this.Decks = decks;
    }

    public void setDepartureDate(Date departureDate) {
        this.DepartureDate = departureDate;
    }

    public void setFromPlaceID(int fromPlaceID) {
        this.FromPlaceID = fromPlaceID;
    }

    public void setFromStationName(String fromStationName) {
        this.FromStationName = fromStationName;
    }

    public void setFromSubPlaceID(int fromSubPlaceID) {
        this.FromSubPlaceID = fromSubPlaceID;
    }

    public void setHasMeal(boolean hasMeal) {
        this.HasMeal = hasMeal;
    }

    public void setMaxPaxPerBooking(int maxPaxPerBooking) {
        this.MaxPaxPerBooking = maxPaxPerBooking;
    }

    public void setSeatAvailable(int seatAvailable) {
        this.SeatAvailable = seatAvailable;
    }

    public void setTicketFare(Map<String, DOFare> ticketFare) {
        this.TicketFare = ticketFare;
    }

    public void setToPlaceID(int toPlaceID) {
        this.ToPlaceID = toPlaceID;
    }

    public void setToStationName(String toStationName) {
        this.ToStationName = toStationName;
    }

    public void setToSubPlaceID(int toSubPlaceID) {
        this.ToSubPlaceID = toSubPlaceID;
    }

    public void setTrainCode(String trainCode) {
        this.TrainCode = trainCode;
    }

    public void setTrainName(String trainName) {
        this.TrainName = trainName;
    }

    public void setTripKey(String tripKey) {
        this.TripKey = tripKey;
    }

    /**
     * Declared as a non-static inner class, so each instance is bound to an enclosing DOTrainCoach
     * and can only be created through one. Serializing an option also writes that enclosing coach.
     */
    public class CoachPassengerTypeOption implements java.io.Serializable {
        /**
         * Set and read directly, as the class has no accessors; OnlyForCitizen is false unless
         * set.
         */
        public String PassengerType;
        public boolean OnlyForCitizen;
    }
}
