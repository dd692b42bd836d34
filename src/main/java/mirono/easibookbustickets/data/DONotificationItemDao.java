/*
 * Maps DONotificationItem to a SQLite table through greenDAO, using the string NOTIF_ID as the
 * key. Each Properties ordinal is the column index used in three places that must stay in step:
 * createTable's column order, the bind positions (ordinal plus one) in both bindValues methods,
 * and the cursor offsets in the read methods. Writes go through bindValues; reads build a new
 * entity or refill an old one from a cursor starting at a given offset. The key always comes from
 * the entity's own notifID, so SQLite's row id is never used.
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
 * DAO for table "DONOTIFICATION_ITEM".
*/
public class DONotificationItemDao extends AbstractDao<DONotificationItem, String> {

    /**
     * Matches the table name written out in createTable and dropTable; renaming means changing all
     * three.
     */
    public static final String TABLENAME = "DONOTIFICATION_ITEM";

    /**
     * Properties of entity DONotificationItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * notifID is the key, the id the notification arrived with.
     */
    public static class Properties {
        /**
         * The true marks notifID as the primary key; ordinals 0 to 7 are the read offsets and,
         * plus one, the bind positions.
         */
        public final static Property NotifID = new Property(0, String.class, "notifID", true, "NOTIF_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        /**
         * A Date kept as an INTEGER of epoch milliseconds; bindValues writes getTime and
         * readEntity rebuilds the Date.
         */
        public final static Property Deliverydate = new Property(3, java.util.Date.class, "deliverydate", false, "DELIVERYDATE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        /**
         * A primitive boolean stored as 0 or 1 in a NOT NULL column, so it is always written.
         */
        public final static Property IsRead = new Property(5, boolean.class, "isRead", false, "IS_READ");
        public final static Property IntentUri = new Property(6, String.class, "intentUri", false, "INTENT_URI");
        public final static Property Url = new Property(7, String.class, "url", false, "URL");
    }


    public DONotificationItemDao(DaoConfig config) {
        super(config);
    }
    
    public DONotificationItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only NOTIF_ID and IS_READ are NOT NULL; every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DONOTIFICATION_ITEM\" (" + //
                "\"NOTIF_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: notifID
                "\"TITLE\" TEXT," + // 1: title
                "\"MESSAGE\" TEXT," + // 2: message
                "\"DELIVERYDATE\" INTEGER," + // 3: deliverydate
                "\"CONTENT\" TEXT," + // 4: content
                "\"IS_READ\" INTEGER NOT NULL ," + // 5: isRead
                "\"INTENT_URI\" TEXT," + // 6: intentUri
                "\"URL\" TEXT);"); // 7: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DONOTIFICATION_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DONotificationItem entity) {
        // The statement is reused across entities, so bindings are cleared first; a null field
        // that is skipped then goes in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String notifID = entity.getNotifID();
        // A null key is left as NULL, which the NOT NULL primary key column rejects, so that
        // insert fails.
        if (notifID != null) {
            stmt.bindString(1, notifID);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        java.util.Date deliverydate = entity.getDeliverydate();
        if (deliverydate != null) {
            // Stored as epoch milliseconds, the same unit readEntity turns back into a Date.
            stmt.bindLong(4, deliverydate.getTime());
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        // Always bound: true as 1 and false as 0.
        stmt.bindLong(6, entity.getIsRead() ? 1L: 0L);
 
        String intentUri = entity.getIntentUri();
        if (intentUri != null) {
            stmt.bindString(7, intentUri);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
    }

    /**
     * The same binding for Android's SQLiteStatement; a column change must be made in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DONotificationItem entity) {
        stmt.clearBindings();
 
        String notifID = entity.getNotifID();
        if (notifID != null) {
            stmt.bindString(1, notifID);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        java.util.Date deliverydate = entity.getDeliverydate();
        if (deliverydate != null) {
            stmt.bindLong(4, deliverydate.getTime());
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getIsRead() ? 1L: 0L);
 
        String intentUri = entity.getIntentUri();
        if (intentUri != null) {
            stmt.bindString(7, intentUri);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DONotificationItem readEntity(Cursor cursor, int offset) {
        // The arguments follow the entity constructor's order and read columns offset to offset +
        // 7, so this entity can start after other columns in a wider cursor.
        DONotificationItem entity = new DONotificationItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // notifID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // deliverydate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.getShort(offset + 5) != 0, // isRead
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // intentUri
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DONotificationItem entity, int offset) {
        // Refills an existing instance in place, writing every field, with null for each NULL
        // column.
        entity.setNotifID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeliverydate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // IS_READ is NOT NULL, so there is no null check; any nonzero value reads as true.
        entity.setIsRead(cursor.getShort(offset + 5) != 0);
        entity.setIntentUri(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DONotificationItem entity, long rowId) {
        // The key is the entity's own string, so the SQLite row id passed in is ignored.
        return entity.getNotifID();
    }
    
    @Override
    public String getKey(DONotificationItem entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getNotifID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DONotificationItem entity) {
        // Unlike getKey, there is no null guard, so a null entity throws a NullPointerException.
        return entity.getNotifID() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh stored entities of this type.
        return true;
    }
    
}
