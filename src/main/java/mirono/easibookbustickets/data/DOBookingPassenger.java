/*
 * Passenger line of a booking: ticket, seat and identity details tied to a transaction and
 * sub-transaction, with flags for whether the line may be edited or cancelled and whether the seat
 * was assigned automatically. The full constructor sets every field in one call; the empty one
 * leaves all object fields null and TransactionId at 0, and the setters fill fields one at a time.
 */
package mirono.easibookbustickets.data;

import java.util.Date;

public class DOBookingPassenger {

    /**
     * The flags are boxed Booleans returned as stored, so a getter can yield null and callers must
     * check before treating the value as true or false.
     */
    private Boolean CanCancel;
    private Boolean CanEdit;
    private String Coach;
    private String Contact;
    private String Deck;
    /**
     * The departure date is stored and returned as the same Date object, so changing the value
     * from getDepartureDate changes this passenger too.
     */
    private Date DepartureDate;
    private String Gender;
    private Boolean IsAutoSeat;
    /**
     * NRIC and Passport are separate fields with their own accessors, and the class requires
     * neither to be set.
     */
    private String NRIC;
    private String Name;
    private String Passport;
    private String SeatNumber;
    /**
     * SubTransactionId is a nullable Long, while TransactionId is a primitive long that defaults
     * to 0 and cannot be null.
     */
    private Long SubTransactionId;
    private String TicketType;
    private String TrainCode;
    private long TransactionId;

    /**
     * Parameters come in a different order from the field declarations, subTransactionId first and
     * then transactionId; many neighbouring parameters share the String type, so swapping two of
     * them, such as nric and passport, still compiles.
     */
    public DOBookingPassenger(Long subTransactionId,
                              long transactionId,
                              Date departureDate,
                              String seatNumber,
                              String name,
                              String contact,
                              String nric,
                              String passport,
                              String ticketType,
                              String gender,
                              String deck,
                              String trainCode,
                              String coach,
                              Boolean isAutoSeat,
                              Boolean canEdit,
                              Boolean canCancel) {
        SubTransactionId = subTransactionId;
        TransactionId = transactionId;
        DepartureDate = departureDate;
        SeatNumber = seatNumber;
        Name = name;
        Contact = contact;
        NRIC = nric;
        Passport = passport;
        TicketType = ticketType;
        Gender = gender;
        Deck = deck;
        TrainCode = trainCode;
        Coach = coach;
        IsAutoSeat = isAutoSeat;
        CanEdit = canEdit;
        CanCancel = canCancel;
    }

    public DOBookingPassenger() {
    }

    public Boolean getCanCancel() {
        return CanCancel;
    }

    public Boolean getCanEdit() {
        return CanEdit;
    }

    public String getCoach() {
        return Coach;
    }

    public String getContact() {
        return Contact;
    }

    public String getDeck() {
        return Deck;
    }

    public Date getDepartureDate() {
        return DepartureDate;
    }

    public String getGender() {
        return Gender;
    }

    public Boolean getIsAutoSeat() {
        return IsAutoSeat;
    }

    public String getNRIC() {
        return NRIC;
    }

    public String getName() {
        return Name;
    }

    public String getPassport() {
        return Passport;
    }

    public String getSeatNumber() {
        return SeatNumber;
    }

    public Long getSubTransactionId() {
        return SubTransactionId;
    }

    public String getTicketType() {
        return TicketType;
    }

    public String getTrainCode() {
        return TrainCode;
    }

    public long getTransactionId() {
        return TransactionId;
    }

    public void setCanCancel(Boolean canCancel) {
        CanCancel = canCancel;
    }

    public void setCanEdit(Boolean canEdit) {
        CanEdit = canEdit;
    }

    public void setCoach(String coach) {
        Coach = coach;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public void setDeck(String deck) {
        Deck = deck;
    }

    public void setDepartureDate(Date departureDate) {
        DepartureDate = departureDate;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setIsAutoSeat(Boolean isAutoSeat) {
        IsAutoSeat = isAutoSeat;
    }

    public void setNRIC(String NRIC) {
        this.NRIC = NRIC;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPassport(String passport) {
        Passport = passport;
    }

    public void setSeatNumber(String seatNumber) {
        SeatNumber = seatNumber;
    }

    public void setSubTransactionId(Long subTransactionId) {
        SubTransactionId = subTransactionId;
    }

    public void setTicketType(String ticketType) {
        TicketType = ticketType;
    }

    public void setTrainCode(String trainCode) {
        TrainCode = trainCode;
    }

    public void setTransactionId(long transactionId) {
        TransactionId = transactionId;
    }
}
