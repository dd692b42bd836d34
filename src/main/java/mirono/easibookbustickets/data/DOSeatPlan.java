package mirono.easibookbustickets.data;

import java.util.List;

/**
 * Seat layout for one trip. No field has a default, so the lists and TripRemark stay null and
 * every flag reads false until its setter runs.
 */
public class DOSeatPlan {
    private List<DODeck> Decks;
    private List<DOSubSubPlace> FromSubSubPlaceList;
    private boolean IsAutoSeat;
    private boolean IsLeftSteering;
    private boolean IsSeatPriceType;
    private boolean IsShuttleCoach;
    private boolean IsWithSubSubPlace;
    /**
     * Zero until set. Nothing here checks it against the number of seats held in Decks.
     */
    private int SeatLimit;
    private String TicketCurrency;
    private List<DOSubSubPlace> ToSubSubPlaceList;
    private DOTripRemark TripRemark;

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this plan
     * for every other holder.
     */
    public List<DODeck> getDecks() {
        return this.Decks;
    }

    public List<DOSubSubPlace> getFromSubSubPlaceList() {
        return this.FromSubSubPlaceList;
    }

    public int getSeatLimit() {
        return this.SeatLimit;
    }

    public String getTicketCurrency() {
        return this.TicketCurrency;
    }

    public List<DOSubSubPlace> getToSubSubPlaceList() {
        return this.ToSubSubPlaceList;
    }

    public DOTripRemark getTripRemark() {
        return this.TripRemark;
    }

    public boolean isAutoSeat() {
        return this.IsAutoSeat;
    }

    public boolean isLeftSteering() {
        return this.IsLeftSteering;
    }

    public boolean isSeatPriceType() {
        return this.IsSeatPriceType;
    }

    public boolean isShuttleCoach() {
        return this.IsShuttleCoach;
    }

    /**
     * Only a stored flag. The sub-place lists are not cleared or checked when it is false, so
     * callers must null-check them on their own.
     */
    public boolean isWithSubSubPlace() {
        return this.IsWithSubSubPlace;
    }

    public void setAutoSeat(boolean z) {
        this.IsAutoSeat = z;
    }

    public void setDecks(List<DODeck> list) {
        this.Decks = list;
    }

    public void setFromSubSubPlaceList(List<DOSubSubPlace> list) {
        this.FromSubSubPlaceList = list;
    }

    public void setLeftSteering(boolean z) {
        this.IsLeftSteering = z;
    }

    public void setSeatLimit(int i) {
        this.SeatLimit = i;
    }

    public void setSeatPriceType(boolean z) {
        this.IsSeatPriceType = z;
    }

    public void setShuttleCoach(boolean z) {
        this.IsShuttleCoach = z;
    }

    public void setTicketCurrency(String str) {
        this.TicketCurrency = str;
    }

    public void setToSubSubPlaceList(List<DOSubSubPlace> list) {
        this.ToSubSubPlaceList = list;
    }

    public void setTripRemark(DOTripRemark dOTripRemark) {
        this.TripRemark = dOTripRemark;
    }

    public void setWithSubSubPlace(boolean z) {
        this.IsWithSubSubPlace = z;
    }
}
