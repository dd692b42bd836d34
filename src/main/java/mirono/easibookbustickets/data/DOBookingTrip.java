/*
 * Represents one booked trip, with route places, operator, schedule, departure date and return
 * flag, as a greenDAO entity that can load related rows once it is attached to a DaoSession.
 * __setDaoSession supplies the session and this entity's DAO. Through them, the passenger list and
 * the booking-history record are fetched on first access and cached on the object. delete, update
 * and refresh forward to the attached DAO and throw DaoException while the entity is detached. The
 * cached passenger list is not renewed by itself; resetPassengers forces the next read to query
 * again.
 */
package mirono.easibookbustickets.data;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class DOBookingTrip {

    private Long SubTransactionId;
    private Long TransactionId;
    private int FromPlaceId;
    private String FromPlaceName;
    private int FromSubPlaceId;
    private String FromSubPlaceName;
    private int ToPlaceId;
    private String ToPlaceName;
    private int ToSubPlaceId;
    private String ToSubPlaceName;
    private String FromCountryCode;
    private String ToCountryCode;
    private int CompanyId;
    private String CompanyName;
    private int CoachScheduleId;
    private String ScheduleGuid;
    private java.util.Date DepartureDate;
    /**
     * A Boolean, so it can be null when the full constructor or the setter is given null.
     */
    private Boolean isReturn;

    /**
     * Starts isReturn as false instead of null; every other field keeps its Java default.
     */
    public DOBookingTrip() {
        isReturn = false;
    }

    /**
     * Assigns every column field but attaches no session, so relation getters and delete, update
     * or refresh still need __setDaoSession first.
     */
    public DOBookingTrip(Long subTransactionId, Long transactionId, int fromPlaceId, String fromPlaceName, int fromSubPlaceId, String fromSubPlaceName, int toPlaceId, String toPlaceName, int toSubPlaceId, String toSubPlaceName, String fromCountryCode, String toCountryCode, int companyId, String companyName, int coachScheduleId, String scheduleGuid, Date departureDate, Boolean isReturn) {
        SubTransactionId = subTransactionId;
        TransactionId = transactionId;
        FromPlaceId = fromPlaceId;
        FromPlaceName = fromPlaceName;
        FromSubPlaceId = fromSubPlaceId;
        FromSubPlaceName = fromSubPlaceName;
        ToPlaceId = toPlaceId;
        ToPlaceName = toPlaceName;
        ToSubPlaceId = toSubPlaceId;
        ToSubPlaceName = toSubPlaceName;
        FromCountryCode = fromCountryCode;
        ToCountryCode = toCountryCode;
        CompanyId = companyId;
        CompanyName = companyName;
        CoachScheduleId = coachScheduleId;
        ScheduleGuid = scheduleGuid;
        DepartureDate = departureDate;
        this.isReturn = isReturn;
    }

    /** Attaches this entity to a DAO session, or detaches it when the session is null. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao is null exactly when the session is null, which is what delete, update and refresh
        // test.
        myDao = daoSession != null ? daoSession.getDOBookingTripDao() : null;
    }

    /** To-one relationship, resolved on first access. */
    public DOBusBookingHistory getBusBookingHistory() {
        // TransactionId serves as the key into DOBusBookingHistory for this to-one relation.
        Long __key = this.TransactionId;
        // Loads again when nothing has been resolved yet or TransactionId has changed since; for
        // example a trip resolved for key 5 whose TransactionId is then set to 7 loads key 7 on
        // the next call.
        if (busBookingHistory__resolvedKey == null || !busBookingHistory__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                // Thrown only when a load is needed; an already cached record is returned even
                // while detached.
                throw new DaoException("Entity is detached from DAO context");
            }
            DOBusBookingHistoryDao targetDao = daoSession.getDOBusBookingHistoryDao();
            DOBusBookingHistory busBookingHistoryNew = targetDao.load(__key);
            // The lock updates the cached record and its key together, so other synchronized code
            // on this object sees a matching pair.
            synchronized (this) {
                busBookingHistory = busBookingHistoryNew;
            	busBookingHistory__resolvedKey = __key;
            }
        }
        return busBookingHistory;
    }

    public void setBusBookingHistory(DOBusBookingHistory busBookingHistory) {
        synchronized (this) {
            this.busBookingHistory = busBookingHistory;
            // Setting the record also rewrites TransactionId so the key follows the object;
            // passing null clears both.
            TransactionId = busBookingHistory == null ? null : busBookingHistory.getTransactionId();
            // Marks the new value as resolved so the next get returns it without a database load.
            busBookingHistory__resolvedKey = TransactionId;
        }
    }
    
    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<DOBookingPassenger> getPassengers() {
        // null means not yet loaded or reset by resetPassengers.
        if (Passengers == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DOBookingPassengerDao targetDao = daoSession.getDOBookingPassengerDao();
            // Passengers are matched by this trip's SubTransactionId, not by TransactionId.
            List<DOBookingPassenger> PassengersNew = targetDao._queryDOBookingTrip_Passengers(SubTransactionId);
            synchronized (this) {
                // Another thread may have stored a list between the query and this lock; the first
                // stored list is kept and this result is dropped.
                if(Passengers == null) {
                    Passengers = PassengersNew;
                }
            }
        }
        return Passengers;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPassengers() {
        // Only clears the cache; nothing is loaded until getPassengers is called again, which then
        // needs an attached session.
        Passengers = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession with a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.refresh(this);
    }

    /**
     * Marked transient, so the session and DAO are left out if the object is serialized.
     */
    private transient DaoSession daoSession;
    private transient DOBookingTripDao myDao;

	/**
	 * Cached relation list, null until loaded; changing it does not change stored passenger rows.
	 */
	private List<DOBookingPassenger> Passengers;

    private DOBusBookingHistory busBookingHistory;
    /**
     * The TransactionId the cached busBookingHistory was loaded for, compared on each get to
     * detect a changed key.
     */
    private transient Long busBookingHistory__resolvedKey;

    public Long getSubTransactionId() {
        return this.SubTransactionId;
    }

    public void setSubTransactionId(Long SubTransactionId) {
        this.SubTransactionId = SubTransactionId;
    }

    public Long getTransactionId() {
        return this.TransactionId;
    }

    /**
     * Does not clear the cached record; getBusBookingHistory notices the new key by comparing it
     * with busBookingHistory__resolvedKey.
     */
    public void setTransactionId(Long TransactionId) {
        this.TransactionId = TransactionId;
    }

    public int getFromPlaceId() {
        return FromPlaceId;
    }

    public void setFromPlaceId(int FromPlaceId) {
        this.FromPlaceId = FromPlaceId;
    }

    public String getFromPlaceName() {
        return this.FromPlaceName;
    }

    public void setFromPlaceName(String FromPlaceName) {
        this.FromPlaceName = FromPlaceName;
    }

    public int getFromSubPlaceId() {
        return FromSubPlaceId;
    }

    public void setFromSubPlaceId(int FromSubPlaceId) {
        this.FromSubPlaceId = FromSubPlaceId;
    }

    public String getFromSubPlaceName() {
        return this.FromSubPlaceName;
    }

    public void setFromSubPlaceName(String FromSubPlaceName) {
        this.FromSubPlaceName = FromSubPlaceName;
    }

    public String getDepartFrom() {
        // Joins sub place and place with a comma, for example "Terminal 1" and "Springfield" give
        // "Terminal 1, Springfield"; a null part appears as the text "null".
        return getFromSubPlaceName() + ", " + getFromPlaceName();
    }

    public String getDepartTo() {
        // Same format as getDepartFrom, built from the destination fields.
        return getToSubPlaceName() + ", " + getToPlaceName();
    }

    public int getToPlaceId() {
        return ToPlaceId;
    }

    public void setToPlaceId(int ToPlaceId) {
        this.ToPlaceId = ToPlaceId;
    }

    public String getToPlaceName() {
        return this.ToPlaceName;
    }

    public void setToPlaceName(String ToPlaceName) {
        this.ToPlaceName = ToPlaceName;
    }

    public int getToSubPlaceId() {
        return ToSubPlaceId;
    }

    public void setToSubPlaceId(int ToSubPlaceId) {
        this.ToSubPlaceId = ToSubPlaceId;
    }

    public String getToSubPlaceName() {
        return this.ToSubPlaceName;
    }

    public void setToSubPlaceName(String ToSubPlaceName) {
        this.ToSubPlaceName = ToSubPlaceName;
    }

    public String getFromCountryCode() {
        return this.FromCountryCode;
    }

    public void setFromCountryCode(String FromCountryCode) {
        this.FromCountryCode = FromCountryCode;
    }

    public String getToCountryCode() {
        return this.ToCountryCode;
    }

    public void setToCountryCode(String ToCountryCode) {
        this.ToCountryCode = ToCountryCode;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getCompanyName() {
        return this.CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public int getCoachScheduleId() {
        return CoachScheduleId;
    }

    public void setCoachScheduleId(int CoachScheduleId) {
        this.CoachScheduleId = CoachScheduleId;
    }

    public String getScheduleGuid() {
        return this.ScheduleGuid;
    }

    public void setScheduleGuid(String ScheduleGuid) {
        this.ScheduleGuid = ScheduleGuid;
    }

    public java.util.Date getDepartureDate() {
        return this.DepartureDate;
    }

    public void setDepartureDate(java.util.Date DepartureDate) {
        this.DepartureDate = DepartureDate;
    }

    /**
     * May return null, since the full constructor and the setter accept null.
     */
    public Boolean getIsReturn() {
        return this.isReturn;
    }

    public void setIsReturn(Boolean isReturn) {
        this.isReturn = isReturn;
    }
}
