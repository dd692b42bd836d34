/*
 * Maps DOWPNotificationItemInApp objects to and from the DOWPNOTIFICATION_ITEM_IN_APP table for
 * AbstractDao. The Properties ordinals give the cursor offsets of the five columns, and each
 * ordinal plus one gives the bind position. On insert, the base class binds the entity through
 * bindValues and stores the new row id with updateKeyAfterInsert. It builds or refreshes entities
 * through readEntity, starting at a given cursor offset.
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
 * DAO for table "DOWPNOTIFICATION_ITEM_IN_APP".
*/
public class DOWPNotificationItemInAppDao extends AbstractDao<DOWPNotificationItemInApp, Long> {

    /**
     * Must match the name written out in the CREATE and DROP statements, because they do not use
     * this constant.
     */
    public static final String TABLENAME = "DOWPNOTIFICATION_ITEM_IN_APP";

    /**
     * Properties of entity DOWPNotificationItemInApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes _id the Long key used by readKey, getKey and
         * hasKey.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NotificationId = new Property(1, String.class, "notificationId", false, "NOTIFICATION_ID");
        public final static Property InAppType = new Property(2, String.class, "inAppType", false, "IN_APP_TYPE");
        public final static Property InAppTitle = new Property(3, String.class, "inAppTitle", false, "IN_APP_TITLE");
        public final static Property InAppMessage = new Property(4, String.class, "inAppMessage", false, "IN_APP_MESSAGE");
    }


    public DOWPNotificationItemInAppDao(DaoConfig config) {
        super(config);
    }
    
    public DOWPNotificationItemInAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Used for both the table and the index, so with ifNotExists true a second call on an
        // existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must follow the Properties ordinals. The unique index below allows at most
        // one row per non-null NOTIFICATION_ID, so inserting a duplicate fails with a constraint
        // error, while NULL values may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWPNOTIFICATION_ITEM_IN_APP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NOTIFICATION_ID\" TEXT," + // 1: notificationId
                "\"IN_APP_TYPE\" TEXT," + // 2: inAppType
                "\"IN_APP_TITLE\" TEXT," + // 3: inAppTitle
                "\"IN_APP_MESSAGE\" TEXT);"); // 4: inAppMessage
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DOWPNOTIFICATION_ITEM_IN_APP_NOTIFICATION_ID ON \"DOWPNOTIFICATION_ITEM_IN_APP\"" +
                " (\"NOTIFICATION_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its unique index; with ifExists false, a missing table
        // makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWPNOTIFICATION_ITEM_IN_APP\"";
        db.execSQL(sql);
    }

    /**
     * Binds at the ordinal plus one, because statement parameters start at 1. A null field is left
     * unbound, so it is stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DOWPNotificationItemInApp entity) {
        // Without this, a reused statement would keep the previous entity's values in every slot
        // the current entity leaves unbound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String notificationId = entity.getNotificationId();
        if (notificationId != null) {
            stmt.bindString(2, notificationId);
        }
 
        String inAppType = entity.getInAppType();
        if (inAppType != null) {
            stmt.bindString(3, inAppType);
        }
 
        String inAppTitle = entity.getInAppTitle();
        if (inAppTitle != null) {
            stmt.bindString(4, inAppTitle);
        }
 
        String inAppMessage = entity.getInAppMessage();
        if (inAppMessage != null) {
            stmt.bindString(5, inAppMessage);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for the raw SQLiteStatement path; both
     * must stay the same.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOWPNotificationItemInApp entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String notificationId = entity.getNotificationId();
        if (notificationId != null) {
            stmt.bindString(2, notificationId);
        }
 
        String inAppType = entity.getInAppType();
        if (inAppType != null) {
            stmt.bindString(3, inAppType);
        }
 
        String inAppTitle = entity.getInAppTitle();
        if (inAppTitle != null) {
            stmt.bindString(4, inAppTitle);
        }
 
        String inAppMessage = entity.getInAppMessage();
        if (inAppMessage != null) {
            stmt.bindString(5, inAppMessage);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id at the given offset, so the base class can get a key without building
        // the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DOWPNotificationItemInApp readEntity(Cursor cursor, int offset) {
        // Uses the five-argument constructor so the stored id comes back together with the other
        // fields. Offset shifts all five column reads by the same amount, and NULL columns become
        // null fields.
        DOWPNotificationItemInApp entity = new DOWPNotificationItemInApp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // notificationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // inAppType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // inAppTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // inAppMessage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DOWPNotificationItemInApp entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, including setting nulls,
        // in the same column order as above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNotificationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInAppType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInAppTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInAppMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DOWPNotificationItemInApp entity, long rowId) {
        // Stores the assigned row id in the entity, so later key-based calls find the row, and
        // returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DOWPNotificationItemInApp entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DOWPNotificationItemInApp entity) {
        // Needs a non-null entity, unlike getKey; a null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to issue update statements for this type.
        return true;
    }
    
}
