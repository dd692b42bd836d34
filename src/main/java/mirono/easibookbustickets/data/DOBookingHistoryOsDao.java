/*
 * greenDAO data-access object mapping DOBookingHistoryOs to a two-column SQLite table keyed by the
 * cart GUID. The AbstractDao base calls bindValues to fill insert and update statements, readKey
 * and readEntity to turn cursor rows back into objects, and getKey or hasKey to find an entity's
 * identity. Because the key is text and not a row id, updateKeyAfterInsert returns the entity's
 * own GUID.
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
 * DAO for table "DOBOOKING_HISTORY_OS".
*/
public class DOBookingHistoryOsDao extends AbstractDao<DOBookingHistoryOs, String> {

    /**
     * createTable and dropTable spell this name out literally instead of using the constant, so
     * all three must be changed together.
     */
    public static final String TABLENAME = "DOBOOKING_HISTORY_OS";

    /**
     * Properties of entity DOBookingHistoryOs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the cursor offsets read in readKey and readEntity; the true flag
         * marks CartGuId as the primary key.
         */
        public final static Property CartGuId = new Property(0, String.class, "CartGuId", true, "CART_GU_ID");
        public final static Property SummaryHtml = new Property(1, String.class, "summaryHtml", false, "SUMMARY_HTML");
    }


    public DOBookingHistoryOsDao(DaoConfig config) {
        super(config);
    }
    
    public DOBookingHistoryOsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOBOOKING_HISTORY_OS\" (" + //
                "\"CART_GU_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: CartGuId
                "\"SUMMARY_HTML\" TEXT);"); // 1: summaryHtml
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOBOOKING_HISTORY_OS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DOBookingHistoryOs entity) {
        // Bindings are cleared first because the statement is reused; a null field is then left
        // unbound and stored as NULL, which the NOT NULL key column refuses for CartGuId.
        stmt.clearBindings();
 
        String CartGuId = entity.getCartGuId();
        if (CartGuId != null) {
            stmt.bindString(1, CartGuId);
        }
 
        String summaryHtml = entity.getSummaryHtml();
        if (summaryHtml != null) {
            stmt.bindString(2, summaryHtml);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; both variants must stay in step, with
     * parameter 1 the GUID and 2 the HTML.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOBookingHistoryOs entity) {
        stmt.clearBindings();
 
        String CartGuId = entity.getCartGuId();
        if (CartGuId != null) {
            stmt.bindString(1, CartGuId);
        }
 
        String summaryHtml = entity.getSummaryHtml();
        if (summaryHtml != null) {
            stmt.bindString(2, summaryHtml);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, so the key sits at offset
        // + 0; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DOBookingHistoryOs readEntity(Cursor cursor, int offset) {
        DOBookingHistoryOs entity = new DOBookingHistoryOs( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // CartGuId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // summaryHtml
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DOBookingHistoryOs entity, int offset) {
        // Refills an existing instance in place, so a NULL column clears a value the entity held
        // before.
        entity.setCartGuId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSummaryHtml(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DOBookingHistoryOs entity, long rowId) {
        // The row id is ignored; the GUID set before insert stays the key.
        return entity.getCartGuId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DOBookingHistoryOs entity) {
        if(entity != null) {
            return entity.getCartGuId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DOBookingHistoryOs entity) {
        return entity.getCartGuId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
