/*
 * Maps DOSearchHistory objects to and from rows of one SQLite table for greenDAO, and creates and
 * drops that table. The Properties ordinals 0–14 set a single column order. createTable, both
 * bindValues methods (bind position = ordinal + 1) and both readEntity methods (cursor column =
 * offset + ordinal) all follow it. Writes go from entity through bindValues to a statement, and
 * reads go from a cursor through readEntity. After an insert, updateKeyAfterInsert copies the
 * generated row id back into the entity. Dates are stored as epoch milliseconds and Booleans as
 * 0/1 integers, and any column may hold NULL.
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
 * DAO for table "DOSEARCH_HISTORY".
*/
public class DOSearchHistoryDao extends AbstractDao<DOSearchHistory, Long> {

    /**
     * createTable and dropTable repeat this name as their own string literals instead of using
     * this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "DOSEARCH_HISTORY";

    /**
     * Properties of entity DOSearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable, because reads use
         * offset + ordinal and binds use ordinal + 1. Id is the only primary key, and its column
         * is "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProductType = new Property(1, Integer.class, "productType", false, "PRODUCT_TYPE");
        public final static Property DepartLocation = new Property(2, String.class, "departLocation", false, "DEPART_LOCATION");
        public final static Property ArriveLocation = new Property(3, String.class, "arriveLocation", false, "ARRIVE_LOCATION");
        public final static Property DepartDOPlace = new Property(4, String.class, "departDOPlace", false, "DEPART_DOPLACE");
        public final static Property ArriveDOPlace = new Property(5, String.class, "arriveDOPlace", false, "ARRIVE_DOPLACE");
        /**
         * Dates are kept as INTEGER epoch milliseconds. For example, a Date whose getTime() is
         * 1000 is stored as 1000 and read back as new Date(1000).
         */
        public final static Property DepartDate = new Property(6, java.util.Date.class, "departDate", false, "DEPART_DATE");
        public final static Property ReturnDate = new Property(7, java.util.Date.class, "returnDate", false, "RETURN_DATE");
        public final static Property Pax = new Property(8, Integer.class, "pax", false, "PAX");
        /**
         * Stored as INTEGER: true becomes 1, false becomes 0, and null stays NULL, so three states
         * survive a round trip.
         */
        public final static Property IsRoundTrip = new Property(9, Boolean.class, "isRoundTrip", false, "IS_ROUND_TRIP");
        public final static Property DepartPlaceFullDetail = new Property(10, String.class, "departPlaceFullDetail", false, "DEPART_PLACE_FULL_DETAIL");
        public final static Property ArrivePlaceFullDetail = new Property(11, String.class, "arrivePlaceFullDetail", false, "ARRIVE_PLACE_FULL_DETAIL");
        public final static Property Language = new Property(12, String.class, "language", false, "LANGUAGE");
        /**
         * The two timestamps are plain Longs stored as they are, with no Date conversion, unlike
         * DepartDate and ReturnDate.
         */
        public final static Property Creation_timestamp = new Property(13, Long.class, "creation_timestamp", false, "CREATION_TIMESTAMP");
        public final static Property Update_timestamp = new Property(14, Long.class, "update_timestamp", false, "UPDATE_TIMESTAMP");
    }


    public DOSearchHistoryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passing the session lets greenDAO's base class reach the other DAOs of the same session.
     */
    public DOSearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL reads "CREATE TABLE IF NOT EXISTS ...", so a repeat call
        // is a no-op. With false, SQLite raises an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has NOT NULL, so each field may be stored as NULL. AUTOINCREMENT on _id makes
        // SQLite never reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"DOSEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCT_TYPE\" INTEGER," + // 1: productType
                "\"DEPART_LOCATION\" TEXT," + // 2: departLocation
                "\"ARRIVE_LOCATION\" TEXT," + // 3: arriveLocation
                "\"DEPART_DOPLACE\" TEXT," + // 4: departDOPlace
                "\"ARRIVE_DOPLACE\" TEXT," + // 5: arriveDOPlace
                "\"DEPART_DATE\" INTEGER," + // 6: departDate
                "\"RETURN_DATE\" INTEGER," + // 7: returnDate
                "\"PAX\" INTEGER," + // 8: pax
                "\"IS_ROUND_TRIP\" INTEGER," + // 9: isRoundTrip
                "\"DEPART_PLACE_FULL_DETAIL\" TEXT," + // 10: departPlaceFullDetail
                "\"ARRIVE_PLACE_FULL_DETAIL\" TEXT," + // 11: arrivePlaceFullDetail
                "\"LANGUAGE\" TEXT," + // 12: language
                "\"CREATION_TIMESTAMP\" INTEGER," + // 13: creation_timestamp
                "\"UPDATE_TIMESTAMP\" INTEGER);"); // 14: update_timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOSEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOSearchHistory entity) {
        // Fields that are null are skipped rather than bound. Clearing first turns every unbound
        // parameter into NULL, so a reused statement cannot keep a value left over from the
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // If id is null, position 1 stays NULL and SQLite assigns the next row id on insert.
            stmt.bindLong(1, id);
        }
 
        Integer productType = entity.getProductType();
        if (productType != null) {
            // The Integer is unboxed and widened to long, since the statement only binds integers
            // as long.
            stmt.bindLong(2, productType);
        }
 
        String departLocation = entity.getDepartLocation();
        if (departLocation != null) {
            stmt.bindString(3, departLocation);
        }
 
        String arriveLocation = entity.getArriveLocation();
        if (arriveLocation != null) {
            stmt.bindString(4, arriveLocation);
        }
 
        String departDOPlace = entity.getDepartDOPlace();
        if (departDOPlace != null) {
            stmt.bindString(5, departDOPlace);
        }
 
        String arriveDOPlace = entity.getArriveDOPlace();
        if (arriveDOPlace != null) {
            stmt.bindString(6, arriveDOPlace);
        }
 
        java.util.Date departDate = entity.getDepartDate();
        if (departDate != null) {
            // Only the millisecond value is bound, so the Date object itself is not stored.
            stmt.bindLong(7, departDate.getTime());
        }
 
        java.util.Date returnDate = entity.getReturnDate();
        if (returnDate != null) {
            stmt.bindLong(8, returnDate.getTime());
        }
 
        Integer pax = entity.getPax();
        if (pax != null) {
            stmt.bindLong(9, pax);
        }
 
        Boolean isRoundTrip = entity.getIsRoundTrip();
        if (isRoundTrip != null) {
            // Maps true to 1 and false to 0, the same encoding readEntity decodes with != 0.
            stmt.bindLong(10, isRoundTrip ? 1L: 0L);
        }
 
        String departPlaceFullDetail = entity.getDepartPlaceFullDetail();
        if (departPlaceFullDetail != null) {
            stmt.bindString(11, departPlaceFullDetail);
        }
 
        String arrivePlaceFullDetail = entity.getArrivePlaceFullDetail();
        if (arrivePlaceFullDetail != null) {
            stmt.bindString(12, arrivePlaceFullDetail);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(13, language);
        }
 
        Long creation_timestamp = entity.getCreation_timestamp();
        if (creation_timestamp != null) {
            stmt.bindLong(14, creation_timestamp);
        }
 
        Long update_timestamp = entity.getUpdate_timestamp();
        if (update_timestamp != null) {
            stmt.bindLong(15, update_timestamp);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement. Both must
     * keep identical positions and conversions, or rows written by one path will be misread.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOSearchHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer productType = entity.getProductType();
        if (productType != null) {
            stmt.bindLong(2, productType);
        }
 
        String departLocation = entity.getDepartLocation();
        if (departLocation != null) {
            stmt.bindString(3, departLocation);
        }
 
        String arriveLocation = entity.getArriveLocation();
        if (arriveLocation != null) {
            stmt.bindString(4, arriveLocation);
        }
 
        String departDOPlace = entity.getDepartDOPlace();
        if (departDOPlace != null) {
            stmt.bindString(5, departDOPlace);
        }
 
        String arriveDOPlace = entity.getArriveDOPlace();
        if (arriveDOPlace != null) {
            stmt.bindString(6, arriveDOPlace);
        }
 
        java.util.Date departDate = entity.getDepartDate();
        if (departDate != null) {
            stmt.bindLong(7, departDate.getTime());
        }
 
        java.util.Date returnDate = entity.getReturnDate();
        if (returnDate != null) {
            stmt.bindLong(8, returnDate.getTime());
        }
 
        Integer pax = entity.getPax();
        if (pax != null) {
            stmt.bindLong(9, pax);
        }
 
        Boolean isRoundTrip = entity.getIsRoundTrip();
        if (isRoundTrip != null) {
            stmt.bindLong(10, isRoundTrip ? 1L: 0L);
        }
 
        String departPlaceFullDetail = entity.getDepartPlaceFullDetail();
        if (departPlaceFullDetail != null) {
            stmt.bindString(11, departPlaceFullDetail);
        }
 
        String arrivePlaceFullDetail = entity.getArrivePlaceFullDetail();
        if (arrivePlaceFullDetail != null) {
            stmt.bindString(12, arrivePlaceFullDetail);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(13, language);
        }
 
        Long creation_timestamp = entity.getCreation_timestamp();
        if (creation_timestamp != null) {
            stmt.bindLong(14, creation_timestamp);
        }
 
        Long update_timestamp = entity.getUpdate_timestamp();
        if (update_timestamp != null) {
            stmt.bindLong(15, update_timestamp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row. The key sits at
        // offset + 0. The isNull check returns null for a NULL column, because getLong would
        // return 0 instead.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DOSearchHistory readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read, because getInt, getLong and
        // getShort return 0 for NULL and would turn absent values into zeros. The arguments follow
        // the entity constructor's parameter order. isRoundTrip is read as getShort != 0, so a
        // stored 1 gives true, 0 gives false, and NULL gives null.
        DOSearchHistory entity = new DOSearchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // productType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // departLocation
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // arriveLocation
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // departDOPlace
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // arriveDOPlace
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // departDate
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // returnDate
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // pax
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isRoundTrip
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // departPlaceFullDetail
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // arrivePlaceFullDetail
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // language
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // creation_timestamp
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // update_timestamp
        );
        // Returns a new instance each call; the overload below fills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DOSearchHistory entity, int offset) {
        // Refills an existing instance in place with the same column mapping as the
        // constructor-based overload. Every setter runs, so a NULL column overwrites the field
        // with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDepartLocation(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArriveLocation(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDepartDOPlace(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArriveDOPlace(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDepartDate(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setReturnDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setPax(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        // Any non-zero stored value reads as true, not only 1.
        entity.setIsRoundTrip(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setDepartPlaceFullDetail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setArrivePlaceFullDetail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLanguage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreation_timestamp(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setUpdate_timestamp(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DOSearchHistory entity, long rowId) {
        // rowId is the row id that SQLite returns from the insert. Because _id is an INTEGER
        // PRIMARY KEY, this is the _id value, and storing it lets later updates and deletes find
        // the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DOSearchHistory entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DOSearchHistory entity) {
        // The entity must not be null. An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO's base class to allow update operations for this entity.
        return true;
    }
    
}
