package mirono.easibookbustickets.data;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class DODPFeeDetail {

    private Long id;
    private String FeeName;
    private int Quantity;
    private double Fee;
    /** Not-null value. */
    private long FeeID;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DODPFeeDetailDao myDao;

    private DODPFeeBreakDown DPFeeBreakDown;
    /**
     * The FeeID the cached DPFeeBreakDown was loaded for; null means it was never resolved.
     */
    private transient Long DPFeeBreakDown__resolvedKey;

    public DODPFeeDetail() {
    }

    public DODPFeeDetail(Long id, String FeeName, int Quantity, double Fee, long FeeID) {
        this.id = id;
        this.FeeName = FeeName;
        this.Quantity = Quantity;
        this.Fee = Fee;
        this.FeeID = FeeID;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDODPFeeDetailDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFeeName() {
        return FeeName;
    }

    public void setFeeName(String FeeName) {
        this.FeeName = FeeName;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public double getFee() {
        return Fee;
    }

    public void setFee(double Fee) {
        this.Fee = Fee;
    }

    /** Not-null value. */
    public long getFeeID() {
        return FeeID;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setFeeID(long FeeID) {
        this.FeeID = FeeID;
    }

    /** To-one relationship, resolved on first access. */
    public DODPFeeBreakDown getDPFeeBreakDown() {
        long __key = this.FeeID;
        // Reloads whenever FeeID has changed since the last resolve. For example, after loading
        // for 5 and then calling setFeeID(7), the next get loads row 7. load returns null when no
        // row has that key.
        if (DPFeeBreakDown__resolvedKey == null || !DPFeeBreakDown__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DODPFeeBreakDownDao targetDao = daoSession.getDODPFeeBreakDownDao();
            DODPFeeBreakDown DPFeeBreakDownNew = targetDao.load(__key);
            // Only the field pair is updated under the lock, so the cached object and its key
            // always match.
            synchronized (this) {
                DPFeeBreakDown = DPFeeBreakDownNew;
            	DPFeeBreakDown__resolvedKey = __key;
            }
        }
        return DPFeeBreakDown;
    }

    public void setDPFeeBreakDown(DODPFeeBreakDown DPFeeBreakDown) {
        // FeeID is a primitive with a not-null column, so a null target is rejected rather than
        // stored.
        if (DPFeeBreakDown == null) {
            throw new DaoException("To-one property 'FeeID' has not-null constraint; cannot set to-one to null");
        }    
        synchronized (this) {
            this.DPFeeBreakDown = DPFeeBreakDown;
            // Takes the key from the target's id. Unboxing the null id of an unsaved target throws
            // NullPointerException.
            FeeID = DPFeeBreakDown.getId();
            // Marks the relation as resolved for this key, so the next get does not hit the
            // database.
            DPFeeBreakDown__resolvedKey = FeeID;
        }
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
