/*
 * Maps DODPFeeBreakDown entities to the DODPFEE_BREAK_DOWN SQLite table through greenDAO. The
 * static Properties describe the four columns, and createTable and dropTable manage the schema.
 * bindValues writes an entity into a statement and readEntity builds one back from a cursor, both
 * in the same column order. When the DAO is built with a DaoSession, attachEntity passes that
 * session to each entity so that its lazy FeeBreakDowns list and its delete, update and refresh
 * calls can work. After an insert, updateKeyAfterInsert copies the new row id into the entity.
 */
package mirono.easibookbustickets.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DODPFEE_BREAK_DOWN".
*/
public class DODPFeeBreakDownDao extends AbstractDao<DODPFeeBreakDown, Long> {

    /**
     * The same quoted name is written out again in createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "DODPFEE_BREAK_DOWN";

    /**
     * Properties of entity DODPFeeBreakDown.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order in createTable, the bind indexes (ordinal +
         * 1) and the cursor offsets in readEntity. Only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TotalFee = new Property(1, double.class, "TotalFee", false, "TOTAL_FEE");
        public final static Property Currency = new Property(2, String.class, "Currency", false, "CURRENCY");
        public final static Property TripId = new Property(3, Long.class, "TripId", false, "TRIP_ID");
    }

    private DaoSession daoSession;


    /**
     * Without a session, daoSession stays null. attachEntity then gives entities a null session,
     * and their relation and delete/update/refresh calls throw DaoException.
     */
    public DODPFeeBreakDownDao(DaoConfig config) {
        super(config);
    }
    
    public DODPFeeBreakDownDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, the SQL becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DODPFEE_BREAK_DOWN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TOTAL_FEE\" REAL NOT NULL ," + // 1: TotalFee
                "\"CURRENCY\" TEXT," + // 2: Currency
                "\"TRIP_ID\" INTEGER);"); // 3: TripId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DODPFEE_BREAK_DOWN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DODPFeeBreakDown entity) {
        // The statement is reused, so it is cleared first. A null field that is then skipped stays
        // bound as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert the INTEGER PRIMARY KEY column
        // receives a row id chosen by SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // TotalFee is a primitive double, so it is always bound and meets NOT NULL. An unset value
        // is stored as 0.0.
        stmt.bindDouble(2, entity.getTotalFee());
 
        String Currency = entity.getCurrency();
        if (Currency != null) {
            stmt.bindString(3, Currency);
        }
 
        Long TripId = entity.getTripId();
        if (TripId != null) {
            stmt.bindLong(4, TripId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DODPFeeBreakDown entity) {
        // Same bindings as the DatabaseStatement overload above, for a raw Android
        // SQLiteStatement. The two overloads must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getTotalFee());
 
        String Currency = entity.getCurrency();
        if (Currency != null) {
            stmt.bindString(3, Currency);
        }
 
        Long TripId = entity.getTripId();
        if (TripId != null) {
            stmt.bindLong(4, TripId);
        }
    }

    @Override
    protected final void attachEntity(DODPFeeBreakDown entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset + 0 is the _id column. A NULL there yields a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DODPFeeBreakDown readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first so that a NULL becomes a Java null.
        // TOTAL_FEE is NOT NULL, so it is read directly.
        DODPFeeBreakDown entity = new DODPFeeBreakDown(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // TotalFee
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Currency
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // TripId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DODPFeeBreakDown entity, int offset) {
        // Overwrites all four fields of an existing instance in place, using the same offsets as
        // the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTotalFee(cursor.getDouble(offset + 1));
        entity.setCurrency(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTripId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DODPFeeBreakDown entity, long rowId) {
        // For example, an insert returning rowId 42 sets the entity's id to 42, so later update
        // and delete calls address row 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DODPFeeBreakDown entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DODPFeeBreakDown entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update() and the entity's own update call to write existing rows.
        return true;
    }
    
}
