/*
 * Maps DOWPNotificationItem objects to and from the DOWPNOTIFICATION_ITEM SQLite table for
 * greenDAO's AbstractDao, and the base class drives every call below. Properties gives each field
 * an ordinal. That ordinal is the field's cursor offset, and the ordinal plus one is its statement
 * parameter position. createTable, both bindValues methods and both readEntity methods depend on
 * the same order of thirteen columns. On insert, the base class binds the entity through
 * bindValues and then passes the new row id to updateKeyAfterInsert. On load, it calls readKey and
 * readEntity with the offset where this entity's columns begin in the cursor.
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
 * DAO for table "DOWPNOTIFICATION_ITEM".
*/
public class DOWPNotificationItemDao extends AbstractDao<DOWPNotificationItem, Long> {

    /**
     * Must match the table name that the CREATE and DROP statements below spell out as literal
     * text, because they do not use this constant.
     */
    public static final String TABLENAME = "DOWPNOTIFICATION_ITEM";

    /**
     * Properties of entity DOWPNotificationItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the Long key of this DAO, and it is the only
         * column named _id instead of following the upper-case field naming.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CusNotificationId = new Property(1, String.class, "cusNotificationId", false, "CUS_NOTIFICATION_ID");
        public final static Property NotificationId = new Property(2, String.class, "notificationId", false, "NOTIFICATION_ID");
        public final static Property NotificationTitle = new Property(3, String.class, "notificationTitle", false, "NOTIFICATION_TITLE");
        public final static Property NotificationText = new Property(4, String.class, "notificationText", false, "NOTIFICATION_TEXT");
        public final static Property CampaignId = new Property(5, String.class, "campaignId", false, "CAMPAIGN_ID");
        public final static Property CampaignName = new Property(6, String.class, "campaignName", false, "CAMPAIGN_NAME");
        public final static Property Country = new Property(7, String.class, "country", false, "COUNTRY");
        public final static Property Language = new Property(8, String.class, "language", false, "LANGUAGE");
        public final static Property BigPicture = new Property(9, String.class, "bigPicture", false, "BIG_PICTURE");
        /**
         * Stored as INTEGER 1 or 0 because SQLite has no boolean type; bindValues writes that form
         * and readEntity reads it back.
         */
        public final static Property IsRead = new Property(10, Boolean.class, "isRead", false, "IS_READ");
        /**
         * Both date columns are plain Integer values; whatever number the entity holds is stored
         * and read back unchanged.
         */
        public final static Property CreationDate = new Property(11, Integer.class, "creationDate", false, "CREATION_DATE");
        public final static Property UpdateDate = new Property(12, Integer.class, "updateDate", false, "UPDATE_DATE");
    }


    public DOWPNotificationItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session up to AbstractDao so this DAO is tied to it; the one-argument form above
     * works without a session.
     */
    public DOWPNotificationItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both the table and the index statements, so a call with
        // ifNotExists true on an existing schema succeeds without error on either one.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals. AUTOINCREMENT means SQLite never
        // reuses an id, even after the highest row is deleted. The unique index that follows
        // rejects a second row with the same non-null CUS_NOTIFICATION_ID, while SQLite still
        // allows many rows where that column is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWPNOTIFICATION_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CUS_NOTIFICATION_ID\" TEXT," + // 1: cusNotificationId
                "\"NOTIFICATION_ID\" TEXT," + // 2: notificationId
                "\"NOTIFICATION_TITLE\" TEXT," + // 3: notificationTitle
                "\"NOTIFICATION_TEXT\" TEXT," + // 4: notificationText
                "\"CAMPAIGN_ID\" TEXT," + // 5: campaignId
                "\"CAMPAIGN_NAME\" TEXT," + // 6: campaignName
                "\"COUNTRY\" TEXT," + // 7: country
                "\"LANGUAGE\" TEXT," + // 8: language
                "\"BIG_PICTURE\" TEXT," + // 9: bigPicture
                "\"IS_READ\" INTEGER," + // 10: isRead
                "\"CREATION_DATE\" INTEGER," + // 11: creationDate
                "\"UPDATE_DATE\" INTEGER);"); // 12: updateDate
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DOWPNOTIFICATION_ITEM_CUS_NOTIFICATION_ID ON \"DOWPNOTIFICATION_ITEM\"" +
                " (\"CUS_NOTIFICATION_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table is missing; dropping the table also
        // removes its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWPNOTIFICATION_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Parameter positions are the Properties ordinals plus one, because SQLite statement
     * parameters start at 1. A null field is not bound, which leaves that parameter NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DOWPNotificationItem entity) {
        // A reused statement keeps the previous entity's values, so without this every slot the
        // current entity leaves unbound would carry old data.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns a fresh row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cusNotificationId = entity.getCusNotificationId();
        if (cusNotificationId != null) {
            stmt.bindString(2, cusNotificationId);
        }
 
        String notificationId = entity.getNotificationId();
        if (notificationId != null) {
            stmt.bindString(3, notificationId);
        }
 
        String notificationTitle = entity.getNotificationTitle();
        if (notificationTitle != null) {
            stmt.bindString(4, notificationTitle);
        }
 
        String notificationText = entity.getNotificationText();
        if (notificationText != null) {
            stmt.bindString(5, notificationText);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(6, campaignId);
        }
 
        String campaignName = entity.getCampaignName();
        if (campaignName != null) {
            stmt.bindString(7, campaignName);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(9, language);
        }
 
        String bigPicture = entity.getBigPicture();
        if (bigPicture != null) {
            stmt.bindString(10, bigPicture);
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            // True binds 1 and false binds 0. A null Boolean leaves the column NULL, and
            // readEntity turns that back into null, not false.
            stmt.bindLong(11, isRead ? 1L: 0L);
        }
 
        Integer creationDate = entity.getCreationDate();
        if (creationDate != null) {
            // The Integer widens to long for bindLong, and readEntity reads it back with getInt,
            // so every stored value fits on the way back.
            stmt.bindLong(12, creationDate);
        }
 
        Integer updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(13, updateDate);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for the raw Android SQLiteStatement
     * path; both must change together or the two paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOWPNotificationItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cusNotificationId = entity.getCusNotificationId();
        if (cusNotificationId != null) {
            stmt.bindString(2, cusNotificationId);
        }
 
        String notificationId = entity.getNotificationId();
        if (notificationId != null) {
            stmt.bindString(3, notificationId);
        }
 
        String notificationTitle = entity.getNotificationTitle();
        if (notificationTitle != null) {
            stmt.bindString(4, notificationTitle);
        }
 
        String notificationText = entity.getNotificationText();
        if (notificationText != null) {
            stmt.bindString(5, notificationText);
        }
 
        String campaignId = entity.getCampaignId();
        if (campaignId != null) {
            stmt.bindString(6, campaignId);
        }
 
        String campaignName = entity.getCampaignName();
        if (campaignName != null) {
            stmt.bindString(7, campaignName);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(9, language);
        }
 
        String bigPicture = entity.getBigPicture();
        if (bigPicture != null) {
            stmt.bindString(10, bigPicture);
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(11, isRead ? 1L: 0L);
        }
 
        Integer creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindLong(12, creationDate);
        }
 
        Integer updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(13, updateDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at the given offset, so the base class can get a key without
        // building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DOWPNotificationItem readEntity(Cursor cursor, int offset) {
        // Offset is the position of this entity's first column in the cursor: 0 for a plain query,
        // and higher when other columns come first. Each column is checked with isNull so that SQL
        // NULL becomes Java null instead of 0 or false. isRead counts any nonzero value as true,
        // so 1 or 2 give true and 0 gives false.
        DOWPNotificationItem entity = new DOWPNotificationItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cusNotificationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // notificationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // notificationTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // notificationText
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // campaignId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // campaignName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // country
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // language
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // bigPicture
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isRead
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // creationDate
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // updateDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DOWPNotificationItem entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor call
        // above. Every field is overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCusNotificationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNotificationId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNotificationTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNotificationText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCampaignId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCampaignName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLanguage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBigPicture(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsRead(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setCreationDate(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setUpdateDate(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DOWPNotificationItem entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so later key-based calls can
        // find the row. The return value gives the base class the same key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DOWPNotificationItem entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DOWPNotificationItem entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument; a null id
        // counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements for this entity type.
        return true;
    }
    
}
