/*
 * Holds one ticket's passenger and seat record as a greenDAO entity: passenger identity and
 * contact details, seat number, QR and boarding codes, facility-fee state and a TripId that links
 * to a DOOsTripInfo row. The active-entity calls delete, update and refresh, and the lazy trip
 * lookup, all need the session that __setDaoSession attaches; without it they throw DaoException.
 * getTripInfo loads the trip by TripId and caches it together with the key it was loaded for, so
 * it reloads only when TripId changes, and setTripInfo updates the id, object and key together.
 * Several boolean fields have two accessor pairs (getIsX/setIsX and isX/setX) that read and write
 * the same field. A set of check-in passenger fields is carried alongside the persisted ones.
 */
package mirono.easibookbustickets.data;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class DOSeatDetails {

    private String TicketId;
    private String ExternalTicketId;
    private String PassengerName;
    private String PassengerType;
    private String PassengerContact;
    private String PassengerContactWODial;
    private int PassengerContactDialCode;
    private String PassengerPassport;
    private String PassengerNric;
    private String PasseengerGender;
    private String PasseengerNationality;
    private String PassengerDateOfBirth;
    private String PassengerPassportExpiryDate;
    private String SeatNumber;
    private String NewQRcode;
    private String BoardingCode;
    /**
     * Primitive key of the linked DOOsTripInfo, read by getTripInfo and written by setTripInfo.
     * Being a long, it can never be null.
     */
    private long TripId;
    private boolean isPaidFee;
    private double FacilityFee;
    private String FacilityFeeCurrency;
    private int FacilityFeeStatus;
    private String DBSubTransactionId;
    private String CTSQRCodeBase64;
    private String CTSTicketNo;
    private String CTSOperatorNo;
    private boolean isAvailableQR;
    private boolean isHideEBQR;
    private boolean IsShowDirectBoarding;
    /**
     * Starts as true for objects made with the no-argument constructor. The full constructor
     * overwrites it with its argument.
     */
    private boolean isExpanded = true;
    /**
     * Starts as false. Only the full constructor and its setter change it.
     */
    private boolean AllowSelfCheckInUpdatePaxInfo = false;
    private String PassengerEmail;
    private String Sign;
    private String ProductName;
    private boolean isReturnTrip = false;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient DOSeatDetailsDao myDao;

    /**
     * Trip object last resolved by getTripInfo or given to setTripInfo. It is valid only while
     * tripInfo__resolvedKey equals TripId.
     */
    private DOOsTripInfo tripInfo;
    /**
     * TripId value that tripInfo was resolved for. It is boxed so that null can mean nothing has
     * been resolved yet, which forces the first getTripInfo call to load.
     */
    private transient Long tripInfo__resolvedKey;


    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // The DAO is derived from the session, so passing null detaches both, and every later
        // delete, update, refresh or trip lookup throws DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDOSeatDetailsDao() : null;
    }

    /**
     * Leaves every field at its default, apart from the initialised flags isExpanded (true),
     * AllowSelfCheckInUpdatePaxInfo (false) and isReturnTrip (false).
     */
    public DOSeatDetails() {
    }


    /**
     * Assigns every persisted field from its argument. The session, DAO and trip cache stay unset
     * until __setDaoSession is called and the trip is first resolved.
     */
    public DOSeatDetails(String ticketId, String externalTicketId, String passengerName, String passengerType, String passengerContact, String passengerContactWODial, int passengerContactDialCode, String passengerPassport, String passengerNric, String passeengerGender, String passeengerNationality, String passengerDateOfBirth, String passengerPassportExpiryDate, String seatNumber, String newQRcode, String boardingCode, long tripId, boolean isPaidFee, double facilityFee, String facilityFeeCurrency, int facilityFeeStatus, String DBSubTransactionId, String ctsQRCodeBase64, String ctsTicketNo, String ctsOperatorNo, boolean isAvailableQR, boolean isHideEBQR, boolean isShowDirectBoarding, boolean isExpanded, boolean allowSelfCheckInUpdatePaxInfo, String passengerEmail, String sign, String productName, boolean isReturnTrip) {
        TicketId = ticketId;
        ExternalTicketId = externalTicketId;
        PassengerName = passengerName;
        PassengerType = passengerType;
        PassengerContact = passengerContact;
        PassengerContactWODial = passengerContactWODial;
        PassengerContactDialCode = passengerContactDialCode;
        PassengerPassport = passengerPassport;
        PassengerNric = passengerNric;
        PasseengerGender = passeengerGender;
        PasseengerNationality = passeengerNationality;
        PassengerDateOfBirth = passengerDateOfBirth;
        PassengerPassportExpiryDate = passengerPassportExpiryDate;
        SeatNumber = seatNumber;
        NewQRcode = newQRcode;
        BoardingCode = boardingCode;
        TripId = tripId;
        this.isPaidFee = isPaidFee;
        FacilityFee = facilityFee;
        FacilityFeeCurrency = facilityFeeCurrency;
        FacilityFeeStatus = facilityFeeStatus;
        this.DBSubTransactionId = DBSubTransactionId;
        CTSQRCodeBase64 = ctsQRCodeBase64;
        CTSTicketNo = ctsTicketNo;
        CTSOperatorNo = ctsOperatorNo;
        this.isAvailableQR = isAvailableQR;
        this.isHideEBQR = isHideEBQR;
        IsShowDirectBoarding = isShowDirectBoarding;
        this.isExpanded = isExpanded;
        AllowSelfCheckInUpdatePaxInfo = allowSelfCheckInUpdatePaxInfo;
        PassengerEmail = passengerEmail;
        Sign = sign;
        ProductName = productName;
        this.isReturnTrip = isReturnTrip;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context.
     */
    public void delete() {
        // Checks for a detached entity first so that the caller gets a DaoException with a message
        // instead of a NullPointerException from myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values to the row identified by this entity, so changes made
        // through setters are lost unless update is called while attached.
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the field values from the database, replacing any unsaved in-memory changes.
        myDao.refresh(this);
    }

    public String getTicketId() {
        return TicketId;
    }

    public void setTicketId(String TicketId) {
        this.TicketId = TicketId;
    }

    public String getExternalTicketId() {
        return ExternalTicketId;
    }

    public void setExternalTicketId(String ExternalTicketId) {
        this.ExternalTicketId = ExternalTicketId;
    }

    public String getPassengerName() {
        return PassengerName;
    }

    public void setPassengerName(String PassengerName) {
        this.PassengerName = PassengerName;
    }

    public String getPassengerType() {
        // Turns a null into "", so callers can compare or display the type without a null check.
        // The stored field itself stays null.
        return PassengerType == null ? "" : PassengerType;
    }

    public void setPassengerType(String PassengerType) {
        this.PassengerType = PassengerType;
    }

    public String getPassengerContact() {
        return PassengerContact;
    }

    public void setPassengerContact(String PassengerContact) {
        this.PassengerContact = PassengerContact;
    }

    public String getPassengerContactWODial() {
        return PassengerContactWODial;
    }

    public void setPassengerContactWODial(String PassengerContactWODial) {
        this.PassengerContactWODial = PassengerContactWODial;
    }

    public int getPassengerContactDialCode() {
        return PassengerContactDialCode;
    }

    public void setPassengerContactDialCode(int PassengerContactDialCode) {
        this.PassengerContactDialCode = PassengerContactDialCode;
    }

    public String getPassengerPassport() {
        return PassengerPassport;
    }

    public void setPassengerPassport(String PassengerPassport) {
        this.PassengerPassport = PassengerPassport;
    }

    public String getPassengerNric() {
        return PassengerNric;
    }

    public void setPassengerNric(String PassengerNric) {
        this.PassengerNric = PassengerNric;
    }

    public String getPasseengerGender() {
        return PasseengerGender;
    }

    public void setPasseengerGender(String PasseengerGender) {
        this.PasseengerGender = PasseengerGender;
    }

    public String getPasseengerNationality() {
        return PasseengerNationality;
    }

    public void setPasseengerNationality(String PasseengerNationality) {
        this.PasseengerNationality = PasseengerNationality;
    }

    public String getPassengerDateOfBirth() {
        return PassengerDateOfBirth;
    }

    public void setPassengerDateOfBirth(String PassengerDateOfBirth) {
        this.PassengerDateOfBirth = PassengerDateOfBirth;
    }

    public String getPassengerPassportExpiryDate() {
        return PassengerPassportExpiryDate;
    }

    public void setPassengerPassportExpiryDate(String PassengerPassportExpiryDate) {
        this.PassengerPassportExpiryDate = PassengerPassportExpiryDate;
    }

    public String getSeatNumber() {
        return SeatNumber;
    }

    public void setSeatNumber(String SeatNumber) {
        this.SeatNumber = SeatNumber;
    }

    public String getNewQRcode() {
        return NewQRcode;
    }

    public void setNewQRcode(String NewQRcode) {
        this.NewQRcode = NewQRcode;
    }

    public String getBoardingCode() {
        return BoardingCode;
    }

    public void setBoardingCode(String BoardingCode) {
        this.BoardingCode = BoardingCode;
    }

    public long getTripId() {
        return TripId;
    }

    public void setTripId(long TripId) {
        this.TripId = TripId;
    }

    /**
     * Reads the same field as isPaidFee, and setIsPaidFee and setPaidFee are likewise
     * interchangeable. The same pairing holds for the QR, EB QR, direct-boarding and expanded
     * flags below.
     */
    public boolean getIsPaidFee() {
        return isPaidFee;
    }

    public void setIsPaidFee(boolean isPaidFee) {
        this.isPaidFee = isPaidFee;
    }

    public boolean isPaidFee() {
        return isPaidFee;
    }

    public void setPaidFee(boolean isPaidFee) {
        this.isPaidFee = isPaidFee;
    }

    public double getFacilityFee() {
        return FacilityFee;
    }

    public void setFacilityFee(double FacilityFee) {
        this.FacilityFee = FacilityFee;
    }

    public String getFacilityFeeCurrency() {
        return FacilityFeeCurrency;
    }

    public void setFacilityFeeCurrency(String FacilityFeeCurrency) {
        this.FacilityFeeCurrency = FacilityFeeCurrency;
    }

    public int getFacilityFeeStatus() {
        return FacilityFeeStatus;
    }

    public void setFacilityFeeStatus(int FacilityFeeStatus) {
        this.FacilityFeeStatus = FacilityFeeStatus;
    }

    public String getDBSubTransactionId() {
        return DBSubTransactionId;
    }

    public void setDBSubTransactionId(String DBSubTransactionId) {
        this.DBSubTransactionId = DBSubTransactionId;
    }

    public String getCTSQRCodeBase64() {
        return CTSQRCodeBase64;
    }

    public void setCTSQRCodeBase64(String CTSQRCodeBase64) {
        this.CTSQRCodeBase64 = CTSQRCodeBase64;
    }

    public String getCTSTicketNo() {
        return CTSTicketNo;
    }

    public void setCTSTicketNo(String CTSTicketNo) {
        this.CTSTicketNo = CTSTicketNo;
    }

    public String getCTSOperatorNo() {
        return CTSOperatorNo;
    }

    public void setCTSOperatorNo(String CTSOperatorNo) {
        this.CTSOperatorNo = CTSOperatorNo;
    }

    public boolean getIsAvailableQR() {
        return isAvailableQR;
    }

    public void setIsAvailableQR(boolean isAvailableQR) {
        this.isAvailableQR = isAvailableQR;
    }

    public boolean isAvailableQR() {
        return isAvailableQR;
    }

    public void setAvailableQR(boolean isAvailableQR) {
        this.isAvailableQR = isAvailableQR;
    }

    public boolean getIsHideEBQR() {
        return isHideEBQR;
    }

    public void setIsHideEBQR(boolean isHideEBQR) {
        this.isHideEBQR = isHideEBQR;
    }

    public boolean isHideEBQR() {
        return isHideEBQR;
    }

    public void setHideEBQR(boolean isHideEBQR) {
        this.isHideEBQR = isHideEBQR;
    }

    public boolean getIsShowDirectBoarding() {
        return IsShowDirectBoarding;
    }

    public void setIsShowDirectBoarding(boolean IsShowDirectBoarding) {
        this.IsShowDirectBoarding = IsShowDirectBoarding;
    }

    public boolean isShowDirectBoarding() {
        return IsShowDirectBoarding;
    }

    public void setShowDirectBoarding(boolean IsShowDirectBoarding) {
        this.IsShowDirectBoarding = IsShowDirectBoarding;
    }

    public boolean getIsExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public boolean getAllowSelfCheckInUpdatePaxInfo() {
        return AllowSelfCheckInUpdatePaxInfo;
    }

    public boolean isAllowSelfCheckInUpdatePaxInfo() {
        return AllowSelfCheckInUpdatePaxInfo;
    }

    public void setAllowSelfCheckInUpdatePaxInfo(boolean AllowSelfCheckInUpdatePaxInfo) {
        this.AllowSelfCheckInUpdatePaxInfo = AllowSelfCheckInUpdatePaxInfo;
    }

    public String getPassengerEmail() {
        return PassengerEmail;
    }

    public void setPassengerEmail(String PassengerEmail) {
        this.PassengerEmail = PassengerEmail;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public boolean getIsReturnTrip() {
        return isReturnTrip;
    }

    public void setIsReturnTrip(boolean isReturnTrip) {
        this.isReturnTrip = isReturnTrip;
    }

    /** To-one relationship, resolved on first access. */
    public DOOsTripInfo getTripInfo() {
        // The key is read from TripId on every call, so a setTripId call between reads makes the
        // next call load the trip for the new id.
        long __key = this.TripId;
        // A reload happens only when nothing has been resolved yet or the cached key differs. For
        // example, with a cached key of 5 and TripId changed to 7, the trip is loaded again; with
        // both at 7, the cached object is returned.
        if (tripInfo__resolvedKey == null || !tripInfo__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DOOsTripInfoDao targetDao = daoSession.getDOOsTripInfoDao();
            // greenDAO's load returns null when no row has this id. The key is still recorded
            // below, so a missing trip is not looked up again until TripId changes.
            DOOsTripInfo tripInfoNew = targetDao.load(__key);
            // The object and its key are set together under the entity's lock so that setTripInfo,
            // which takes the same lock, never leaves them out of step. The database load itself
            // runs outside the lock.
            synchronized (this) {
                tripInfo = tripInfoNew;
            	tripInfo__resolvedKey = __key;
            }
        }
        return tripInfo;
    }

    public void setTripInfo(DOOsTripInfo tripInfo) {
        // Rejects null because TripId is a primitive, so there is no id value that could represent
        // no trip.
        if (tripInfo == null) {
            throw new DaoException("To-one property 'TripId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.tripInfo = tripInfo;
            // Copies the trip's id into TripId and records it as the resolved key, so the next
            // getTripInfo returns this same object without querying.
            TripId = tripInfo.getId();
            tripInfo__resolvedKey = TripId;
        }
    }

    /**
     * Extra details of a passenger that the operator's check-in takes. They come with the seat
     * details from the server and are not columns; the id and first name fall back to the
     * ticket id and the stored passenger name.
     */
    private String PaxId;
    private String PaxName;
    private String PaxLastName;
    private String PreferSeat;
    private String DeckNo;
    private boolean HasWheelChair;
    private boolean EasyWheelChair;
    private boolean CompanionTicket;
    private boolean SmallMobilityWheelChair;

    public String getPaxId() {
        // Only null triggers the fallback. An empty PaxId is returned as it is, not replaced by
        // TicketId.
        return PaxId != null ? PaxId : TicketId;
    }

    public String getPaxName() {
        // As with getPaxId, only a null PaxName falls back, here to PassengerName. An empty name
        // is returned unchanged.
        return PaxName != null ? PaxName : PassengerName;
    }

    public String getPaxLastName() {
        return PaxLastName;
    }

    public String getPreferSeat() {
        return PreferSeat;
    }

    public String getDeckNo() {
        return DeckNo;
    }

    public boolean isHasWheelChair() {
        return HasWheelChair;
    }

    public boolean isEasyWheelChair() {
        return EasyWheelChair;
    }

    public boolean isCompanionTicket() {
        return CompanionTicket;
    }

    public boolean isSmallMobilityWheelChair() {
        return SmallMobilityWheelChair;
    }

}
