/*
 * Maps DOVersionUpdate entities to the DOVERSION_UPDATE table through greenDAO. createTable and
 * dropTable run the DDL. The two bindValues overloads write an entity's two nullable integers into
 * a statement, and the two readEntity overloads rebuild an entity from a cursor row. The table has
 * no primary key column, so every key method here reports no key.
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
 * DAO for table "DOVERSION_UPDATE".
*/
public class DOVersionUpdateDao extends AbstractDao<DOVersionUpdate, Void> {

    public static final String TABLENAME = "DOVERSION_UPDATE";

    /**
     * Properties of entity DOVersionUpdate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The table has no key; each shown version is one row.
     */
    public static class Properties {
        public final static Property VersionCode = new Property(0, Integer.class, "versionCode", false, "VERSION_CODE");
        public final static Property ShowCount = new Property(1, Integer.class, "showCount", false, "SHOW_COUNT");
    }


    public DOVersionUpdateDao(DaoConfig config) {
        super(config);
    }
    
    public DOVersionUpdateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOVERSION_UPDATE\" (" + //
                "\"VERSION_CODE\" INTEGER," + // 0: versionCode
                "\"SHOW_COUNT\" INTEGER);"); // 1: showCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOVERSION_UPDATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOVersionUpdate entity) {
        // Clears values left from any earlier entity bound to this statement; a field that is null
        // then goes in as SQL NULL instead of the previous row's value.
        stmt.clearBindings();
 
        Integer versionCode = entity.getVersionCode();
        if (versionCode != null) {
            // Bind indexes start at 1 and follow the column order of createTable: 1 is
            // VERSION_CODE, 2 is SHOW_COUNT.
            stmt.bindLong(1, versionCode);
        }
 
        Integer showCount = entity.getShowCount();
        if (showCount != null) {
            stmt.bindLong(2, showCount);
        }
    }

    /**
     * Same binding as above, for the platform SQLiteStatement instead of greenDAO's
     * DatabaseStatement wrapper.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOVersionUpdate entity) {
        stmt.clearBindings();
 
        Integer versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindLong(1, versionCode);
        }
 
        Integer showCount = entity.getShowCount();
        if (showCount != null) {
            stmt.bindLong(2, showCount);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public DOVersionUpdate readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. The isNull checks keep a
        // NULL column as null, because getInt would give 0 for it.
        DOVersionUpdate entity = new DOVersionUpdate( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // versionCode
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1) // showCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DOVersionUpdate entity, int offset) {
        // Refills an existing entity in place rather than creating a new one; both columns keep
        // null the same way as above.
        entity.setVersionCode(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setShowCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
     }
    
    /**
     * Nothing to copy back: with no key column, the row id from the insert is not stored on the
     * entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(DOVersionUpdate entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DOVersionUpdate entity) {
        return null;
    }

    @Override
    public boolean hasKey(DOVersionUpdate entity) {
        // Always false, since an entity of this table never carries a key.
        return false;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that entities of this DAO may be updated.
        return true;
    }
    
}
