/*
 * Maps DOBookingPassenger objects to rows of the DOBOOKING_PASSENGER SQLite table through
 * greenDAO's AbstractDao. Writes go through bindValues, which copies each entity field into a
 * numbered statement parameter. Reads go through readEntity, which turns cursor columns back into
 * fields. Both follow the column order fixed by Properties and createTable. The table has no
 * primary key, so the key hooks report no key, and two lazily built, cached queries fetch the
 * passengers whose SUB_TRANSACTION_ID matches a given id for the trip and booking-history
 * relations.
 */
package mirono.easibookbustickets.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The key type is Void: entities handled here carry no key, which readKey, getKey, hasKey and
 * updateKeyAfterInsert reflect by returning null or false.
 */
public class DOBookingPassengerDao extends AbstractDao<DOBookingPassenger, Void> {

    /**
     * The SQL in createTable and dropTable spells this name out instead of using the constant, so
     * renaming the table means editing those strings as well.
     */
    public static final String TABLENAME = "DOBOOKING_PASSENGER";

    /** Properties of entity DOBookingPassenger.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column ordinal and the fourth marks a primary key,
         * false for every column here. The ordinal equals the cursor offset used in readEntity,
         * and the bind index in bindValues is the ordinal plus one; for example Name is ordinal 4,
         * read at offset + 4 and bound to parameter 5.
         */
        public final static Property SubTransactionId = new Property(0, Long.class, "SubTransactionId", false, "SUB_TRANSACTION_ID");
        /**
         * Declared with primitive long, so the column is NOT NULL and bindValues binds it without
         * a null check.
         */
        public final static Property TransactionId = new Property(1, long.class, "TransactionId", false, "TRANSACTION_ID");
        /**
         * Stored as an INTEGER of epoch milliseconds, not as text.
         */
        public final static Property DepartureDate = new Property(2, java.util.Date.class, "DepartureDate", false, "DEPARTURE_DATE");
        public final static Property SeatNumber = new Property(3, String.class, "SeatNumber", false, "SEAT_NUMBER");
        public final static Property Name = new Property(4, String.class, "Name", false, "NAME");
        public final static Property Contact = new Property(5, String.class, "Contact", false, "CONTACT");
        public final static Property NRIC = new Property(6, String.class, "NRIC", false, "NRIC");
        public final static Property Passport = new Property(7, String.class, "Passport", false, "PASSPORT");
        public final static Property TicketType = new Property(8, String.class, "TicketType", false, "TICKET_TYPE");
        public final static Property Gender = new Property(9, String.class, "Gender", false, "GENDER");
        public final static Property Deck = new Property(10, String.class, "Deck", false, "DECK");
        public final static Property TrainCode = new Property(11, String.class, "TrainCode", false, "TRAIN_CODE");
        public final static Property Coach = new Property(12, String.class, "Coach", false, "COACH");
        /**
         * This flag and the two after it are stored as INTEGER 1 or 0, with NULL kept for a null
         * Boolean.
         */
        public final static Property IsAutoSeat = new Property(13, Boolean.class, "IsAutoSeat", false, "IS_AUTO_SEAT");
        public final static Property CanEdit = new Property(14, Boolean.class, "CanEdit", false, "CAN_EDIT");
        public final static Property CanCancel = new Property(15, Boolean.class, "CanCancel", false, "CAN_CANCEL");
    }

    /**
     * Built on the first relation lookup and reused afterwards; it stays null until then. Each
     * relation gets its own field.
     */
    private Query<DOBookingPassenger> dOBookingTrip_PassengersQuery;
    private Query<DOBookingPassenger> dOCommonBookingHistory_BookingPassengersQuery;

    /**
     * Without a session; the two-argument form also hands the DaoSession to AbstractDao.
     */
    public DOBookingPassengerDao(DaoConfig config) {
        super(config);
    }
    
    public DOBookingPassengerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Also applied to the index below, so a repeated createTable(db, true) succeeds for
        // both statements. The index allows several rows per SUB_TRANSACTION_ID, so one trip can
        // hold many passengers.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must stay in step with the Property ordinals, the bind indexes and
        // the cursor offsets. Only TRANSACTION_ID is NOT NULL, and no column is declared PRIMARY
        // KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"DOBOOKING_PASSENGER\" (" + //
                "\"SUB_TRANSACTION_ID\" INTEGER," + // 0: SubTransactionId
                "\"TRANSACTION_ID\" INTEGER NOT NULL ," + // 1: TransactionId
                "\"DEPARTURE_DATE\" INTEGER," + // 2: DepartureDate
                "\"SEAT_NUMBER\" TEXT," + // 3: SeatNumber
                "\"NAME\" TEXT," + // 4: Name
                "\"CONTACT\" TEXT," + // 5: Contact
                "\"NRIC\" TEXT," + // 6: NRIC
                "\"PASSPORT\" TEXT," + // 7: Passport
                "\"TICKET_TYPE\" TEXT," + // 8: TicketType
                "\"GENDER\" TEXT," + // 9: Gender
                "\"DECK\" TEXT," + // 10: Deck
                "\"TRAIN_CODE\" TEXT," + // 11: TrainCode
                "\"COACH\" TEXT," + // 12: Coach
                "\"IS_AUTO_SEAT\" INTEGER," + // 13: IsAutoSeat
                "\"CAN_EDIT\" INTEGER," + // 14: CanEdit
                "\"CAN_CANCEL\" INTEGER);"); // 15: CanCancel
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DOBOOKING_PASSENGER_SUB_TRANSACTION_ID" +
                " ON \"DOBOOKING_PASSENGER\"" +
                " (\"SUB_TRANSACTION_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOBOOKING_PASSENGER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOBookingPassenger entity) {
        // Statements are reused between entities, and a null field skips its bind call. Without
        // clearing, the previous entity's value would stay bound; after clearing, an unbound
        // parameter is written as NULL.
        stmt.clearBindings();
 
        // A nullable Long is bound only when set; otherwise parameter 1 stays NULL.
        Long SubTransactionId = entity.getSubTransactionId();
        if (SubTransactionId != null) {
            stmt.bindLong(1, SubTransactionId);
        }
        // Bound without a null check, matching the NOT NULL column.
        stmt.bindLong(2, entity.getTransactionId());
 
        java.util.Date DepartureDate = entity.getDepartureDate();
        if (DepartureDate != null) {
            // getTime gives epoch milliseconds, so new Date(0) is stored as 0, and readEntity
            // rebuilds the Date from the same number.
            stmt.bindLong(3, DepartureDate.getTime());
        }
 
        String SeatNumber = entity.getSeatNumber();
        if (SeatNumber != null) {
            // Parameter 4 is SeatNumber's ordinal 3 plus one; each string field below follows the
            // same rule.
            stmt.bindString(4, SeatNumber);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(5, Name);
        }
 
        String Contact = entity.getContact();
        if (Contact != null) {
            stmt.bindString(6, Contact);
        }
 
        String NRIC = entity.getNRIC();
        if (NRIC != null) {
            stmt.bindString(7, NRIC);
        }
 
        String Passport = entity.getPassport();
        if (Passport != null) {
            stmt.bindString(8, Passport);
        }
 
        String TicketType = entity.getTicketType();
        if (TicketType != null) {
            stmt.bindString(9, TicketType);
        }
 
        String Gender = entity.getGender();
        if (Gender != null) {
            stmt.bindString(10, Gender);
        }
 
        String Deck = entity.getDeck();
        if (Deck != null) {
            stmt.bindString(11, Deck);
        }
 
        String TrainCode = entity.getTrainCode();
        if (TrainCode != null) {
            stmt.bindString(12, TrainCode);
        }
 
        String Coach = entity.getCoach();
        if (Coach != null) {
            stmt.bindString(13, Coach);
        }
 
        Boolean IsAutoSeat = entity.getIsAutoSeat();
        if (IsAutoSeat != null) {
            // true is stored as 1 and false as 0. A null flag stays NULL, not 0, so readEntity can
            // give it back as null.
            stmt.bindLong(14, IsAutoSeat ? 1L: 0L);
        }
 
        Boolean CanEdit = entity.getCanEdit();
        if (CanEdit != null) {
            stmt.bindLong(15, CanEdit ? 1L: 0L);
        }
 
        Boolean CanCancel = entity.getCanCancel();
        if (CanCancel != null) {
            stmt.bindLong(16, CanCancel ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DOBookingPassenger entity) {
        // Same mapping as the DatabaseStatement overload, using Android's SQLiteStatement
        // directly; a change to the columns has to be made in both overloads.
        stmt.clearBindings();
 
        Long SubTransactionId = entity.getSubTransactionId();
        if (SubTransactionId != null) {
            stmt.bindLong(1, SubTransactionId);
        }
        stmt.bindLong(2, entity.getTransactionId());
 
        java.util.Date DepartureDate = entity.getDepartureDate();
        if (DepartureDate != null) {
            stmt.bindLong(3, DepartureDate.getTime());
        }
 
        String SeatNumber = entity.getSeatNumber();
        if (SeatNumber != null) {
            stmt.bindString(4, SeatNumber);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(5, Name);
        }
 
        String Contact = entity.getContact();
        if (Contact != null) {
            stmt.bindString(6, Contact);
        }
 
        String NRIC = entity.getNRIC();
        if (NRIC != null) {
            stmt.bindString(7, NRIC);
        }
 
        String Passport = entity.getPassport();
        if (Passport != null) {
            stmt.bindString(8, Passport);
        }
 
        String TicketType = entity.getTicketType();
        if (TicketType != null) {
            stmt.bindString(9, TicketType);
        }
 
        String Gender = entity.getGender();
        if (Gender != null) {
            stmt.bindString(10, Gender);
        }
 
        String Deck = entity.getDeck();
        if (Deck != null) {
            stmt.bindString(11, Deck);
        }
 
        String TrainCode = entity.getTrainCode();
        if (TrainCode != null) {
            stmt.bindString(12, TrainCode);
        }
 
        String Coach = entity.getCoach();
        if (Coach != null) {
            stmt.bindString(13, Coach);
        }
 
        Boolean IsAutoSeat = entity.getIsAutoSeat();
        if (IsAutoSeat != null) {
            stmt.bindLong(14, IsAutoSeat ? 1L: 0L);
        }
 
        Boolean CanEdit = entity.getCanEdit();
        if (CanEdit != null) {
            stmt.bindLong(15, CanEdit ? 1L: 0L);
        }
 
        Boolean CanCancel = entity.getCanCancel();
        if (CanCancel != null) {
            stmt.bindLong(16, CanCancel ? 1L: 0L);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DOBookingPassenger readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset + 15, so this row can sit
        // anywhere in a wider cursor; with offset 0, Name comes from column 4. Each nullable
        // column is checked with isNull first so that NULL maps to null, and a flag is true for
        // any non-zero stored value.
        DOBookingPassenger entity = new DOBookingPassenger( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SubTransactionId
            cursor.getLong(offset + 1), // TransactionId
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // DepartureDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SeatNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Contact
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // NRIC
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Passport
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TicketType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Gender
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Deck
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // TrainCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Coach
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // IsAutoSeat
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // CanEdit
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0 // CanCancel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DOBookingPassenger entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the
        // constructor-based readEntity; every field is overwritten, and NULL columns set null.
        entity.setSubTransactionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without an isNull check because the column is NOT NULL.
        entity.setTransactionId(cursor.getLong(offset + 1));
        entity.setDepartureDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setSeatNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContact(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNRIC(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPassport(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTicketType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeck(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTrainCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCoach(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Any non-zero value reads as true; NULL gives null, not false.
        entity.setIsAutoSeat(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setCanEdit(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setCanCancel(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DOBookingPassenger entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DOBookingPassenger entity) {
        // Returns null for every entity because there is no key field.
        return null;
    }

    @Override
    public boolean hasKey(DOBookingPassenger entity) {
        // Always false, telling AbstractDao that no entity here has a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that entities of this type may be updated.
        return true;
    }
    
    /** Internal query to resolve the "Passengers" to-many relationship of DOBookingTrip. */
    public List<DOBookingPassenger> _queryDOBookingTrip_Passengers(Long subTransactionId) {
        // Locks on the DAO so that two threads calling at once build the shared query only once.
        synchronized (this) {
            if (dOBookingTrip_PassengersQuery == null) {
                QueryBuilder<DOBookingPassenger> queryBuilder = queryBuilder();
                // eq(null) only creates parameter slot 0; each call fills it with setParameter
                // below.
                queryBuilder.where(Properties.SubTransactionId.eq(null));
                dOBookingTrip_PassengersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy for the calling thread, so setting the parameter here
        // cannot change another thread's running query.
        Query<DOBookingPassenger> query = dOBookingTrip_PassengersQuery.forCurrentThread();
        // A null id is compared with =, which in SQL matches no row, not the rows whose
        // SUB_TRANSACTION_ID is NULL.
        query.setParameter(0, subTransactionId);
        // Runs the query and loads every matching row into a list at once.
        return query.list();
    }

    /** Internal query to resolve the "BookingPassengers" to-many relationship of DOCommonBookingHistory. */
    public List<DOBookingPassenger> _queryDOCommonBookingHistory_BookingPassengers(Long subTransactionId) {
        // Filters on SUB_TRANSACTION_ID just like the trip relation. A non-null id may match
        // several rows.
        synchronized (this) {
            // Separate cached query from the trip relation's one, built under the same lock.
            if (dOCommonBookingHistory_BookingPassengersQuery == null) {
                QueryBuilder<DOBookingPassenger> queryBuilder = queryBuilder();
                // Slot 0 is a placeholder filled per call below.
                queryBuilder.where(Properties.SubTransactionId.eq(null));
                dOCommonBookingHistory_BookingPassengersQuery = queryBuilder.build();
            }
        }
        // Per-thread copy, so concurrent callers with different ids do not share parameters.
        Query<DOBookingPassenger> query = dOCommonBookingHistory_BookingPassengersQuery.forCurrentThread();
        query.setParameter(0, subTransactionId);
        return query.list();
    }

}
