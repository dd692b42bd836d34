/*
 * Maps DOCompanyMessageDisclaimer entities to the DOCOMPANY_MESSAGE_DISCLAIMER table for greenDAO.
 * createTable builds the table plus a unique index on company and product type, the two bindValues
 * overloads fill statements in property order, and the two readEntity overloads build or refresh
 * entities from cursor rows. The key is the SQLite row id. When an entity is inserted without an
 * id, updateKeyAfterInsert writes the generated id back into it.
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
 * DAO for table "DOCOMPANY_MESSAGE_DISCLAIMER".
*/
public class DOCompanyMessageDisclaimerDao extends AbstractDao<DOCompanyMessageDisclaimer, Long> {

    public static final String TABLENAME = "DOCOMPANY_MESSAGE_DISCLAIMER";

    /**
     * Properties of entity DOCompanyMessageDisclaimer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * One row per company and product; a second row for the pair replaces the first.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to the _id key column. Each bind index is the ordinal plus one, and each
         * cursor column is the offset plus the ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CompanyId = new Property(1, int.class, "companyId", false, "COMPANY_ID");
        public final static Property ProductType = new Property(2, int.class, "productType", false, "PRODUCT_TYPE");
        public final static Property Disclaimer_Message = new Property(3, String.class, "Disclaimer_Message", false, "DISCLAIMER_MESSAGE");
    }


    public DOCompanyMessageDisclaimerDao(DaoConfig config) {
        super(config);
    }
    
    public DOCompanyMessageDisclaimerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite fills in a new row id whenever it is inserted as
        // NULL. The unique index on COMPANY_ID and PRODUCT_TYPE is created with the same IF NOT
        // EXISTS choice as the table.
        db.execSQL("CREATE TABLE " + constraint + "\"DOCOMPANY_MESSAGE_DISCLAIMER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 1: companyId
                "\"PRODUCT_TYPE\" INTEGER NOT NULL ," + // 2: productType
                "\"DISCLAIMER_MESSAGE\" TEXT);"); // 3: Disclaimer_Message
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DOCOMPANY_MESSAGE_DISCLAIMER_COMPANY_ID_PRODUCT_TYPE ON \"DOCOMPANY_MESSAGE_DISCLAIMER\"" +
                " (\"COMPANY_ID\" ASC,\"PRODUCT_TYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent; with true it does
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCOMPANY_MESSAGE_DISCLAIMER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOCompanyMessageDisclaimer entity) {
        // A null id or message is left unbound, so clearing comes first; a reused statement would
        // otherwise carry the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With a null id, parameter 1 stays NULL and SQLite assigns the row id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCompanyId());
        stmt.bindLong(3, entity.getProductType());
 
        String Disclaimer_Message = entity.getDisclaimer_Message();
        if (Disclaimer_Message != null) {
            stmt.bindString(4, Disclaimer_Message);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DOCompanyMessageDisclaimer entity) {
        // Makes the same bindings as the DatabaseStatement overload above; the two must stay
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCompanyId());
        stmt.bindLong(3, entity.getProductType());
 
        String Disclaimer_Message = entity.getDisclaimer_Message();
        if (Disclaimer_Message != null) {
            stmt.bindString(4, Disclaimer_Message);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL; otherwise returns the row id as a boxed Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DOCompanyMessageDisclaimer readEntity(Cursor cursor, int offset) {
        DOCompanyMessageDisclaimer entity = new DOCompanyMessageDisclaimer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // companyId
            cursor.getInt(offset + 2), // productType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // Disclaimer_Message
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DOCompanyMessageDisclaimer entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyId(cursor.getInt(offset + 1));
        entity.setProductType(cursor.getInt(offset + 2));
        entity.setDisclaimer_Message(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DOCompanyMessageDisclaimer entity, long rowId) {
        // Copies the generated row id into the entity so that later updates and deletes by key
        // find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DOCompanyMessageDisclaimer entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DOCompanyMessageDisclaimer entity) {
        // Must not be called with null. It returns false for an entity built with the
        // three-argument constructor that has not yet been inserted.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
