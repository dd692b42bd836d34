/*
 * Maps DOFrequentPassenger objects to and from the DOFREQUENT_PASSENGER SQLite table for
 * greenDAO's AbstractDao, keyed by the passenger name string. createTable and dropTable manage the
 * schema. The two bindValues overloads write an entity's eleven fields into a prepared statement
 * in column order. The two readEntity overloads rebuild an entity from a cursor row, starting at a
 * given column offset. The column positions in Properties, the CREATE TABLE text, the bind indexes
 * and the cursor offsets must stay in step, because each maps a field to a column by position
 * alone; dates are held as epoch milliseconds in INTEGER columns.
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
 * DAO for table "DOFREQUENT_PASSENGER".
*/
public class DOFrequentPassengerDao extends AbstractDao<DOFrequentPassenger, String> {

    /**
     * The same name is also written out literally in createTable and dropTable rather than taken
     * from here, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "DOFREQUENT_PASSENGER";

    /**
     * Properties of entity DOFrequentPassenger.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * Only PassengerName has the primary-key flag set, so the key is this TEXT name rather
         * than a numeric row id.
         */
        public final static Property PassengerName = new Property(0, String.class, "PassengerName", true, "PASSENGER_NAME");
        public final static Property PassengerLastName = new Property(1, String.class, "PassengerLastName", false, "PASSENGER_LAST_NAME");
        /**
         * Date properties map to INTEGER columns holding Date.getTime() milliseconds, and
         * readEntity wraps them back with new Date(long).
         */
        public final static Property PassengerDateOfBirth = new Property(2, java.util.Date.class, "PassengerDateOfBirth", false, "PASSENGER_DATE_OF_BIRTH");
        public final static Property PassengerPassport = new Property(3, String.class, "PassengerPassport", false, "PASSENGER_PASSPORT");
        public final static Property PassengerIc = new Property(4, String.class, "PassengerIc", false, "PASSENGER_IC");
        public final static Property PassengerGender = new Property(5, String.class, "PassengerGender", false, "PASSENGER_GENDER");
        public final static Property PassengerNationality = new Property(6, String.class, "PassengerNationality", false, "PASSENGER_NATIONALITY");
        public final static Property PassengerPassportExpiryDate = new Property(7, java.util.Date.class, "PassengerPassportExpiryDate", false, "PASSENGER_PASSPORT_EXPIRY_DATE");
        public final static Property NationalityIso2 = new Property(8, String.class, "nationalityIso2", false, "NATIONALITY_ISO2");
        public final static Property PassengerType = new Property(9, String.class, "PassengerType", false, "PASSENGER_TYPE");
        public final static Property PassengerPassportIssueDate = new Property(10, java.util.Date.class, "PassengerPassportIssueDate", false, "PASSENGER_PASSPORT_ISSUE_DATE");
    }


    public DOFrequentPassengerDao(DaoConfig config) {
        super(config);
    }
    
    public DOFrequentPassengerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PASSENGER_NAME is TEXT PRIMARY KEY NOT NULL, so two rows cannot share a name, and a
        // plain insert of a name already stored fails the primary-key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"DOFREQUENT_PASSENGER\" (" +
                "\"PASSENGER_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: PassengerName
                "\"PASSENGER_LAST_NAME\" TEXT," + // 1: PassengerLastName
                "\"PASSENGER_DATE_OF_BIRTH\" INTEGER," + // 2: PassengerDateOfBirth
                "\"PASSENGER_PASSPORT\" TEXT," + // 3: PassengerPassport
                "\"PASSENGER_IC\" TEXT," + // 4: PassengerIc
                "\"PASSENGER_GENDER\" TEXT," + // 5: PassengerGender
                "\"PASSENGER_NATIONALITY\" TEXT," + // 6: PassengerNationality
                "\"PASSENGER_PASSPORT_EXPIRY_DATE\" INTEGER," + // 7: PassengerPassportExpiryDate
                "\"NATIONALITY_ISO2\" TEXT," + // 8: nationalityIso2
                "\"PASSENGER_TYPE\" TEXT," + // 9: PassengerType
                "\"PASSENGER_PASSPORT_ISSUE_DATE\" INTEGER);"); // 10: PassengerPassportIssueDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of raising
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOFREQUENT_PASSENGER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOFrequentPassenger entity) {
        // The statement is reused across entities and a null field skips its bind, so without this
        // clear a slot would keep the previous entity's value; after the clear an unbound slot is
        // written as SQL NULL.
        stmt.clearBindings();
 
        // Bind slots count from 1 while Properties ordinals count from 0, so each field goes to
        // its ordinal plus one; PassengerName, ordinal 0, binds to slot 1.
        String PassengerName = entity.getPassengerName();
        if (PassengerName != null) {
            stmt.bindString(1, PassengerName);
        }
 
        String PassengerLastName = entity.getPassengerLastName();
        if (PassengerLastName != null) {
            stmt.bindString(2, PassengerLastName);
        }
 
        java.util.Date PassengerDateOfBirth = entity.getPassengerDateOfBirth();
        if (PassengerDateOfBirth != null) {
            // A Date whose getTime() is 1000 binds as the long 1000 and later reads back as new
            // Date(1000).
            stmt.bindLong(3, PassengerDateOfBirth.getTime());
        }
 
        String PassengerPassport = entity.getPassengerPassport();
        if (PassengerPassport != null) {
            stmt.bindString(4, PassengerPassport);
        }
 
        String PassengerIc = entity.getPassengerIc();
        if (PassengerIc != null) {
            stmt.bindString(5, PassengerIc);
        }
 
        String PassengerGender = entity.getPassengerGender();
        if (PassengerGender != null) {
            stmt.bindString(6, PassengerGender);
        }
 
        String PassengerNationality = entity.getPassengerNationality();
        if (PassengerNationality != null) {
            stmt.bindString(7, PassengerNationality);
        }
 
        java.util.Date PassengerPassportExpiryDate = entity.getPassengerPassportExpiryDate();
        if (PassengerPassportExpiryDate != null) {
            stmt.bindLong(8, PassengerPassportExpiryDate.getTime());
        }
 
        String nationalityIso2 = entity.getNationalityIso2();
        if (nationalityIso2 != null) {
            stmt.bindString(9, nationalityIso2);
        }
 
        String PassengerType = entity.getPassengerType();
        if (PassengerType != null) {
            stmt.bindString(10, PassengerType);
        }
 
        java.util.Date PassengerPassportIssueDate = entity.getPassengerPassportIssueDate();
        if (PassengerPassportIssueDate != null) {
            stmt.bindLong(11, PassengerPassportIssueDate.getTime());
        }
    }

    /**
     * Same field order, slot numbers and null skipping as the DatabaseStatement overload, but for
     * the raw Android SQLiteStatement; the two bodies must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOFrequentPassenger entity) {
        stmt.clearBindings();
 
        String PassengerName = entity.getPassengerName();
        if (PassengerName != null) {
            stmt.bindString(1, PassengerName);
        }
 
        String PassengerLastName = entity.getPassengerLastName();
        if (PassengerLastName != null) {
            stmt.bindString(2, PassengerLastName);
        }
 
        java.util.Date PassengerDateOfBirth = entity.getPassengerDateOfBirth();
        if (PassengerDateOfBirth != null) {
            stmt.bindLong(3, PassengerDateOfBirth.getTime());
        }
 
        String PassengerPassport = entity.getPassengerPassport();
        if (PassengerPassport != null) {
            stmt.bindString(4, PassengerPassport);
        }
 
        String PassengerIc = entity.getPassengerIc();
        if (PassengerIc != null) {
            stmt.bindString(5, PassengerIc);
        }
 
        String PassengerGender = entity.getPassengerGender();
        if (PassengerGender != null) {
            stmt.bindString(6, PassengerGender);
        }
 
        String PassengerNationality = entity.getPassengerNationality();
        if (PassengerNationality != null) {
            stmt.bindString(7, PassengerNationality);
        }
 
        java.util.Date PassengerPassportExpiryDate = entity.getPassengerPassportExpiryDate();
        if (PassengerPassportExpiryDate != null) {
            stmt.bindLong(8, PassengerPassportExpiryDate.getTime());
        }
 
        String nationalityIso2 = entity.getNationalityIso2();
        if (nationalityIso2 != null) {
            stmt.bindString(9, nationalityIso2);
        }
 
        String PassengerType = entity.getPassengerType();
        if (PassengerType != null) {
            stmt.bindString(10, PassengerType);
        }
 
        java.util.Date PassengerPassportIssueDate = entity.getPassengerPassportIssueDate();
        if (PassengerPassportIssueDate != null) {
            stmt.bindLong(11, PassengerPassportIssueDate.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the name column at offset + 0. The offset lets the same code read this
        // entity's columns when they start part-way through a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    @Override
    public DOFrequentPassenger readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, whose argument order must match
        // the column order. A NULL column becomes null, and date columns are turned back from
        // milliseconds into Date; with offset 3, for example, the last name comes from column 4
        // and the issue date from column 13.
        DOFrequentPassenger entity = new DOFrequentPassenger(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // PassengerName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // PassengerLastName
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // PassengerDateOfBirth
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PassengerPassport
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PassengerIc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PassengerGender
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PassengerNationality
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // PassengerPassportExpiryDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nationalityIso2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // PassengerType
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)) // PassengerPassportIssueDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DOFrequentPassenger entity, int offset) {
        // Refills an existing entity in place instead of allocating one, using the same offsets
        // and null rules as the constructor-based readEntity above.
        entity.setPassengerName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPassengerLastName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassengerDateOfBirth(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setPassengerPassport(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassengerIc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassengerGender(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassengerNationality(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPassengerPassportExpiryDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setNationalityIso2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPassengerType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPassengerPassportIssueDate(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DOFrequentPassenger entity, long rowId) {
        // The key is the name the entity already carries, so the SQLite rowId is ignored and the
        // entity is left unchanged after insert.
        return entity.getPassengerName();
    }
    
    @Override
    public String getKey(DOFrequentPassenger entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getPassengerName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DOFrequentPassenger entity) {
        // An entity whose name is null counts as having no key; the entity itself must be non-null
        // here, since it is dereferenced directly.
        return entity.getPassengerName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements for this entity type.
        return true;
    }
    
}
