package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.database.Cursor;

import mirono.easibookbustickets.data.DOBookingPassengerDao;
import mirono.easibookbustickets.data.DOBookingTripDao;
import mirono.easibookbustickets.data.DOBusBookingHistoryDao;
import mirono.easibookbustickets.data.DOCommonBookingHistoryDao;
import mirono.easibookbustickets.data.DODPFeeBreakDownDao;
import mirono.easibookbustickets.data.DODPFeeDetailDao;
import mirono.easibookbustickets.data.DOOrderSummaryDao;
import mirono.easibookbustickets.data.DOOsTripInfoDao;
import mirono.easibookbustickets.data.DOSeatDetailsDao;
import mirono.easibookbustickets.data.DOSystemSettingsDao;
import mirono.easibookbustickets.data.DaoMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Extends the generated DaoMaster.OpenHelper, which creates all tables for a fresh database, and
 * overrides only onUpgrade, so the steps below apply only to databases that already hold an older
 * schema version.
 */
public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {

    /**
     * One upgrade step: getVersion gives the schema version the step brings the database to, and
     * runMigration applies its statements to the open database that onUpgrade passes in.
     */
    private interface Migration
    {
        /**
         * Returned boxed so getMigrations can sort with Integer.compareTo. The V-number in each
         * implementing class name is not this value, and only this value decides the order and
         * whether the step runs.
         */
        Integer getVersion();

        /**
         * Every step in one upgrade receives the same Database, so a later step sees the tables
         * and columns that earlier steps added.
         */
        void runMigration(Database db);
    }

    private static class MigrationV2 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            // Step 24 is the lowest version registered, so a database stored at 23 or below runs
            // every step from here up to 59.
            return 24;
        }

        @Override
        public void runMigration(Database db)
        {
            // These three adds have no existence check, and SQLite rejects ADD COLUMN for a name
            // the table already has, so this step needs DOORDER_SUMMARY to lack all three columns
            // when it runs.
            db.execSQL("ALTER TABLE DOORDER_SUMMARY ADD COLUMN " + DOOrderSummaryDao.Properties.FacilityFee.columnName + " DOUBLE");
            db.execSQL("ALTER TABLE DOORDER_SUMMARY ADD COLUMN " + DOOrderSummaryDao.Properties.FacilityFeeCurrency.columnName + " TEXT default ''");
            // After the adds, existing rows read the column defaults: NULL for FacilityFee, which
            // has no default, '' for the currency and -1 for the status.
            db.execSQL("ALTER TABLE DOORDER_SUMMARY ADD COLUMN " + DOOrderSummaryDao.Properties.FacilityFeeStatus.columnName + " INTEGER default -1");
        }
    }

    private static class MigrationV3 implements Migration
    {

        @Override
        public Integer getVersion()
        {
            return 25;
        }

        @Override
        public void runMigration(Database db)
        {
            // Table names are literal strings while column names come from the DAO, so a renamed
            // entity table would need these literals changed by hand.
            db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.SDepartDate.columnName + " TEXT default ''");
        }
    }

    private static class MigrationV4 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 26;
        }

        @Override
        public void runMigration(Database db)
        {
            // createTable with true issues CREATE TABLE IF NOT EXISTS, so an existing table is
            // left untouched. A new table gets every column the current DAO defines, not the
            // column set as it stood at version 26.
            DOSystemSettingsDao.createTable(db, true);
        }
    }

    private static class MigrationV5 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 27;
        }

        @Override
        public void runMigration(Database db)
        {
            // No default is given, so every existing history row reads NULL for Amount.
            db.execSQL("ALTER TABLE DOCOMMON_BOOKING_HISTORY ADD COLUMN " + DOCommonBookingHistoryDao.Properties.Amount.columnName + " DOUBLE");
        }
    }
    private static class MigrationV6 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 28;
        }

        @Override
        public void runMigration(Database db)
        {
            // If the table is created here, it already has IsPaidFee from the current DAO and the
            // check below skips the add. Only a table that existed before this step has the column
            // added.
            DOSeatDetailsDao.createTable(db, true);
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsPaidFee.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.IsPaidFee.columnName + " BOOLEAN default false");
            }

        }
    }

    private static class MigrationV7 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            // Step 29 runs right after 28 in one upgrade, so it always meets the DOSEAT_DETAILS
            // table that step 28 ensured.
            return 29;
        }

        @Override
        public void runMigration(Database db)
        {
            // The DOOS_TRIP_INFO adds are unguarded like every other step before 34, so each of
            // those columns can be added only once per database.
            db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.Gate.columnName + " TEXT default ''");
            db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.PlatForm.columnName + " TEXT default ''");

            // Each DOSEAT_DETAILS add is guarded because the table may have come from step 28's
            // createTable, which builds it with the current DAO's full column set, these columns
            // included.
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.FacilityFee.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.FacilityFee.columnName + " DOUBLE default 0");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.FacilityFeeCurrency.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.FacilityFeeCurrency.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.FacilityFeeStatus.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.FacilityFeeStatus.columnName + " INT default 0");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.CTSQRCodeBase64.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.CTSQRCodeBase64.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.CTSTicketNo.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.CTSTicketNo.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.CTSOperatorNo.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.CTSOperatorNo.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsAvailableQR.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.IsAvailableQR.columnName + " BOOLEAN default false");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsHideEBQR.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.IsHideEBQR.columnName + " BOOLEAN default false");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsShowDirectBoarding.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.IsShowDirectBoarding.columnName + " BOOLEAN default false");
            }
        }
    }

    //Add DBSubTransactionId
    private static class MigrationV8 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 30;
        }

        @Override
        public void runMigration(Database db)
        {
            // Same guard as step 29, for the same reason: a DOSEAT_DETAILS table created at step
            // 28 already has this column.
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.DBSubTransactionId.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.DBSubTransactionId.columnName + " BOOLEAN default false");
            }
        }
    }

    // Looks the column up in the table's PRAGMA table_info listing
    public static boolean isColumnExists(String table, String fieldName, Database db) {
        // Declared outside the try so the finally block can close it whether the query returns
        // normally or throws.
        Cursor cursor = null;
        boolean isColumnExists = false;
        try {
            cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Looked up on every row even though it is the same for each one. A negative
                    // index means the result has no name column, and that row is skipped.
                    int nameIndex = cursor.getColumnIndex("name");
                    // Compared ignoring case because SQLite identifiers are case-insensitive, so a
                    // column stored as Sign matches a lookup for SIGN.
                    if (nameIndex >= 0 && fieldName.equalsIgnoreCase(cursor.getString(nameIndex))) {
                        isColumnExists = true;
                        // Stops at the first match, since later rows cannot change the answer.
                        break;
                    }
                }
            }
        } finally {
            if (cursor != null) {
                // Closed even when rawQuery or the loop throws, so no cursor stays open during the
                // rest of the upgrade.
                cursor.close();
            }
        }

        // False when nothing matched, when the result was empty, and when rawQuery returned null.
        return isColumnExists;
    }
    private static class MigrationV9 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            // Versions jump from 30 to 34 here. onUpgrade only compares each number with
            // oldVersion, so a database at 31, 32 or 33 runs this step and all later ones.
            return 34;
        }

        @Override
        public void runMigration(Database db)
        {
            // Every column add from this step onward is guarded, so these steps can meet a table
            // that already holds the column without failing.
            if (!isColumnExists("DOORDER_SUMMARY", DOOrderSummaryDao.Properties.IsSearchByTicketID.columnName, db))
            {
                db.execSQL("ALTER TABLE DOORDER_SUMMARY ADD COLUMN " + DOOrderSummaryDao.Properties.IsSearchByTicketID.columnName + " BOOLEAN default false");
            }
            if (!isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.TerminalID.columnName, db))
            {
                // Existing trip rows get -1 for TerminalID here and for OperatorID below.
                db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.TerminalID.columnName + " INT default -1");
            }
            if (!isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.OperatorID.columnName, db))
            {
                db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.OperatorID.columnName + " INT default -1");
            }
        }
    }

    private static class MigrationV10 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 40;
        }

        @Override
        public void runMigration(Database db)
        {
            //Added my booking table
            DOBusBookingHistoryDao.createTable(db, true);
            // Both booking tables are created only if they are missing. No step here creates
            // DOBOOKING_PASSENGER, and isColumnExists reports false for a missing table, so the
            // adds below need that table to exist already.
            DOBookingTripDao.createTable(db, true);
            //For booking passenger.
            if (!isColumnExists("DOBOOKING_PASSENGER", DOBookingPassengerDao.Properties.IsAutoSeat.columnName, db))
            {
                // Existing passenger rows start with false for all three flags.
                db.execSQL("ALTER TABLE DOBOOKING_PASSENGER ADD COLUMN " + DOBookingPassengerDao.Properties.IsAutoSeat.columnName + " BOOLEAN default false");
            }
            if (!isColumnExists("DOBOOKING_PASSENGER", DOBookingPassengerDao.Properties.CanCancel.columnName, db))
            {
                db.execSQL("ALTER TABLE DOBOOKING_PASSENGER ADD COLUMN " + DOBookingPassengerDao.Properties.CanCancel.columnName + " BOOLEAN default false");
            }
            if (!isColumnExists("DOBOOKING_PASSENGER", DOBookingPassengerDao.Properties.CanEdit.columnName, db))
            {
                db.execSQL("ALTER TABLE DOBOOKING_PASSENGER ADD COLUMN " + DOBookingPassengerDao.Properties.CanEdit.columnName + " BOOLEAN default false");
            }
        }
    }

    private static class MigrationV11 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 45;
        }

        @Override
        public void runMigration(Database db)
        {
            //DOSeatDetails
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.AllowSelfCheckInUpdatePaxInfo.columnName, db))
            {
                // Steps 45 and 47 add the same DOSEAT_DETAILS and DOORDER_SUMMARY columns. The
                // guards make whichever runs second skip every add, so a database at 44 runs both
                // steps without error.
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.AllowSelfCheckInUpdatePaxInfo.columnName + " BOOLEAN default false");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerEmail.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerEmail.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.Sign.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.Sign.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerType.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerType.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerContact.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerContact.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerPassport.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerPassport.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerNric.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerNric.columnName + " TEXT default ''");
            }


            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PasseengerGender.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PasseengerGender.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PasseengerNationality.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PasseengerNationality.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerDateOfBirth.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerDateOfBirth.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerPassportExpiryDate.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerPassportExpiryDate.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsExpanded.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.IsExpanded.columnName + " BOOLEAN default false");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerContactWODial.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerContactWODial.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerContactDialCode.columnName, db))
            {
                // Existing rows read 60 as their dial code; this number is only the column default
                // written by this statement.
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerContactDialCode.columnName + " INT default 60");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.ProductName.columnName, db))
            {
                // The same ProductName property gets 'BUS' as its default in DOSEAT_DETAILS but ''
                // in DOORDER_SUMMARY below, so older seat rows and older order rows read different
                // values.
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.ProductName.columnName + " TEXT default 'BUS'");
            }

            //OrderSummary
            if (!isColumnExists("DOORDER_SUMMARY", DOOrderSummaryDao.Properties.ProductName.columnName, db))
            {
                db.execSQL("ALTER TABLE DOORDER_SUMMARY ADD COLUMN " + DOOrderSummaryDao.Properties.ProductName.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOORDER_SUMMARY", DOOrderSummaryDao.Properties.Sign.columnName, db))
            {
                db.execSQL("ALTER TABLE DOORDER_SUMMARY ADD COLUMN " + DOOrderSummaryDao.Properties.Sign.columnName + " TEXT default ''");
            }
        }
    }
    private static class MigrationV12 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 46;
        }

        @Override
        public void runMigration(Database db)
        {
            //Return trip flag
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsReturnTrip.columnName, db))
            {
                // Step 47 repeats this check, so a database at 45 adds IsReturnTrip here and step
                // 47 then skips it.
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.IsReturnTrip.columnName + " BOOLEAN default false");
            }
        }
    }
    private static class MigrationV13 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 47;
        }

        @Override
        public void runMigration(Database db)
        {
            //DOSeatDetails
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.AllowSelfCheckInUpdatePaxInfo.columnName, db))
            {
                // Repeats every add from steps 45 and 46. Each column already present, as after
                // those steps in the same upgrade, is skipped by its guard. From oldVersion 44 all
                // three steps run, and only 45 and 46 add anything; from oldVersion 46 only this
                // step runs.
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.AllowSelfCheckInUpdatePaxInfo.columnName + " BOOLEAN default false");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerEmail.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerEmail.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.Sign.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.Sign.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerType.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerType.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerContact.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerContact.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerPassport.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerPassport.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerNric.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerNric.columnName + " TEXT default ''");
            }


            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PasseengerGender.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PasseengerGender.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PasseengerNationality.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PasseengerNationality.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerDateOfBirth.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerDateOfBirth.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerPassportExpiryDate.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerPassportExpiryDate.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsExpanded.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.IsExpanded.columnName + " BOOLEAN default false");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerContactWODial.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerContactWODial.columnName + " TEXT default ''");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.PassengerContactDialCode.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.PassengerContactDialCode.columnName + " INT default 60");
            }

            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.ProductName.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.ProductName.columnName + " TEXT default 'BUS'");
            }

            //OrderSummary
            if (!isColumnExists("DOORDER_SUMMARY", DOOrderSummaryDao.Properties.ProductName.columnName, db))
            {
                db.execSQL("ALTER TABLE DOORDER_SUMMARY ADD COLUMN " + DOOrderSummaryDao.Properties.ProductName.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOORDER_SUMMARY", DOOrderSummaryDao.Properties.Sign.columnName, db))
            {
                db.execSQL("ALTER TABLE DOORDER_SUMMARY ADD COLUMN " + DOOrderSummaryDao.Properties.Sign.columnName + " TEXT default ''");
            }

            //Return trip flag
            if (!isColumnExists("DOSEAT_DETAILS", DOSeatDetailsDao.Properties.IsReturnTrip.columnName, db))
            {
                db.execSQL("ALTER TABLE DOSEAT_DETAILS ADD COLUMN " + DOSeatDetailsDao.Properties.IsReturnTrip.columnName + " BOOLEAN default false");
            }
        }
    }

    private static class MigrationV14 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 49;
        }

        @Override
        public void runMigration(Database db)
        {
            // Both fee tables are created with the current DAO's columns when missing, which is
            // why step 50 checks before adding Id.
            DODPFeeBreakDownDao.createTable(db, true);
            DODPFeeDetailDao.createTable(db, true);
        }
    }

    private static class MigrationV15 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 50;
        }

        @Override
        public void runMigration(Database db)
        {
            // Adds Id only to a fee-detail table that existed before step 49's createTable; a
            // table created at 49 already has the column and is left as it is.
            if (!isColumnExists("DODPFEE_DETAIL", DODPFeeDetailDao.Properties.Id.columnName, db))
            {
                db.execSQL("ALTER TABLE DODPFEE_DETAIL ADD COLUMN " + DODPFeeDetailDao.Properties.Id.columnName + " LONG default 0");
            }
        }
    }

    private static class MigrationV16 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 53;
        }

        @Override
        public void runMigration(Database db)
        {
            if (!isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.OrderCode.columnName, db))
            {
                db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.OrderCode.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.SubCompany.columnName, db))
            {
                db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.SubCompany.columnName + " TEXT default ''");
            }
        }
    }

    private static class MigrationV17 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 54;
        }

        @Override
        public void runMigration(Database db)
        {
            if (!isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.IsRequireContact.columnName, db))
            {
                // The default here is true, unlike the boolean flags added elsewhere in this
                // class, so existing trip rows read IsRequireContact as true.
                db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.IsRequireContact.columnName + " BOOLEAN default true");
            }
        }
    }

    private static class MigrationV18 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 57;
        }

        @Override
        public void runMigration(Database db)
        {
            if (!isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.TripNo.columnName, db))
            {
                // Existing trip rows read TripNo as an empty string.
                db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.TripNo.columnName + " TEXT default ''");
            }
        }
    }

    private static class MigrationV19 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 58;
        }

        @Override
        public void runMigration(Database db)
        {
            if (!isColumnExists("DOCOMMON_BOOKING_HISTORY", DOCommonBookingHistoryDao.Properties.TransactionId.columnName, db))
            {
                // The same TransactionId property is checked separately in each table, so one
                // table can already have the column while the other still gets the add.
                db.execSQL("ALTER TABLE DOCOMMON_BOOKING_HISTORY ADD COLUMN " + DOCommonBookingHistoryDao.Properties.TransactionId.columnName + " LONG default 0");
            }
            if (!isColumnExists("DOBUS_BOOKING_HISTORY", DOBusBookingHistoryDao.Properties.TransactionId.columnName, db))
            {
                // DOBUS_BOOKING_HISTORY is created by step 40, which always runs before this step
                // in any upgrade that reaches it.
                db.execSQL("ALTER TABLE DOBUS_BOOKING_HISTORY ADD COLUMN " + DOBusBookingHistoryDao.Properties.TransactionId.columnName + " LONG default 0");
            }
        }
    }

    private static class MigrationV20 implements Migration
    {
        @Override
        public Integer getVersion()
        {
            return 59;
        }

        @Override
        public void runMigration(Database db)
        {
            if (!isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.SearchValueInput.columnName, db))
            {
                // Both input columns are guarded separately, so a table holding only one of them
                // still gets the other.
                db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.SearchValueInput.columnName + " TEXT default ''");
            }
            if (!isColumnExists("DOOS_TRIP_INFO", DOOsTripInfoDao.Properties.DepartDateInput.columnName, db))
            {
                db.execSQL("ALTER TABLE DOOS_TRIP_INFO ADD COLUMN " + DOOsTripInfoDao.Properties.DepartDateInput.columnName + " TEXT default ''");
            }
        }
    }

    private List<Migration> getMigrations()
    {
        // Builds a fresh list of fresh step objects on every call; nothing is kept between
        // upgrades.
        List<Migration> migrations = new ArrayList<>();
        // Add order is only registration, because the sort below sets the run order. A new step
        // can go anywhere in this list as long as its getVersion returns the right number.
        migrations.add(new MigrationV2());
        migrations.add(new MigrationV3());
        migrations.add(new MigrationV4());
        migrations.add(new MigrationV5());
        migrations.add(new MigrationV6());
        migrations.add(new MigrationV7());
        migrations.add(new MigrationV8());
        migrations.add(new MigrationV9());
        migrations.add(new MigrationV10());
        migrations.add(new MigrationV11());
        migrations.add(new MigrationV12());
        migrations.add(new MigrationV13());
        migrations.add(new MigrationV14());
        migrations.add(new MigrationV15());
        migrations.add(new MigrationV16());
        migrations.add(new MigrationV17());
        migrations.add(new MigrationV18());
        migrations.add(new MigrationV19());
        migrations.add(new MigrationV20());

        // Sorts ascending by version. Collections.sort is stable, so two steps sharing a version
        // would keep the order in which they were added.
        Collections.sort(migrations, new Comparator<Migration>()
        {
            @Override
            public int compare(Migration o1, Migration o2) {
                // Integer.compareTo orders by numeric value, so 24 sorts first and 59 last.
                return o1.getVersion().compareTo(o2.getVersion());
            }
        });

        // The returned list runs from 24 up to 59 in ascending order.
        return migrations;
    }

    public DatabaseUpgradeHelper(Context context, String name)
    {
        // Hands the database name to the greenDAO helper, which opens the file and calls onUpgrade
        // when the stored version is older than the schema version it was built with.
        super(context, name);
    }

    // Runs every migration whose schema version is newer than the old one
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion)
    {
        // The loop depends on this list being sorted. Steps must run from the lowest version to
        // the highest so that, for example, step 28 ensures DOSEAT_DETAILS exists before step 29
        // adds columns to it.
        List<Migration> migrations = getMigrations();

        for (Migration migration : migrations)
        {
            // A migration runs only when the stored schema is older than its version. With
            // oldVersion 45, the registered steps 46, 47, 49, 50, 53, 54, 57, 58 and 59 run in that
            // order, and nothing at or below 45 runs again. newVersion is never consulted, so
            // every registered step above oldVersion runs.
            if (oldVersion < migration.getVersion())
            {
                // A step that throws ends the loop, so no later step runs in this call.
                migration.runMigration(db);
            }
        }
    }
}
