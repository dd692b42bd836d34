/*
 * Holds one seat plan as plain state: a list of decks, the boarding and alighting sub-sub-place
 * lists, a seat limit, a ticket currency, a trip remark and five boolean flags. Every member is a
 * getter or setter over one field with no checks, so lists and objects stay null and numbers and
 * flags stay 0 or false until their setters run.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DOSeatPlan {
    /**
     * Field names keep their capitalized spelling, so any reflection-based mapping that matches
     * fields by name sees them under these exact names, and renaming one changes that mapping.
     */
    private List<DODeck> Decks;
    /**
     * The From and To setters store the list reference they are given; nothing here ties these
     * lists to IsWithSubSubPlace.
     */
    private List<DOSubSubPlace> FromSubSubPlaceList;
    private boolean IsAutoSeat;
    private boolean IsLeftSteering;
    private boolean IsSeatPriceType;
    private boolean IsShuttleCoach;
    /**
     * Kept apart from the two sub-sub-place lists: setting this flag neither fills nor clears
     * them, and they can be set without it.
     */
    private boolean IsWithSubSubPlace;
    /**
     * Stays 0 until setSeatLimit is called; no range check is made here.
     */
    private int SeatLimit;
    private String TicketCurrency;
    private List<DOSubSubPlace> ToSubSubPlaceList;
    private DOTripRemark TripRemark;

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

    public boolean isWithSubSubPlace() {
        return this.IsWithSubSubPlace;
    }

    public void setAutoSeat(boolean isAutoSeat) {
        this.IsAutoSeat = isAutoSeat;
    }

    public void setDecks(List<DODeck> decks) {
        this.Decks = decks;
    }

    public void setFromSubSubPlaceList(List<DOSubSubPlace> fromSubSubPlaceList) {
        this.FromSubSubPlaceList = fromSubSubPlaceList;
    }

    public void setLeftSteering(boolean isLeftSteering) {
        this.IsLeftSteering = isLeftSteering;
    }

    public void setSeatLimit(int seatLimit) {
        this.SeatLimit = seatLimit;
    }

    public void setSeatPriceType(boolean isSeatPriceType) {
        this.IsSeatPriceType = isSeatPriceType;
    }

    public void setShuttleCoach(boolean isShuttleCoach) {
        this.IsShuttleCoach = isShuttleCoach;
    }

    public void setTicketCurrency(String ticketCurrency) {
        this.TicketCurrency = ticketCurrency;
    }

    public void setToSubSubPlaceList(List<DOSubSubPlace> toSubSubPlaceList) {
        this.ToSubSubPlaceList = toSubSubPlaceList;
    }

    public void setTripRemark(DOTripRemark tripRemark) {
        this.TripRemark = tripRemark;
    }

    public void setWithSubSubPlace(boolean isWithSubSubPlace) {
        this.IsWithSubSubPlace = isWithSubSubPlace;
    }
}
