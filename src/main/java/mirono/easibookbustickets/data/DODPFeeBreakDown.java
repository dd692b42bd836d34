package mirono.easibookbustickets.data;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "DODPFEE_BREAK_DOWN".
 */
public class DODPFeeBreakDown {

    /**
     * Null until the entity is inserted. The DAO then copies the row id here, and getFeeBreakDowns
     * uses it as the key for loading its details.
     */
    private Long id;
    /** Not-null value. */
    private double TotalFee;
    private String Currency;
    private Long TripId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DODPFeeBreakDownDao myDao;

    /**
     * Cached to-many list. Null means not loaded yet; it is filled on first getFeeBreakDowns and
     * cleared by resetFeeBreakDowns.
     */
    private List<DODPFeeDetail> FeeBreakDowns;

    public DODPFeeBreakDown() {
    }

    public DODPFeeBreakDown(Long id, double TotalFee, String Currency, Long TripId) {
        this.id = id;
        this.TotalFee = TotalFee;
        this.Currency = Currency;
        this.TripId = TripId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao follows the session. A null session detaches the entity, so delete, update and
        // refresh throw DaoException.
        myDao = daoSession != null ? daoSession.getDODPFeeBreakDownDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public double getTotalFee() {
        return TotalFee;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setTotalFee(double TotalFee) {
        this.TotalFee = TotalFee;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public Long getTripId() {
        return TripId;
    }

    public void setTripId(Long TripId) {
        this.TripId = TripId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<DODPFeeDetail> getFeeBreakDowns() {
        if (FeeBreakDowns == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DODPFeeDetailDao targetDao = daoSession.getDODPFeeDetailDao();
            List<DODPFeeDetail> FeeBreakDownsNew = targetDao._queryDODPFeeBreakDown_FeeBreakDowns(id);
            // The query runs outside the lock. The lock only makes the first stored list win when
            // two threads load at once, so every caller sees the same list instance.
            synchronized (this) {
                if(FeeBreakDowns == null) {
                    FeeBreakDowns = FeeBreakDownsNew;
                }
            }
        }
        return FeeBreakDowns;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetFeeBreakDowns() {
        // Synchronized on the same monitor as the assignment in getFeeBreakDowns, so a reset
        // cannot interleave with it.
        FeeBreakDowns = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
