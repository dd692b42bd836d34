/*
 * Defines the schema at version 59 and how it is built. createAllTables and dropAllTables issue
 * each DAO's table statement in the same fixed order, OpenHelper creates the tables on a new
 * database, and DevOpenHelper answers an upgrade by dropping and recreating them all. A DaoMaster
 * registers one DaoConfig per DAO class in the inherited daoConfigMap and passes that map to each
 * DaoSession it opens. The session looks up every config by DAO class, so the create, drop and
 * register lists must name the same classes.
 */
package mirono.easibookbustickets.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 59): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to the open helper as the database version. A stored database with a lower number
     * triggers onUpgrade, which under DevOpenHelper drops every table, so raising this value
     * empties such a database.
     */
    public final static int SCHEMA_VERSION = 59;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // createTable with ifNotExists false issues a plain CREATE TABLE, which fails on an
        // existing table; onCreate passes false because a new database holds no tables yet.
        DOAppRateDao.createTable(db, ifNotExists);
        DOBookingHistoryOsDao.createTable(db, ifNotExists);
        DOBookingPassengerDao.createTable(db, ifNotExists);
        DOBookingTripDao.createTable(db, ifNotExists);
        DOBusBookingHistoryDao.createTable(db, ifNotExists);
        DOCarBookingHistoryDao.createTable(db, ifNotExists);
        DOCommonBookingHistoryDao.createTable(db, ifNotExists);
        DOCompanyMessageDisclaimerDao.createTable(db, ifNotExists);
        DODPFeeBreakDownDao.createTable(db, ifNotExists);
        DODPFeeDetailDao.createTable(db, ifNotExists);
        DOFrequentPassengerDao.createTable(db, ifNotExists);
        DONotificationItemDao.createTable(db, ifNotExists);
        DOOrderSummaryDao.createTable(db, ifNotExists);
        DOOsTripInfoDao.createTable(db, ifNotExists);
        DOSearchHistoryDao.createTable(db, ifNotExists);
        DOSeatDetailsDao.createTable(db, ifNotExists);
        DOSystemSettingsDao.createTable(db, ifNotExists);
        DOTourBookingHistoryDao.createTable(db, ifNotExists);
        DOVersionUpdateDao.createTable(db, ifNotExists);
        DOWPNotificationItemDao.createTable(db, ifNotExists);
        DOWPNotificationItemInAppDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true each DROP TABLE carries IF EXISTS, so a table absent from the stored
        // schema does not stop the sequence partway.
        DOAppRateDao.dropTable(db, ifExists);
        DOBookingHistoryOsDao.dropTable(db, ifExists);
        DOBookingPassengerDao.dropTable(db, ifExists);
        DOBookingTripDao.dropTable(db, ifExists);
        DOBusBookingHistoryDao.dropTable(db, ifExists);
        DOCarBookingHistoryDao.dropTable(db, ifExists);
        DOCommonBookingHistoryDao.dropTable(db, ifExists);
        DOCompanyMessageDisclaimerDao.dropTable(db, ifExists);
        DODPFeeBreakDownDao.dropTable(db, ifExists);
        DODPFeeDetailDao.dropTable(db, ifExists);
        DOFrequentPassengerDao.dropTable(db, ifExists);
        DONotificationItemDao.dropTable(db, ifExists);
        DOOrderSummaryDao.dropTable(db, ifExists);
        DOOsTripInfoDao.dropTable(db, ifExists);
        DOSearchHistoryDao.dropTable(db, ifExists);
        DOSeatDetailsDao.dropTable(db, ifExists);
        DOSystemSettingsDao.dropTable(db, ifExists);
        DOTourBookingHistoryDao.dropTable(db, ifExists);
        DOVersionUpdateDao.dropTable(db, ifExists);
        DOWPNotificationItemDao.dropTable(db, ifExists);
        DOWPNotificationItemInAppDao.dropTable(db, ifExists);
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * A database stored at version 58 and opened under 59, for example, lands here: all tables
         * go, then onCreate rebuilds them empty. Dropping must come first, since onCreate creates
         * tables without IF NOT EXISTS and would fail on any table still present.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} 
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * The platform helper calls this only for a database with no version yet, so the tables
         * are created once per new file.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Opens a session on a writable database from a {@link DevOpenHelper}. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed before
        // the master is built; each call makes a new helper, master and session.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    /**
     * registerDaoClass builds each DAO's DaoConfig into daoConfigMap. A class left out here makes
     * DaoSession's lookup return null and its chained clone throw.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DOAppRateDao.class);
        registerDaoClass(DOBookingHistoryOsDao.class);
        registerDaoClass(DOBookingPassengerDao.class);
        registerDaoClass(DOBookingTripDao.class);
        registerDaoClass(DOBusBookingHistoryDao.class);
        registerDaoClass(DOCarBookingHistoryDao.class);
        registerDaoClass(DOCommonBookingHistoryDao.class);
        registerDaoClass(DOCompanyMessageDisclaimerDao.class);
        registerDaoClass(DODPFeeBreakDownDao.class);
        registerDaoClass(DODPFeeDetailDao.class);
        registerDaoClass(DOFrequentPassengerDao.class);
        registerDaoClass(DONotificationItemDao.class);
        registerDaoClass(DOOrderSummaryDao.class);
        registerDaoClass(DOOsTripInfoDao.class);
        registerDaoClass(DOSearchHistoryDao.class);
        registerDaoClass(DOSeatDetailsDao.class);
        registerDaoClass(DOSystemSettingsDao.class);
        registerDaoClass(DOTourBookingHistoryDao.class);
        registerDaoClass(DOVersionUpdateDao.class);
        registerDaoClass(DOWPNotificationItemDao.class);
        registerDaoClass(DOWPNotificationItemInAppDao.class);
    }
    
    /**
     * Uses IdentityScopeType.Session, so entities loaded through this session are cached by key
     * and the same row yields the same object until clear() is called.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
