/*
 * Holds one bus trip's seat plan: its decks, the from and to sub-sub-place lists, layout and
 * seating flags, a seat limit and the ticket currency. It has no logic beyond plain getters and
 * setters. The boolean accessors are named isX and setX, with the field's Is prefix dropped.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DOBusSeatPlan {
    /**
     * No list is created by default, so each list getter returns null until its setter is called.
     */
    private List<DOSubSubPlace> FromSubSubPlaceList;
    private List<DOSubSubPlace> ToSubSubPlaceList;
    private List<DODeck> Decks;
    /**
     * Until set, the boolean flags default to false and SeatLimit defaults to 0.
     */
    private boolean IsWithSubSubPlace;
    private boolean IsLeftSteering;
    private boolean IsShuttleCoach;
    private boolean IsSeatPriceType;
    private boolean IsAutoSeat;
    private int SeatLimit;
    private String TicketCurrency;

    public List<DOSubSubPlace> getFromSubSubPlaceList() {
        return FromSubSubPlaceList;
    }

    public void setFromSubSubPlaceList(List<DOSubSubPlace> fromSubSubPlaceList) {
        FromSubSubPlaceList = fromSubSubPlaceList;
    }

    public List<DOSubSubPlace> getToSubSubPlaceList() {
        return ToSubSubPlaceList;
    }

    public void setToSubSubPlaceList(List<DOSubSubPlace> toSubSubPlaceList) {
        ToSubSubPlaceList = toSubSubPlaceList;
    }

    public List<DODeck> getDecks() {
        return Decks;
    }

    public void setDecks(List<DODeck> decks) {
        Decks = decks;
    }

    public boolean isWithSubSubPlace() {
        return IsWithSubSubPlace;
    }

    /**
     * Drops the field's Is prefix, like the other boolean setters, so code must look for
     * setWithSubSubPlace rather than a name matching the field.
     */
    public void setWithSubSubPlace(boolean withSubSubPlace) {
        IsWithSubSubPlace = withSubSubPlace;
    }

    public boolean isLeftSteering() {
        return IsLeftSteering;
    }

    public void setLeftSteering(boolean leftSteering) {
        IsLeftSteering = leftSteering;
    }

    public boolean isShuttleCoach() {
        return IsShuttleCoach;
    }

    public void setShuttleCoach(boolean shuttleCoach) {
        IsShuttleCoach = shuttleCoach;
    }

    public boolean isSeatPriceType() {
        return IsSeatPriceType;
    }

    public void setSeatPriceType(boolean seatPriceType) {
        IsSeatPriceType = seatPriceType;
    }

    public boolean isAutoSeat() {
        return IsAutoSeat;
    }

    public void setAutoSeat(boolean autoSeat) {
        IsAutoSeat = autoSeat;
    }

    public int getSeatLimit() {
        return SeatLimit;
    }

    /**
     * Stores the value as given; no range check is applied, so zero or a negative value is kept.
     */
    public void setSeatLimit(int seatLimit) {
        SeatLimit = seatLimit;
    }

    public String getTicketCurrency() {
        return TicketCurrency;
    }

    public void setTicketCurrency(String ticketCurrency) {
        TicketCurrency = ticketCurrency;
    }
}
