/*
 * Holds one DAO for each entity type of the schema, all bound to the same Database and to this
 * session. The constructor clones each DaoConfig from the map a DaoMaster supplies and gives the
 * clone its own identity scope of the requested type. It then builds the DAO on that clone and
 * registers it under its entity class so the inherited generic entity methods can find it. The
 * cloned configs stay as fields because clear() empties their identity scopes, and the getters
 * return the same final DAOs for the whole life of the session. Two sessions opened from one
 * master therefore read the same config map but keep separate entity caches.
 */
package mirono.easibookbustickets.data;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs, each owning the identity scope that clear()
     * empties; they are kept as fields for that reason, not only to build the DAOs.
     */
    private final DaoConfig dOAppRateDaoConfig;
    private final DaoConfig dOBookingHistoryOsDaoConfig;
    private final DaoConfig dOBookingPassengerDaoConfig;
    private final DaoConfig dOBookingTripDaoConfig;
    private final DaoConfig dOBusBookingHistoryDaoConfig;
    private final DaoConfig dOCarBookingHistoryDaoConfig;
    private final DaoConfig dOCommonBookingHistoryDaoConfig;
    private final DaoConfig dOCompanyMessageDisclaimerDaoConfig;
    private final DaoConfig dODPFeeBreakDownDaoConfig;
    private final DaoConfig dODPFeeDetailDaoConfig;
    private final DaoConfig dOFrequentPassengerDaoConfig;
    private final DaoConfig dONotificationItemDaoConfig;
    private final DaoConfig dOOrderSummaryDaoConfig;
    private final DaoConfig dOOsTripInfoDaoConfig;
    private final DaoConfig dOSearchHistoryDaoConfig;
    private final DaoConfig dOSeatDetailsDaoConfig;
    private final DaoConfig dOSystemSettingsDaoConfig;
    private final DaoConfig dOTourBookingHistoryDaoConfig;
    private final DaoConfig dOVersionUpdateDaoConfig;
    private final DaoConfig dOWPNotificationItemDaoConfig;
    private final DaoConfig dOWPNotificationItemInAppDaoConfig;

    /**
     * Assigned once in the constructor and never replaced, so a getter hands back the same DAO
     * object on every call for this session.
     */
    private final DOAppRateDao dOAppRateDao;
    private final DOBookingHistoryOsDao dOBookingHistoryOsDao;
    private final DOBookingPassengerDao dOBookingPassengerDao;
    private final DOBookingTripDao dOBookingTripDao;
    private final DOBusBookingHistoryDao dOBusBookingHistoryDao;
    private final DOCarBookingHistoryDao dOCarBookingHistoryDao;
    private final DOCommonBookingHistoryDao dOCommonBookingHistoryDao;
    private final DOCompanyMessageDisclaimerDao dOCompanyMessageDisclaimerDao;
    private final DODPFeeBreakDownDao dODPFeeBreakDownDao;
    private final DODPFeeDetailDao dODPFeeDetailDao;
    private final DOFrequentPassengerDao dOFrequentPassengerDao;
    private final DONotificationItemDao dONotificationItemDao;
    private final DOOrderSummaryDao dOOrderSummaryDao;
    private final DOOsTripInfoDao dOOsTripInfoDao;
    private final DOSearchHistoryDao dOSearchHistoryDao;
    private final DOSeatDetailsDao dOSeatDetailsDao;
    private final DOSystemSettingsDao dOSystemSettingsDao;
    private final DOTourBookingHistoryDao dOTourBookingHistoryDao;
    private final DOVersionUpdateDao dOVersionUpdateDao;
    private final DOWPNotificationItemDao dOWPNotificationItemDao;
    private final DOWPNotificationItemInAppDao dOWPNotificationItemInAppDao;

    /**
     * daoConfigMap must hold an entry for every DAO class named below; a missing one makes get
     * return null and the chained clone throw NullPointerException before the session exists. The
     * same type is applied to every config, so all DAOs in one session either cache entities or do
     * not, never a mix.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database used by the inherited session operations, such as running work in a
        // transaction.
        super(db);

        // Cloning keeps the master's config untouched. That config is shared by every session the
        // master opens, so setting a scope on it directly would let one session's cache replace
        // another's.
        dOAppRateDaoConfig = daoConfigMap.get(DOAppRateDao.class).clone();
        // With IdentityScopeType.Session this gives the config a cache keyed by entity key, so
        // loading the same row twice returns one object; with None no cache is kept.
        dOAppRateDaoConfig.initIdentityScope(type);

        // Every remaining entity type repeats the same clone-then-scope pair. The blocks can run
        // in any order, since each reads only its own map entry and writes only its own field.
        dOBookingHistoryOsDaoConfig = daoConfigMap.get(DOBookingHistoryOsDao.class).clone();
        dOBookingHistoryOsDaoConfig.initIdentityScope(type);

        dOBookingPassengerDaoConfig = daoConfigMap.get(DOBookingPassengerDao.class).clone();
        dOBookingPassengerDaoConfig.initIdentityScope(type);

        dOBookingTripDaoConfig = daoConfigMap.get(DOBookingTripDao.class).clone();
        dOBookingTripDaoConfig.initIdentityScope(type);

        dOBusBookingHistoryDaoConfig = daoConfigMap.get(DOBusBookingHistoryDao.class).clone();
        dOBusBookingHistoryDaoConfig.initIdentityScope(type);

        dOCarBookingHistoryDaoConfig = daoConfigMap.get(DOCarBookingHistoryDao.class).clone();
        dOCarBookingHistoryDaoConfig.initIdentityScope(type);

        dOCommonBookingHistoryDaoConfig = daoConfigMap.get(DOCommonBookingHistoryDao.class).clone();
        dOCommonBookingHistoryDaoConfig.initIdentityScope(type);

        dOCompanyMessageDisclaimerDaoConfig = daoConfigMap.get(DOCompanyMessageDisclaimerDao.class).clone();
        dOCompanyMessageDisclaimerDaoConfig.initIdentityScope(type);

        dODPFeeBreakDownDaoConfig = daoConfigMap.get(DODPFeeBreakDownDao.class).clone();
        dODPFeeBreakDownDaoConfig.initIdentityScope(type);

        dODPFeeDetailDaoConfig = daoConfigMap.get(DODPFeeDetailDao.class).clone();
        dODPFeeDetailDaoConfig.initIdentityScope(type);

        dOFrequentPassengerDaoConfig = daoConfigMap.get(DOFrequentPassengerDao.class).clone();
        dOFrequentPassengerDaoConfig.initIdentityScope(type);

        dONotificationItemDaoConfig = daoConfigMap.get(DONotificationItemDao.class).clone();
        dONotificationItemDaoConfig.initIdentityScope(type);

        this.dOOrderSummaryDaoConfig = daoConfigMap.get(DOOrderSummaryDao.class).clone();
        this.dOOrderSummaryDaoConfig.initIdentityScope(type);

        this.dOOsTripInfoDaoConfig = daoConfigMap.get(DOOsTripInfoDao.class).clone();
        this.dOOsTripInfoDaoConfig.initIdentityScope(type);

        this.dOSearchHistoryDaoConfig = daoConfigMap.get(DOSearchHistoryDao.class).clone();
        this.dOSearchHistoryDaoConfig.initIdentityScope(type);

        this.dOSeatDetailsDaoConfig = daoConfigMap.get(DOSeatDetailsDao.class).clone();
        this.dOSeatDetailsDaoConfig.initIdentityScope(type);

        this.dOSystemSettingsDaoConfig = daoConfigMap.get(DOSystemSettingsDao.class).clone();
        this.dOSystemSettingsDaoConfig.initIdentityScope(type);

        this.dOTourBookingHistoryDaoConfig = daoConfigMap.get(DOTourBookingHistoryDao.class).clone();
        this.dOTourBookingHistoryDaoConfig.initIdentityScope(type);

        this.dOVersionUpdateDaoConfig = daoConfigMap.get(DOVersionUpdateDao.class).clone();
        this.dOVersionUpdateDaoConfig.initIdentityScope(type);

        this.dOWPNotificationItemDaoConfig = daoConfigMap.get(DOWPNotificationItemDao.class).clone();
        this.dOWPNotificationItemDaoConfig.initIdentityScope(type);

        dOWPNotificationItemInAppDaoConfig = daoConfigMap.get(DOWPNotificationItemInAppDao.class).clone();
        dOWPNotificationItemInAppDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs exist, each on its own clone, so its loads and
        // writes go through that clone's identity scope. Passing this hands each DAO the session
        // while the constructor is still running, so DAO fields assigned later in this sequence
        // are still null at that moment.
        dOAppRateDao = new DOAppRateDao(dOAppRateDaoConfig, this);
        dOBookingHistoryOsDao = new DOBookingHistoryOsDao(dOBookingHistoryOsDaoConfig, this);
        dOBookingPassengerDao = new DOBookingPassengerDao(dOBookingPassengerDaoConfig, this);
        dOBookingTripDao = new DOBookingTripDao(dOBookingTripDaoConfig, this);
        dOBusBookingHistoryDao = new DOBusBookingHistoryDao(dOBusBookingHistoryDaoConfig, this);
        dOCarBookingHistoryDao = new DOCarBookingHistoryDao(dOCarBookingHistoryDaoConfig, this);
        dOCommonBookingHistoryDao = new DOCommonBookingHistoryDao(dOCommonBookingHistoryDaoConfig, this);
        dOCompanyMessageDisclaimerDao = new DOCompanyMessageDisclaimerDao(dOCompanyMessageDisclaimerDaoConfig, this);
        dODPFeeBreakDownDao = new DODPFeeBreakDownDao(dODPFeeBreakDownDaoConfig, this);
        dODPFeeDetailDao = new DODPFeeDetailDao(dODPFeeDetailDaoConfig, this);
        dOFrequentPassengerDao = new DOFrequentPassengerDao(dOFrequentPassengerDaoConfig, this);
        dONotificationItemDao = new DONotificationItemDao(dONotificationItemDaoConfig, this);
        this.dOOrderSummaryDao = new DOOrderSummaryDao(dOOrderSummaryDaoConfig, this);
        this.dOOsTripInfoDao = new DOOsTripInfoDao(dOOsTripInfoDaoConfig, this);
        this.dOSearchHistoryDao = new DOSearchHistoryDao(dOSearchHistoryDaoConfig, this);
        this.dOSeatDetailsDao = new DOSeatDetailsDao(dOSeatDetailsDaoConfig, this);
        this.dOSystemSettingsDao = new DOSystemSettingsDao(dOSystemSettingsDaoConfig, this);
        this.dOTourBookingHistoryDao = new DOTourBookingHistoryDao(dOTourBookingHistoryDaoConfig, this);
        this.dOVersionUpdateDao = new DOVersionUpdateDao(dOVersionUpdateDaoConfig, this);
        dOWPNotificationItemDao = new DOWPNotificationItemDao(dOWPNotificationItemDaoConfig, this);
        dOWPNotificationItemInAppDao = new DOWPNotificationItemInAppDao(dOWPNotificationItemInAppDaoConfig, this);

        // registerDao maps each entity class to its DAO, so the inherited generic calls such as
        // insert(entity) or load(Class, key) find the DAO from the entity's class. An entity class
        // missing here makes those calls throw instead of reaching a DAO.
        registerDao(DOAppRate.class, dOAppRateDao);
        registerDao(DOBookingHistoryOs.class, dOBookingHistoryOsDao);
        registerDao(DOBookingPassenger.class, dOBookingPassengerDao);
        registerDao(DOBookingTrip.class, dOBookingTripDao);
        registerDao(DOBusBookingHistory.class, dOBusBookingHistoryDao);
        registerDao(DOCarBookingHistory.class, dOCarBookingHistoryDao);
        registerDao(DOCommonBookingHistory.class, dOCommonBookingHistoryDao);
        registerDao(DOCompanyMessageDisclaimer.class, dOCompanyMessageDisclaimerDao);
        registerDao(DODPFeeBreakDown.class, dODPFeeBreakDownDao);
        registerDao(DODPFeeDetail.class, dODPFeeDetailDao);
        registerDao(DOFrequentPassenger.class, dOFrequentPassengerDao);
        registerDao(DONotificationItem.class, dONotificationItemDao);
        registerDao(DOOrderSummary.class, dOOrderSummaryDao);
        registerDao(DOOsTripInfo.class, dOOsTripInfoDao);
        registerDao(DOSearchHistory.class, dOSearchHistoryDao);
        registerDao(DOSeatDetails.class, dOSeatDetailsDao);
        registerDao(DOSystemSettings.class, dOSystemSettingsDao);
        registerDao(DOTourBookingHistory.class, dOTourBookingHistoryDao);
        registerDao(DOVersionUpdate.class, dOVersionUpdateDao);
        registerDao(DOWPNotificationItem.class, dOWPNotificationItemDao);
        registerDao(DOWPNotificationItemInApp.class, dOWPNotificationItemInAppDao);
    }
    
    /**
     * Empties the entity cache of every DAO in this session without touching the database, so
     * later loads read rows again and build new objects. Objects handed out earlier stay usable
     * but are no longer the ones the session returns; a config left out of this list would keep
     * its cache.
     */
    public void clear() {
        dOAppRateDaoConfig.clearIdentityScope();
        dOBookingHistoryOsDaoConfig.clearIdentityScope();
        dOBookingPassengerDaoConfig.clearIdentityScope();
        dOBookingTripDaoConfig.clearIdentityScope();
        dOBusBookingHistoryDaoConfig.clearIdentityScope();
        dOCarBookingHistoryDaoConfig.clearIdentityScope();
        dOCommonBookingHistoryDaoConfig.clearIdentityScope();
        dOCompanyMessageDisclaimerDaoConfig.clearIdentityScope();
        dODPFeeBreakDownDaoConfig.clearIdentityScope();
        dODPFeeDetailDaoConfig.clearIdentityScope();
        dOFrequentPassengerDaoConfig.clearIdentityScope();
        dONotificationItemDaoConfig.clearIdentityScope();
        dOOrderSummaryDaoConfig.clearIdentityScope();
        dOOsTripInfoDaoConfig.clearIdentityScope();
        dOSearchHistoryDaoConfig.clearIdentityScope();
        dOSeatDetailsDaoConfig.clearIdentityScope();
        dOSystemSettingsDaoConfig.clearIdentityScope();
        dOTourBookingHistoryDaoConfig.clearIdentityScope();
        dOVersionUpdateDaoConfig.clearIdentityScope();
        dOWPNotificationItemDaoConfig.clearIdentityScope();
        dOWPNotificationItemInAppDaoConfig.clearIdentityScope();
    }

    /**
     * Every getter returns the field set in the constructor and never creates a DAO, so once the
     * session exists the result is not null.
     */
    public DOAppRateDao getDOAppRateDao() {
        return dOAppRateDao;
    }

    public DOBookingHistoryOsDao getDOBookingHistoryOsDao() {
        return dOBookingHistoryOsDao;
    }

    public DOBookingPassengerDao getDOBookingPassengerDao() {
        return dOBookingPassengerDao;
    }

    public DOBookingTripDao getDOBookingTripDao() {
        return dOBookingTripDao;
    }

    public DOBusBookingHistoryDao getDOBusBookingHistoryDao() {
        return dOBusBookingHistoryDao;
    }

    public DOCarBookingHistoryDao getDOCarBookingHistoryDao() {
        return dOCarBookingHistoryDao;
    }

    public DOCommonBookingHistoryDao getDOCommonBookingHistoryDao() {
        return dOCommonBookingHistoryDao;
    }

    public DOCompanyMessageDisclaimerDao getDOCompanyMessageDisclaimerDao() {
        return dOCompanyMessageDisclaimerDao;
    }

    public DODPFeeBreakDownDao getDODPFeeBreakDownDao() {
        return dODPFeeBreakDownDao;
    }

    public DODPFeeDetailDao getDODPFeeDetailDao() {
        return dODPFeeDetailDao;
    }

    public DOFrequentPassengerDao getDOFrequentPassengerDao() {
        return dOFrequentPassengerDao;
    }

    public DONotificationItemDao getDONotificationItemDao() {
        return dONotificationItemDao;
    }

    public DOOrderSummaryDao getDOOrderSummaryDao() {
        return dOOrderSummaryDao;
    }

    public DOOsTripInfoDao getDOOsTripInfoDao() {
        return dOOsTripInfoDao;
    }

    public DOSearchHistoryDao getDOSearchHistoryDao() {
        return dOSearchHistoryDao;
    }

    public DOSeatDetailsDao getDOSeatDetailsDao() {
        return dOSeatDetailsDao;
    }

    public DOSystemSettingsDao getDOSystemSettingsDao() {
        return dOSystemSettingsDao;
    }

    public DOTourBookingHistoryDao getDOTourBookingHistoryDao() {
        return dOTourBookingHistoryDao;
    }

    public DOVersionUpdateDao getDOVersionUpdateDao() {
        return dOVersionUpdateDao;
    }

    public DOWPNotificationItemDao getDOWPNotificationItemDao() {
        return dOWPNotificationItemDao;
    }

    /**
     * Adding an entity type takes a config field, a DAO field, a clone block, a constructor call,
     * a registerDao line, a clearIdentityScope line and a getter like this one. It also needs
     * matching entries in DaoMaster's create, drop and register lists.
     */
    public DOWPNotificationItemInAppDao getDOWPNotificationItemInAppDao() {
        return dOWPNotificationItemInAppDao;
    }

}
