/*
 * Maps DOSystemSettings objects to the DOSYSTEM_SETTINGS table for greenDAO. createTable and
 * dropTable manage the schema. The bindValues pair writes an entity's id, feature and status into
 * statement slots 1 to 3, and readKey and the readEntity pair read the same three columns back
 * from a cursor starting at a given offset. After an insert, updateKeyAfterInsert copies the new
 * row id into the entity. Column order must match across the Properties ordinals, the CREATE TABLE
 * text, the bind positions and the cursor offsets, or values land in the wrong fields.
 */
package mirono.easibookbustickets.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DOSystemSettingsDao extends AbstractDao<DOSystemSettings, Long> {

    public static final String TABLENAME = "DOSYSTEM_SETTINGS";

    /**
     * Properties of entity DOSystemSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column index used by the cursor reads: Status is ordinal 2 and is
         * read at offset + 2.
         */
        public final static Property Id = new Property(0, Long.TYPE, "id", true, "_id");
        public final static Property Feature = new Property(1, int.class, "feature", false, "FEATURE");
        public final static Property Status = new Property(2, boolean.class, "status", false, "STATUS");
    }


    public DOSystemSettingsDao(DaoConfig config) {
        super(config);
    }
    
    public DOSystemSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix guards both the table and the index, so a single flag decides whether either
        // statement fails when its object already exists. The unique index on FEATURE makes the
        // database reject a second row with the same feature value.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOSYSTEM_SETTINGS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"FEATURE\" INTEGER NOT NULL ," + // 1: feature
                "\"STATUS\" INTEGER NOT NULL );"); // 2: status
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DOSYSTEM_SETTINGS_FEATURE ON \"DOSYSTEM_SETTINGS\"" +
                " (\"FEATURE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOSYSTEM_SETTINGS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOSystemSettings entity) {
        // Clearing first stops bindings from an earlier use of the same statement from carrying
        // over into this one.
        stmt.clearBindings();
 
        // Bind slots are 1-based, one past each Property ordinal.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFeature());
        // The STATUS column is INTEGER, so true is stored as 1 and false as 0.
        stmt.bindLong(3, entity.getStatus() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DOSystemSettings entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFeature());
        stmt.bindLong(3, entity.getStatus() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DOSystemSettings readEntity(Cursor cursor, int offset) {
        // Any nonzero stored status reads back as true, matching the 1 or 0 written by bindValues.
        DOSystemSettings entity = new DOSystemSettings( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // feature
            cursor.getShort(offset + 2) != 0 // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DOSystemSettings entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setFeature(cursor.getInt(offset + 1));
        entity.setStatus(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DOSystemSettings entity, long rowId) {
        // rowId is the id the database assigned on insert; writing it back lets the same object be
        // updated later by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DOSystemSettings entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DOSystemSettings entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
