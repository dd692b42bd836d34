/*
 * Builds old-schema booking databases by hand, then opens them through DatabaseUpgradeHelper and
 * checks the result against the greenDAO classes of the current schema. An old database is made by
 * creating today's tables with DaoMaster, dropping what later versions added, and setting the
 * SQLite user version. Opening it with getWritableDb then runs the upgrade from that version.
 * Schema is checked with isColumnExists and rows with the DAOs, so the tests show both that
 * missing parts came back and that existing data survived.
 */
package mirono.easibookbustickets.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import mirono.easibookbustickets.data.DOCommonBookingHistoryDao;
import mirono.easibookbustickets.data.DODPFeeBreakDownDao;
import mirono.easibookbustickets.data.DODPFeeDetailDao;
import mirono.easibookbustickets.data.DOOsTripInfo;
import mirono.easibookbustickets.data.DOOsTripInfoDao;
import mirono.easibookbustickets.data.DOSeatDetailsDao;
import mirono.easibookbustickets.data.DaoMaster;
import mirono.easibookbustickets.data.DaoSession;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/** Opening a booking database written by schema 45 brings it to the current schema. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseUpgradeHelperTest {

    /**
     * One file name shared by the writer and the helper, so the helper opens the database just
     * written.
     */
    private static final String NAME = "upgrade-test-db";

    /** Columns the steps after 45 add. */
    private static final Property[] TRIP_COLUMNS_AFTER_45 = {
            DOOsTripInfoDao.Properties.OrderCode, DOOsTripInfoDao.Properties.SubCompany,
            DOOsTripInfoDao.Properties.IsRequireContact, DOOsTripInfoDao.Properties.TripNo,
            DOOsTripInfoDao.Properties.SearchValueInput, DOOsTripInfoDao.Properties.DepartDateInput};

    /**
     * Builds the schema-45 database: today's tables without the fee tables (added at 49) and
     * without the columns added after 45, holding one trip.
     */
    private void writeSchema45(Context context) {
        // The raw SQLiteDatabase handles ALTER TABLE and setVersion, while the greenDAO wrapper
        // handles table creation, the drops and the insert.
        SQLiteDatabase old = context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
        Database db = new StandardDatabase(old);
        // false means plain CREATE TABLE, so the build starts from the full current schema.
        DaoMaster.createAllTables(db, false);
        DODPFeeBreakDownDao.dropTable(db, false);
        DODPFeeDetailDao.dropTable(db, false);

        DaoSession session = new DaoMaster(db).newSession();
        // The row is inserted while every column still exists. Dropping columns afterwards keeps
        // its values in the columns that remain.
        DOOsTripInfo trip = new DOOsTripInfo(null, "BR-1", 1, 7, new Date(0), "R1", "Alpha Express",
                "", "Kuala Lumpur", "TBS", "", "", "Singapore", "Golden Mile Complex", "", "bus",
                0, "", "", "2024-01-01", "");
        session.getDOOsTripInfoDao().insert(trip);

        for (Property column : TRIP_COLUMNS_AFTER_45) {
            // Each later column is dropped in turn, leaving the trip table as schema 45 had it.
            old.execSQL("ALTER TABLE DOOS_TRIP_INFO DROP COLUMN " + column.columnName);
        }
        old.execSQL("ALTER TABLE DOSEAT_DETAILS DROP COLUMN " + DOSeatDetailsDao.Properties.IsReturnTrip.columnName);
        old.execSQL("ALTER TABLE DOCOMMON_BOOKING_HISTORY DROP COLUMN " + DOCommonBookingHistoryDao.Properties.TransactionId.columnName);
        // The helper compares this user version with DaoMaster.SCHEMA_VERSION on open, so 45 is
        // what makes it run the later steps.
        old.setVersion(45);
        old.close();
    }

    @Test
    public void upgradeAddsLaterColumnsAndTablesAndKeepsRows() {
        Context context = RuntimeEnvironment.getApplication();
        writeSchema45(context);

        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(context, NAME);
        // getWritableDb runs the upgrade from 45 to the current version before it returns.
        Database db = helper.getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();

        for (Property column : TRIP_COLUMNS_AFTER_45) {
            assertTrue(column.columnName, DatabaseUpgradeHelper.isColumnExists("DOOS_TRIP_INFO", column.columnName, db));
        }
        assertTrue(DatabaseUpgradeHelper.isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsReturnTrip.columnName, db));
        assertTrue(DatabaseUpgradeHelper.isColumnExists("DOCOMMON_BOOKING_HISTORY", DOCommonBookingHistoryDao.Properties.TransactionId.columnName, db));
        assertTrue(DatabaseUpgradeHelper.isColumnExists("DODPFEE_DETAIL", DODPFeeDetailDao.Properties.Id.columnName, db));
        // The fee tables exist again but start empty.
        assertEquals(0, session.getDODPFeeBreakDownDao().count());

        // The trip written by the old app is still there; the flag added at 54 reads true, and
        // the new columns can be written.
        List<DOOsTripInfo> trips = session.getDOOsTripInfoDao().loadAll();
        assertEquals(1, trips.size());
        DOOsTripInfo trip = trips.get(0);
        assertEquals("BR-1", trip.getBookingReference());
        // The flag column was dropped and added back, and the old row reads it as true.
        assertTrue(trip.getIsRequireContact());
        trip.setTripNo("T-9");
        session.getDOOsTripInfoDao().update(trip);
        // A new session skips the first session's cached entity, so the value is read back from
        // the table.
        assertEquals("T-9", new DaoMaster(db).newSession().getDOOsTripInfoDao().loadAll().get(0).getTripNo());
        assertEquals(0, session.getDOCommonBookingHistoryDao().count());
    }

    @Test
    public void stepsAfter34RunAgainWithoutFailing() {
        Context context = RuntimeEnvironment.getApplication();
        writeSchema45(context);
        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(context, NAME);
        Database db = helper.getWritableDb();

        // Runs the steps from 45 a second time on the already upgraded database. The test passes
        // only if none of them throws, for example on a column that already exists.
        helper.onUpgrade(db, 45, DaoMaster.SCHEMA_VERSION);

        assertTrue(DatabaseUpgradeHelper.isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.TripNo.columnName, db));
        // isColumnExists answers false for an absent name instead of failing.
        assertFalse(DatabaseUpgradeHelper.isColumnExists("DOOS_TRIP_INFO", "NO_SUCH_COLUMN", db));
    }

    @Test
    public void upgradeFrom27AddsTheSeatTableAndOpens() {
        Context context = RuntimeEnvironment.getApplication();
        // Schema 27: no seat details table yet, and trips without gate and platform.
        SQLiteDatabase old = context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
        Database oldDb = new StandardDatabase(old);
        DaoMaster.createAllTables(oldDb, false);
        // Dropping the seat table and the Gate and PlatForm columns, then setting version 27,
        // gives the schema-27 shape.
        DOSeatDetailsDao.dropTable(oldDb, false);
        old.execSQL("ALTER TABLE DOOS_TRIP_INFO DROP COLUMN " + DOOsTripInfoDao.Properties.Gate.columnName);
        old.execSQL("ALTER TABLE DOOS_TRIP_INFO DROP COLUMN " + DOOsTripInfoDao.Properties.PlatForm.columnName);
        old.setVersion(27);
        old.close();

        // Opening runs every step from 27 up. It must bring back the seat table (checked through
        // its IsPaidFee column) and the Gate column on trips.
        Database db = new DatabaseUpgradeHelper(context, NAME).getWritableDb();

        assertTrue(DatabaseUpgradeHelper.isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsPaidFee.columnName, db));
        assertTrue(DatabaseUpgradeHelper.isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.Gate.columnName, db));
        assertEquals(0, new DaoMaster(db).newSession().getDOSeatDetailsDao().count());
    }
}
