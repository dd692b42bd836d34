/*
 * Maps DOBookingTrip objects to rows of the DOBOOKING_TRIP SQLite table through greenDAO's
 * AbstractDao. The bindValues overloads write an entity's 18 fields into statement slots 1 to 18,
 * and the readEntity overloads rebuild an entity from cursor columns offset+0 to offset+17.
 * Properties, createTable, bindValues and readEntity address columns by position, so their order
 * must stay identical. The DaoSession given at construction is handed to each attached entity. It
 * also supplies the DOBusBookingHistoryDao whose columns the deep queries add through a LEFT JOIN
 * on TRANSACTION_ID, so loadDeep and queryDeep return trips carrying their booking history.
 */
package mirono.easibookbustickets.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "DOBOOKING_TRIP".
*/
public class DOBookingTripDao extends AbstractDao<DOBookingTrip, Long> {

    /**
     * Table name used by createTable, dropTable and the FROM clause of the deep select; those
     * statements spell the name out literally, so a rename has to change all of them.
     */
    public static final String TABLENAME = "DOBOOKING_TRIP";

    /**
     * Properties of entity DOBookingTrip.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor column index read by readEntity and is one less than the
         * bind position used by bindValues; SubTransactionId is the only property flagged as
         * primary key and is stored in the "_id" column.
         */
        public final static Property SubTransactionId = new Property(0, Long.class, "SubTransactionId", true, "_id");
        public final static Property TransactionId = new Property(1, Long.class, "TransactionId", false, "TRANSACTION_ID");
        /**
         * Properties typed int are primitive in the entity, so their columns are NOT NULL and are
         * always bound; the Long, String, Date and Boolean ones may be null.
         */
        public final static Property FromPlaceId = new Property(2, int.class, "FromPlaceId", false, "FROM_PLACE_ID");
        public final static Property FromPlaceName = new Property(3, String.class, "FromPlaceName", false, "FROM_PLACE_NAME");
        public final static Property FromSubPlaceId = new Property(4, int.class, "FromSubPlaceId", false, "FROM_SUB_PLACE_ID");
        public final static Property FromSubPlaceName = new Property(5, String.class, "FromSubPlaceName", false, "FROM_SUB_PLACE_NAME");
        public final static Property ToPlaceId = new Property(6, int.class, "ToPlaceId", false, "TO_PLACE_ID");
        public final static Property ToPlaceName = new Property(7, String.class, "ToPlaceName", false, "TO_PLACE_NAME");
        public final static Property ToSubPlaceId = new Property(8, int.class, "ToSubPlaceId", false, "TO_SUB_PLACE_ID");
        public final static Property ToSubPlaceName = new Property(9, String.class, "ToSubPlaceName", false, "TO_SUB_PLACE_NAME");
        public final static Property FromCountryCode = new Property(10, String.class, "FromCountryCode", false, "FROM_COUNTRY_CODE");
        public final static Property ToCountryCode = new Property(11, String.class, "ToCountryCode", false, "TO_COUNTRY_CODE");
        public final static Property CompanyId = new Property(12, int.class, "CompanyId", false, "COMPANY_ID");
        public final static Property CompanyName = new Property(13, String.class, "CompanyName", false, "COMPANY_NAME");
        public final static Property CoachScheduleId = new Property(14, int.class, "CoachScheduleId", false, "COACH_SCHEDULE_ID");
        public final static Property ScheduleGuid = new Property(15, String.class, "ScheduleGuid", false, "SCHEDULE_GUID");
        /**
         * DepartureDate is stored as an INTEGER of milliseconds and IsReturn as an INTEGER 1 or 0;
         * the property name isReturn starts lower-case, unlike the others.
         */
        public final static Property DepartureDate = new Property(16, java.util.Date.class, "DepartureDate", false, "DEPARTURE_DATE");
        public final static Property IsReturn = new Property(17, Boolean.class, "isReturn", false, "IS_RETURN");
    }

    /**
     * Session shared with every entity this DAO attaches and used to reach the booking-history
     * DAO; it stays null with the one-argument constructor, so the deep queries need the
     * two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Deep select prefix, built on first use by getSelectDeep and reused afterwards.
     */
    private String selectDeep;

    public DOBookingTripDao(DaoConfig config) {
        super(config);
    }
    
    public DOBookingTripDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;        
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the row id, so an insert
        // that leaves it unbound gets a generated id; the NOT NULL columns match the primitive
        // fields that bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"DOBOOKING_TRIP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: SubTransactionId
                "\"TRANSACTION_ID\" INTEGER," + // 1: TransactionId
                "\"FROM_PLACE_ID\" INTEGER NOT NULL ," + // 2: FromPlaceId
                "\"FROM_PLACE_NAME\" TEXT," + // 3: FromPlaceName
                "\"FROM_SUB_PLACE_ID\" INTEGER NOT NULL ," + // 4: FromSubPlaceId
                "\"FROM_SUB_PLACE_NAME\" TEXT," + // 5: FromSubPlaceName
                "\"TO_PLACE_ID\" INTEGER NOT NULL ," + // 6: ToPlaceId
                "\"TO_PLACE_NAME\" TEXT," + // 7: ToPlaceName
                "\"TO_SUB_PLACE_ID\" INTEGER NOT NULL ," + // 8: ToSubPlaceId
                "\"TO_SUB_PLACE_NAME\" TEXT," + // 9: ToSubPlaceName
                "\"FROM_COUNTRY_CODE\" TEXT," + // 10: FromCountryCode
                "\"TO_COUNTRY_CODE\" TEXT," + // 11: ToCountryCode
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 12: CompanyId
                "\"COMPANY_NAME\" TEXT," + // 13: CompanyName
                "\"COACH_SCHEDULE_ID\" INTEGER NOT NULL ," + // 14: CoachScheduleId
                "\"SCHEDULE_GUID\" TEXT," + // 15: ScheduleGuid
                "\"DEPARTURE_DATE\" INTEGER," + // 16: DepartureDate
                "\"IS_RETURN\" INTEGER);"); // 17: isReturn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOBOOKING_TRIP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DOBookingTrip entity) {
        // Clearing first matters because the statement may be reused: null fields are skipped
        // rather than bound, and after clearBindings those slots go out as SQL NULL instead of the
        // previous entity's values.
        stmt.clearBindings();
 
        // A null SubTransactionId leaves slot 1 NULL, letting SQLite assign the row id on insert.
        Long SubTransactionId = entity.getSubTransactionId();
        if (SubTransactionId != null) {
            stmt.bindLong(1, SubTransactionId);
        }
 
        Long TransactionId = entity.getTransactionId();
        if (TransactionId != null) {
            stmt.bindLong(2, TransactionId);
        }
        // Primitive int getters cannot yield null, so these slots are bound unconditionally.
        stmt.bindLong(3, entity.getFromPlaceId());
 
        String FromPlaceName = entity.getFromPlaceName();
        if (FromPlaceName != null) {
            stmt.bindString(4, FromPlaceName);
        }
        stmt.bindLong(5, entity.getFromSubPlaceId());
 
        String FromSubPlaceName = entity.getFromSubPlaceName();
        if (FromSubPlaceName != null) {
            stmt.bindString(6, FromSubPlaceName);
        }
        stmt.bindLong(7, entity.getToPlaceId());
 
        String ToPlaceName = entity.getToPlaceName();
        if (ToPlaceName != null) {
            stmt.bindString(8, ToPlaceName);
        }
        stmt.bindLong(9, entity.getToSubPlaceId());
 
        String ToSubPlaceName = entity.getToSubPlaceName();
        if (ToSubPlaceName != null) {
            stmt.bindString(10, ToSubPlaceName);
        }
 
        String FromCountryCode = entity.getFromCountryCode();
        if (FromCountryCode != null) {
            stmt.bindString(11, FromCountryCode);
        }
 
        String ToCountryCode = entity.getToCountryCode();
        if (ToCountryCode != null) {
            stmt.bindString(12, ToCountryCode);
        }
        stmt.bindLong(13, entity.getCompanyId());
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(14, CompanyName);
        }
        stmt.bindLong(15, entity.getCoachScheduleId());
 
        String ScheduleGuid = entity.getScheduleGuid();
        if (ScheduleGuid != null) {
            stmt.bindString(16, ScheduleGuid);
        }
 
        java.util.Date DepartureDate = entity.getDepartureDate();
        if (DepartureDate != null) {
            // Dates are stored as epoch milliseconds from getTime(); readEntity rebuilds them with
            // new Date(long).
            stmt.bindLong(17, DepartureDate.getTime());
        }
 
        Boolean isReturn = entity.getIsReturn();
        if (isReturn != null) {
            // Booleans map to 1 or 0, e.g. TRUE binds 1L; a null Boolean stays NULL, so three
            // distinct states are stored.
            stmt.bindLong(18, isReturn ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOBookingTrip entity) {
        // Same column-to-slot mapping as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement; a change to either overload must be repeated in the other.
        stmt.clearBindings();
 
        Long SubTransactionId = entity.getSubTransactionId();
        if (SubTransactionId != null) {
            stmt.bindLong(1, SubTransactionId);
        }
 
        Long TransactionId = entity.getTransactionId();
        if (TransactionId != null) {
            stmt.bindLong(2, TransactionId);
        }
        stmt.bindLong(3, entity.getFromPlaceId());
 
        String FromPlaceName = entity.getFromPlaceName();
        if (FromPlaceName != null) {
            stmt.bindString(4, FromPlaceName);
        }
        stmt.bindLong(5, entity.getFromSubPlaceId());
 
        String FromSubPlaceName = entity.getFromSubPlaceName();
        if (FromSubPlaceName != null) {
            stmt.bindString(6, FromSubPlaceName);
        }
        stmt.bindLong(7, entity.getToPlaceId());
 
        String ToPlaceName = entity.getToPlaceName();
        if (ToPlaceName != null) {
            stmt.bindString(8, ToPlaceName);
        }
        stmt.bindLong(9, entity.getToSubPlaceId());
 
        String ToSubPlaceName = entity.getToSubPlaceName();
        if (ToSubPlaceName != null) {
            stmt.bindString(10, ToSubPlaceName);
        }
 
        String FromCountryCode = entity.getFromCountryCode();
        if (FromCountryCode != null) {
            stmt.bindString(11, FromCountryCode);
        }
 
        String ToCountryCode = entity.getToCountryCode();
        if (ToCountryCode != null) {
            stmt.bindString(12, ToCountryCode);
        }
        stmt.bindLong(13, entity.getCompanyId());
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(14, CompanyName);
        }
        stmt.bindLong(15, entity.getCoachScheduleId());
 
        String ScheduleGuid = entity.getScheduleGuid();
        if (ScheduleGuid != null) {
            stmt.bindString(16, ScheduleGuid);
        }
 
        java.util.Date DepartureDate = entity.getDepartureDate();
        if (DepartureDate != null) {
            stmt.bindLong(17, DepartureDate.getTime());
        }
 
        Boolean isReturn = entity.getIsReturn();
        if (isReturn != null) {
            stmt.bindLong(18, isReturn ? 1L: 0L);
        }
    }

    @Override
    protected final void attachEntity(DOBookingTrip entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, the entity receives the shared session so it
        // can reach other DAOs itself.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; offset lets the same code
        // read a joined row in which this block starts later.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DOBookingTrip readEntity(Cursor cursor, int offset) {
        // Arguments follow the DOBookingTrip constructor order, which must match the column order;
        // the int columns are read without a null check because the schema marks them NOT NULL.
        DOBookingTrip entity = new DOBookingTrip( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SubTransactionId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // TransactionId
            cursor.getInt(offset + 2), // FromPlaceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // FromPlaceName
            cursor.getInt(offset + 4), // FromSubPlaceId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // FromSubPlaceName
            cursor.getInt(offset + 6), // ToPlaceId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ToPlaceName
            cursor.getInt(offset + 8), // ToSubPlaceId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ToSubPlaceName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // FromCountryCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ToCountryCode
            cursor.getInt(offset + 12), // CompanyId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CompanyName
            cursor.getInt(offset + 14), // CoachScheduleId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ScheduleGuid
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // DepartureDate
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0 // isReturn
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DOBookingTrip entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructing
        // readEntity; every field is overwritten, including the key.
        entity.setSubTransactionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTransactionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFromPlaceId(cursor.getInt(offset + 2));
        entity.setFromPlaceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFromSubPlaceId(cursor.getInt(offset + 4));
        entity.setFromSubPlaceName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToPlaceId(cursor.getInt(offset + 6));
        entity.setToPlaceName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setToSubPlaceId(cursor.getInt(offset + 8));
        entity.setToSubPlaceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFromCountryCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setToCountryCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCompanyId(cursor.getInt(offset + 12));
        entity.setCompanyName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCoachScheduleId(cursor.getInt(offset + 14));
        entity.setScheduleGuid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDepartureDate(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        // Any non-zero stored value reads as true, e.g. 2 gives true and 0 gives false; NULL gives
        // null, matching bindValues, which writes 1, 0 or nothing.
        entity.setIsReturn(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DOBookingTrip entity, long rowId) {
        // The row id returned by the insert becomes the entity's key because _id aliases it, e.g.
        // rowId 42 sets SubTransactionId to 42.
        entity.setSubTransactionId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DOBookingTrip entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSubTransactionId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DOBookingTrip entity) {
        // Unlike getKey, this dereferences the entity, so callers pass a non-null one; it reports
        // false while SubTransactionId is null.
        return entity.getSubTransactionId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows of this entity type.
        return true;
    }
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Builds SELECT with the T trip columns, then the T0 history columns, FROM
            // DOBOOKING_TRIP T LEFT JOIN DOBUS_BOOKING_HISTORY T0 ON TRANSACTION_ID=_id, then a
            // space; the LEFT JOIN keeps trips with no matching history, and the trailing space
            // lets a WHERE clause be appended directly.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getDOBusBookingHistoryDao().getAllColumns());
            builder.append(" FROM DOBOOKING_TRIP T");
            builder.append(" LEFT JOIN DOBUS_BOOKING_HISTORY T0 ON T.\"TRANSACTION_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected DOBookingTrip loadCurrentDeep(Cursor cursor, boolean lock) {
        // The trip's own columns come first in the joined row, so they are read at offset 0.
        DOBookingTrip entity = loadCurrent(cursor, 0, lock);
        // History columns begin right after the trip's own; with the 18 columns created by
        // createTable they start at cursor index 18.
        int offset = getAllColumns().length;

        // The joined history columns are read through the history DAO and attached to the trip.
        DOBusBookingHistory busBookingHistory = loadCurrentOther(daoSession.getDOBusBookingHistoryDao(), cursor, offset);
        entity.setBusBookingHistory(busBookingHistory);

        return entity;    
    }

    public DOBookingTrip loadDeep(Long key) {
        // The primary-key WHERE clause built below works only for a single-column key, which this
        // asserts.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // Appends an equality test on the T-aliased primary-key column with a ? placeholder, bound
        // from keyArray.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // Raw query arguments are strings, so the Long key is passed as its decimal text, e.g. 42
        // becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row throws, since a primary-key lookup must match
            // at most one.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true, whereas loadAllDeepFromCursor passes false because it already
            // holds the identity-scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the exception above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DOBookingTrip objects. */
    public List<DOBookingTrip> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front; an empty cursor skips the loop and returns
        // an empty list without touching the identity scope.
        int count = cursor.getCount();
        List<DOBookingTrip> list = new ArrayList<DOBookingTrip>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch, with room reserved for count
            // entries, so each row loads with lock false; the finally block releases the lock even
            // if a row fails.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * This method owns the cursor and closes it after loading, whether or not loading throws.
     */
    protected List<DOBookingTrip> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DOBookingTrip> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the select, which already ends in a space, so it may
        // start with WHERE and use the T and T0 aliases; selectionArg fills its ? placeholders in
        // order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
