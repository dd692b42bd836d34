/*
 * Maps DOSeatDetails objects to rows of the SQLite table DOSEAT_DETAILS through greenDAO's
 * AbstractDao, keyed by the text TICKET_ID column. One column order ties the code together: each
 * Property ordinal is also the column's position in createTable, its cursor offset in readEntity,
 * and, plus one, its bind index in bindValues. Writes pass through bindValues and reads through
 * readEntity. The deep methods build one SELECT that LEFT JOINs DOOS_TRIP_INFO on TRIP_ID and
 * attach each trip to its seat, while _queryDOOsTripInfo_SeatDetails lists every seat of one trip.
 * All session-dependent paths (attachEntity and the deep loads) need the DaoSession passed to the
 * two-argument constructor.
 */
package mirono.easibookbustickets.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "DOSEAT_DETAILS".
*/
public class DOSeatDetailsDao extends AbstractDao<DOSeatDetails, String> {

    /**
     * The same table name is also written out literally in createTable, dropTable and
     * getSelectDeep, so a rename has to change all four places.
     */
    public static final String TABLENAME = "DOSEAT_DETAILS";

    /**
     * Properties of entity DOSeatDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. Only TicketId has the flag set to true. Each ordinal must match the
         * column's position in createTable and its cursor offset in readEntity, and the ordinal
         * plus one is its bind index.
         */
        public final static Property TicketId = new Property(0, String.class, "TicketId", true, "TICKET_ID");
        public final static Property ExternalTicketId = new Property(1, String.class, "ExternalTicketId", false, "EXTERNAL_TICKET_ID");
        public final static Property PassengerName = new Property(2, String.class, "PassengerName", false, "PASSENGER_NAME");
        public final static Property PassengerType = new Property(3, String.class, "PassengerType", false, "PASSENGER_TYPE");
        public final static Property PassengerContact = new Property(4, String.class, "PassengerContact", false, "PASSENGER_CONTACT");
        public final static Property PassengerContactWODial = new Property(5, String.class, "PassengerContactWODial", false, "PASSENGER_CONTACT_WODIAL");
        /**
         * A primitive int, so its column is NOT NULL and bindValues binds it every time, with no
         * null check.
         */
        public final static Property PassengerContactDialCode = new Property(6, int.class, "PassengerContactDialCode", false, "PASSENGER_CONTACT_DIAL_CODE");
        public final static Property PassengerPassport = new Property(7, String.class, "PassengerPassport", false, "PASSENGER_PASSPORT");
        public final static Property PassengerNric = new Property(8, String.class, "PassengerNric", false, "PASSENGER_NRIC");
        public final static Property PasseengerGender = new Property(9, String.class, "PasseengerGender", false, "PASSEENGER_GENDER");
        public final static Property PasseengerNationality = new Property(10, String.class, "PasseengerNationality", false, "PASSEENGER_NATIONALITY");
        public final static Property PassengerDateOfBirth = new Property(11, String.class, "PassengerDateOfBirth", false, "PASSENGER_DATE_OF_BIRTH");
        public final static Property PassengerPassportExpiryDate = new Property(12, String.class, "PassengerPassportExpiryDate", false, "PASSENGER_PASSPORT_EXPIRY_DATE");
        public final static Property SeatNumber = new Property(13, String.class, "SeatNumber", false, "SEAT_NUMBER");
        public final static Property NewQRcode = new Property(14, String.class, "NewQRcode", false, "NEW_QRCODE");
        public final static Property BoardingCode = new Property(15, String.class, "BoardingCode", false, "BOARDING_CODE");
        /**
         * Links each seat to a DOOS_TRIP_INFO row. getSelectDeep joins on it against T0."_id", and
         * _queryDOOsTripInfo_SeatDetails filters on it.
         */
        public final static Property TripId = new Property(16, long.class, "TripId", false, "TRIP_ID");
        /**
         * The boolean properties are stored as INTEGER 1 or 0. When read back, any nonzero value
         * counts as true.
         */
        public final static Property IsPaidFee = new Property(17, boolean.class, "isPaidFee", false, "IS_PAID_FEE");
        /**
         * A primitive double stored in a REAL NOT NULL column, so a missing fee is saved as 0.0
         * and never as NULL.
         */
        public final static Property FacilityFee = new Property(18, double.class, "FacilityFee", false, "FACILITY_FEE");
        public final static Property FacilityFeeCurrency = new Property(19, String.class, "FacilityFeeCurrency", false, "FACILITY_FEE_CURRENCY");
        public final static Property FacilityFeeStatus = new Property(20, int.class, "FacilityFeeStatus", false, "FACILITY_FEE_STATUS");
        public final static Property DBSubTransactionId = new Property(21, String.class, "DBSubTransactionId", false, "DBSUB_TRANSACTION_ID");
        public final static Property CTSQRCodeBase64 = new Property(22, String.class, "CTSQRCodeBase64", false, "CTSQRCODE_BASE64");
        public final static Property CTSTicketNo = new Property(23, String.class, "CTSTicketNo", false, "CTSTICKET_NO");
        public final static Property CTSOperatorNo = new Property(24, String.class, "CTSOperatorNo", false, "CTSOPERATOR_NO");
        public final static Property IsAvailableQR = new Property(25, boolean.class, "isAvailableQR", false, "IS_AVAILABLE_QR");
        public final static Property IsHideEBQR = new Property(26, boolean.class, "isHideEBQR", false, "IS_HIDE_EBQR");
        public final static Property IsShowDirectBoarding = new Property(27, boolean.class, "IsShowDirectBoarding", false, "IS_SHOW_DIRECT_BOARDING");
        public final static Property IsExpanded = new Property(28, boolean.class, "isExpanded", false, "IS_EXPANDED");
        public final static Property AllowSelfCheckInUpdatePaxInfo = new Property(29, boolean.class, "AllowSelfCheckInUpdatePaxInfo", false, "ALLOW_SELF_CHECK_IN_UPDATE_PAX_INFO");
        public final static Property PassengerEmail = new Property(30, String.class, "PassengerEmail", false, "PASSENGER_EMAIL");
        public final static Property Sign = new Property(31, String.class, "Sign", false, "SIGN");
        public final static Property ProductName = new Property(32, String.class, "ProductName", false, "PRODUCT_NAME");
        public final static Property IsReturnTrip = new Property(33, boolean.class, "isReturnTrip", false, "IS_RETURN_TRIP");
    };

    /**
     * Stays null when the one-argument constructor is used. attachEntity, getSelectDeep and
     * loadCurrentDeep all read it.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first trip lookup and then reused for every later call. Each call takes
     * its own thread-local copy before setting the trip id.
     */
    private Query<DOSeatDetails> dOOsTripInfo_SeatDetailsQuery;

    /**
     * This constructor leaves daoSession null, so use the two-argument form whenever entities are
     * attached or deep loads are run.
     */
    public DOSeatDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public DOSeatDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the result is "CREATE TABLE IF NOT EXISTS ...", and creating
        // an existing table is then a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive properties are declared NOT NULL and String columns are nullable.
        // TICKET_ID is a TEXT primary key, so it has to be supplied by the caller rather than
        // assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"DOSEAT_DETAILS\" (" + //
                "\"TICKET_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: TicketId
                "\"EXTERNAL_TICKET_ID\" TEXT," + // 1: ExternalTicketId
                "\"PASSENGER_NAME\" TEXT," + // 2: PassengerName
                "\"PASSENGER_TYPE\" TEXT," + // 3: PassengerType
                "\"PASSENGER_CONTACT\" TEXT," + // 4: PassengerContact
                "\"PASSENGER_CONTACT_WODIAL\" TEXT," + // 5: PassengerContactWODial
                "\"PASSENGER_CONTACT_DIAL_CODE\" INTEGER NOT NULL ," + // 6: PassengerContactDialCode
                "\"PASSENGER_PASSPORT\" TEXT," + // 7: PassengerPassport
                "\"PASSENGER_NRIC\" TEXT," + // 8: PassengerNric
                "\"PASSEENGER_GENDER\" TEXT," + // 9: PasseengerGender
                "\"PASSEENGER_NATIONALITY\" TEXT," + // 10: PasseengerNationality
                "\"PASSENGER_DATE_OF_BIRTH\" TEXT," + // 11: PassengerDateOfBirth
                "\"PASSENGER_PASSPORT_EXPIRY_DATE\" TEXT," + // 12: PassengerPassportExpiryDate
                "\"SEAT_NUMBER\" TEXT," + // 13: SeatNumber
                "\"NEW_QRCODE\" TEXT," + // 14: NewQRcode
                "\"BOARDING_CODE\" TEXT," + // 15: BoardingCode
                "\"TRIP_ID\" INTEGER NOT NULL ," + // 16: TripId
                "\"IS_PAID_FEE\" INTEGER NOT NULL ," + // 17: isPaidFee
                "\"FACILITY_FEE\" REAL NOT NULL ," + // 18: FacilityFee
                "\"FACILITY_FEE_CURRENCY\" TEXT," + // 19: FacilityFeeCurrency
                "\"FACILITY_FEE_STATUS\" INTEGER NOT NULL ," + // 20: FacilityFeeStatus
                "\"DBSUB_TRANSACTION_ID\" TEXT," + // 21: DBSubTransactionId
                "\"CTSQRCODE_BASE64\" TEXT," + // 22: CTSQRCodeBase64
                "\"CTSTICKET_NO\" TEXT," + // 23: CTSTicketNo
                "\"CTSOPERATOR_NO\" TEXT," + // 24: CTSOperatorNo
                "\"IS_AVAILABLE_QR\" INTEGER NOT NULL ," + // 25: isAvailableQR
                "\"IS_HIDE_EBQR\" INTEGER NOT NULL ," + // 26: isHideEBQR
                "\"IS_SHOW_DIRECT_BOARDING\" INTEGER NOT NULL ," + // 27: IsShowDirectBoarding
                "\"IS_EXPANDED\" INTEGER NOT NULL ," + // 28: isExpanded
                "\"ALLOW_SELF_CHECK_IN_UPDATE_PAX_INFO\" INTEGER NOT NULL ," + // 29: AllowSelfCheckInUpdatePaxInfo
                "\"PASSENGER_EMAIL\" TEXT," + // 30: PassengerEmail
                "\"SIGN\" TEXT," + // 31: Sign
                "\"PRODUCT_NAME\" TEXT," + // 32: ProductName
                "\"IS_RETURN_TRIP\" INTEGER NOT NULL );"); // 33: isReturnTrip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a missing table succeeds silently; when false, SQLite
        // reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOSEAT_DETAILS\"";
        db.execSQL(sql);
    }

    /** Query for the seat details belonging to the trip with the given id. */
    public List<DOSeatDetails> _queryDOOsTripInfo_SeatDetails(long TripId) {
        // Locking on the DAO makes sure only one thread builds and stores the shared Query the
        // first time it is needed.
        synchronized (this) {
            if (dOOsTripInfo_SeatDetailsQuery == null) {
                QueryBuilder<DOSeatDetails> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause. The real trip id is set
                // on each call further down.
                queryBuilder.where(Properties.TripId.eq(null));
                dOOsTripInfo_SeatDetailsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a copy owned by this thread, so setting the parameter here cannot
        // change a query that another thread is running.
        Query<DOSeatDetails> query = dOOsTripInfo_SeatDetailsQuery.forCurrentThread();
        // For example, TripId 42 fills parameter 0 and the query lists every row where TRIP_ID =
        // 42. If no row matches, the result is an empty list.
        query.setParameter(0, TripId);
        return query.list();
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOSeatDetails entity) {
        // The statement is reused from one entity to the next. Clearing it first means a null
        // String property leaves its slot unbound, which inserts NULL, rather than keeping the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        // SQLite bind indexes start at 1, so TicketId, which has ordinal 0, is bound at index 1,
        // and every later column is bound at its ordinal plus one.
        String TicketId = entity.getTicketId();
        if (TicketId != null) {
            stmt.bindString(1, TicketId);
        }
 
        String ExternalTicketId = entity.getExternalTicketId();
        if (ExternalTicketId != null) {
            stmt.bindString(2, ExternalTicketId);
        }
 
        String PassengerName = entity.getPassengerName();
        if (PassengerName != null) {
            stmt.bindString(3, PassengerName);
        }
 
        String PassengerType = entity.getPassengerType();
        if (PassengerType != null) {
            stmt.bindString(4, PassengerType);
        }
 
        String PassengerContact = entity.getPassengerContact();
        if (PassengerContact != null) {
            stmt.bindString(5, PassengerContact);
        }
 
        String PassengerContactWODial = entity.getPassengerContactWODial();
        if (PassengerContactWODial != null) {
            stmt.bindString(6, PassengerContactWODial);
        }
        // The int dial code is widened to long, because integer columns are bound only through
        // bindLong.
        stmt.bindLong(7, entity.getPassengerContactDialCode());
 
        String PassengerPassport = entity.getPassengerPassport();
        if (PassengerPassport != null) {
            stmt.bindString(8, PassengerPassport);
        }
 
        String PassengerNric = entity.getPassengerNric();
        if (PassengerNric != null) {
            stmt.bindString(9, PassengerNric);
        }
 
        String PasseengerGender = entity.getPasseengerGender();
        if (PasseengerGender != null) {
            stmt.bindString(10, PasseengerGender);
        }
 
        String PasseengerNationality = entity.getPasseengerNationality();
        if (PasseengerNationality != null) {
            stmt.bindString(11, PasseengerNationality);
        }
 
        String PassengerDateOfBirth = entity.getPassengerDateOfBirth();
        if (PassengerDateOfBirth != null) {
            stmt.bindString(12, PassengerDateOfBirth);
        }
 
        String PassengerPassportExpiryDate = entity.getPassengerPassportExpiryDate();
        if (PassengerPassportExpiryDate != null) {
            stmt.bindString(13, PassengerPassportExpiryDate);
        }
 
        String SeatNumber = entity.getSeatNumber();
        if (SeatNumber != null) {
            stmt.bindString(14, SeatNumber);
        }
 
        String NewQRcode = entity.getNewQRcode();
        if (NewQRcode != null) {
            stmt.bindString(15, NewQRcode);
        }
 
        String BoardingCode = entity.getBoardingCode();
        if (BoardingCode != null) {
            stmt.bindString(16, BoardingCode);
        }
        // TripId is bound as given, even when no DOOS_TRIP_INFO row has that id. The deep queries'
        // LEFT JOIN then returns the seat with no trip.
        stmt.bindLong(17, entity.getTripId());
        // The boolean is stored as 1L for true and 0L for false, which matches the INTEGER NOT
        // NULL column and the getShort(...) != 0 check on read.
        stmt.bindLong(18, entity.getIsPaidFee() ? 1L: 0L);
        // bindDouble fills the REAL FACILITY_FEE column at ordinal 18, which is bind index 19.
        stmt.bindDouble(19, entity.getFacilityFee());
 
        String FacilityFeeCurrency = entity.getFacilityFeeCurrency();
        if (FacilityFeeCurrency != null) {
            stmt.bindString(20, FacilityFeeCurrency);
        }
        stmt.bindLong(21, entity.getFacilityFeeStatus());
 
        String DBSubTransactionId = entity.getDBSubTransactionId();
        if (DBSubTransactionId != null) {
            stmt.bindString(22, DBSubTransactionId);
        }
 
        String CTSQRCodeBase64 = entity.getCTSQRCodeBase64();
        if (CTSQRCodeBase64 != null) {
            stmt.bindString(23, CTSQRCodeBase64);
        }
 
        String CTSTicketNo = entity.getCTSTicketNo();
        if (CTSTicketNo != null) {
            stmt.bindString(24, CTSTicketNo);
        }
 
        String CTSOperatorNo = entity.getCTSOperatorNo();
        if (CTSOperatorNo != null) {
            stmt.bindString(25, CTSOperatorNo);
        }
        stmt.bindLong(26, entity.getIsAvailableQR() ? 1L: 0L);
        stmt.bindLong(27, entity.getIsHideEBQR() ? 1L: 0L);
        stmt.bindLong(28, entity.getIsShowDirectBoarding() ? 1L: 0L);
        stmt.bindLong(29, entity.getIsExpanded() ? 1L: 0L);
        stmt.bindLong(30, entity.getAllowSelfCheckInUpdatePaxInfo() ? 1L: 0L);
 
        String PassengerEmail = entity.getPassengerEmail();
        if (PassengerEmail != null) {
            stmt.bindString(31, PassengerEmail);
        }
 
        String Sign = entity.getSign();
        if (Sign != null) {
            stmt.bindString(32, Sign);
        }
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(33, ProductName);
        }
        // isReturnTrip has ordinal 33 and is the last column, so 34 is the highest bind index in
        // use.
        stmt.bindLong(34, entity.getIsReturnTrip() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DOSeatDetails entity) {
        stmt.clearBindings();
 
        String TicketId = entity.getTicketId();
        if (TicketId != null) {
            stmt.bindString(1, TicketId);
        }
 
        String ExternalTicketId = entity.getExternalTicketId();
        if (ExternalTicketId != null) {
            stmt.bindString(2, ExternalTicketId);
        }
 
        String PassengerName = entity.getPassengerName();
        if (PassengerName != null) {
            stmt.bindString(3, PassengerName);
        }
 
        String PassengerType = entity.getPassengerType();
        if (PassengerType != null) {
            stmt.bindString(4, PassengerType);
        }
 
        String PassengerContact = entity.getPassengerContact();
        if (PassengerContact != null) {
            stmt.bindString(5, PassengerContact);
        }
 
        String PassengerContactWODial = entity.getPassengerContactWODial();
        if (PassengerContactWODial != null) {
            stmt.bindString(6, PassengerContactWODial);
        }
        stmt.bindLong(7, entity.getPassengerContactDialCode());
 
        String PassengerPassport = entity.getPassengerPassport();
        if (PassengerPassport != null) {
            stmt.bindString(8, PassengerPassport);
        }
 
        String PassengerNric = entity.getPassengerNric();
        if (PassengerNric != null) {
            stmt.bindString(9, PassengerNric);
        }
 
        String PasseengerGender = entity.getPasseengerGender();
        if (PasseengerGender != null) {
            stmt.bindString(10, PasseengerGender);
        }
 
        String PasseengerNationality = entity.getPasseengerNationality();
        if (PasseengerNationality != null) {
            stmt.bindString(11, PasseengerNationality);
        }
 
        String PassengerDateOfBirth = entity.getPassengerDateOfBirth();
        if (PassengerDateOfBirth != null) {
            stmt.bindString(12, PassengerDateOfBirth);
        }
 
        String PassengerPassportExpiryDate = entity.getPassengerPassportExpiryDate();
        if (PassengerPassportExpiryDate != null) {
            stmt.bindString(13, PassengerPassportExpiryDate);
        }
 
        String SeatNumber = entity.getSeatNumber();
        if (SeatNumber != null) {
            stmt.bindString(14, SeatNumber);
        }
 
        String NewQRcode = entity.getNewQRcode();
        if (NewQRcode != null) {
            stmt.bindString(15, NewQRcode);
        }
 
        String BoardingCode = entity.getBoardingCode();
        if (BoardingCode != null) {
            stmt.bindString(16, BoardingCode);
        }
        stmt.bindLong(17, entity.getTripId());
        stmt.bindLong(18, entity.getIsPaidFee() ? 1L: 0L);
        stmt.bindDouble(19, entity.getFacilityFee());
 
        String FacilityFeeCurrency = entity.getFacilityFeeCurrency();
        if (FacilityFeeCurrency != null) {
            stmt.bindString(20, FacilityFeeCurrency);
        }
        stmt.bindLong(21, entity.getFacilityFeeStatus());
 
        String DBSubTransactionId = entity.getDBSubTransactionId();
        if (DBSubTransactionId != null) {
            stmt.bindString(22, DBSubTransactionId);
        }
 
        String CTSQRCodeBase64 = entity.getCTSQRCodeBase64();
        if (CTSQRCodeBase64 != null) {
            stmt.bindString(23, CTSQRCodeBase64);
        }
 
        String CTSTicketNo = entity.getCTSTicketNo();
        if (CTSTicketNo != null) {
            stmt.bindString(24, CTSTicketNo);
        }
 
        String CTSOperatorNo = entity.getCTSOperatorNo();
        if (CTSOperatorNo != null) {
            stmt.bindString(25, CTSOperatorNo);
        }
        stmt.bindLong(26, entity.getIsAvailableQR() ? 1L: 0L);
        stmt.bindLong(27, entity.getIsHideEBQR() ? 1L: 0L);
        stmt.bindLong(28, entity.getIsShowDirectBoarding() ? 1L: 0L);
        stmt.bindLong(29, entity.getIsExpanded() ? 1L: 0L);
        stmt.bindLong(30, entity.getAllowSelfCheckInUpdatePaxInfo() ? 1L: 0L);
 
        String PassengerEmail = entity.getPassengerEmail();
        if (PassengerEmail != null) {
            stmt.bindString(31, PassengerEmail);
        }
 
        String Sign = entity.getSign();
        if (Sign != null) {
            stmt.bindString(32, Sign);
        }
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(33, ProductName);
        }
        stmt.bindLong(34, entity.getIsReturnTrip() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(DOSeatDetails entity) {
        // The superclass attaches the entity first. Then the entity is handed this DAO's session,
        // which is null when the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is TICKET_ID, the first column at offset 0. A SQL NULL comes back as a null key.
        // The offset lets the same code read this table's columns when they are not at the start
        // of a row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DOSeatDetails readEntity(Cursor cursor, int offset) {
        // The constructor takes its arguments by position, so their order must follow the Property
        // ordinals. NULL text columns become null, and the NOT NULL numeric and boolean columns
        // are read directly with no null check.
        DOSeatDetails entity = new DOSeatDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // TicketId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ExternalTicketId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PassengerName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PassengerType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PassengerContact
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PassengerContactWODial
            cursor.getInt(offset + 6), // PassengerContactDialCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PassengerPassport
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // PassengerNric
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // PasseengerGender
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PasseengerNationality
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // PassengerDateOfBirth
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // PassengerPassportExpiryDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // SeatNumber
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // NewQRcode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // BoardingCode
            cursor.getLong(offset + 16), // TripId
            cursor.getShort(offset + 17) != 0, // isPaidFee
            cursor.getDouble(offset + 18), // FacilityFee
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // FacilityFeeCurrency
            cursor.getInt(offset + 20), // FacilityFeeStatus
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // DBSubTransactionId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // CTSQRCodeBase64
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // CTSTicketNo
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // CTSOperatorNo
            cursor.getShort(offset + 25) != 0, // isAvailableQR
            cursor.getShort(offset + 26) != 0, // isHideEBQR
            cursor.getShort(offset + 27) != 0, // IsShowDirectBoarding
            cursor.getShort(offset + 28) != 0, // isExpanded
            cursor.getShort(offset + 29) != 0, // AllowSelfCheckInUpdatePaxInfo
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // PassengerEmail
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // Sign
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // ProductName
            cursor.getShort(offset + 33) != 0 // isReturnTrip
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DOSeatDetails entity, int offset) {
        // This overload overwrites every field of an existing instance from the current row
        // instead of creating a new object, using the same offsets as the constructor-based
        // version above.
        entity.setTicketId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setExternalTicketId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassengerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassengerType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassengerContact(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassengerContactWODial(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassengerContactDialCode(cursor.getInt(offset + 6));
        entity.setPassengerPassport(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPassengerNric(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPasseengerGender(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPasseengerNationality(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPassengerDateOfBirth(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPassengerPassportExpiryDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSeatNumber(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNewQRcode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBoardingCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTripId(cursor.getLong(offset + 16));
        entity.setIsPaidFee(cursor.getShort(offset + 17) != 0);
        entity.setFacilityFee(cursor.getDouble(offset + 18));
        entity.setFacilityFeeCurrency(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFacilityFeeStatus(cursor.getInt(offset + 20));
        entity.setDBSubTransactionId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCTSQRCodeBase64(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCTSTicketNo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCTSOperatorNo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsAvailableQR(cursor.getShort(offset + 25) != 0);
        entity.setIsHideEBQR(cursor.getShort(offset + 26) != 0);
        entity.setIsShowDirectBoarding(cursor.getShort(offset + 27) != 0);
        entity.setIsExpanded(cursor.getShort(offset + 28) != 0);
        entity.setAllowSelfCheckInUpdatePaxInfo(cursor.getShort(offset + 29) != 0);
        entity.setPassengerEmail(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSign(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setProductName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setIsReturnTrip(cursor.getShort(offset + 33) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(DOSeatDetails entity, long rowId) {
        // The key is the caller-supplied TicketId. The SQLite rowId is not used, because a TEXT
        // primary key is not an alias for the rowid.
        return entity.getTicketId();
    }
    
    @Override
    public String getKey(DOSeatDetails entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getTicketId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DOSeatDetails entity) {
        // An entity whose TicketId is null counts as having no key.
        return entity.getTicketId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao run UPDATE statements for this entity.
        return true;
    }
    
    /**
     * Holds the SQL prefix for deep loads once getSelectDeep has built it, so it is only built
     * once.
     */
    private String selectDeep;

    /** Builds the SELECT prefix that joins each seat with its trip info. */
    protected String getSelectDeep() {
        // The prefix is built on first use because it needs the trip-info DAO's column list from
        // daoSession.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // This table's columns come first under alias T, followed by the trip columns under
            // T0. loadCurrentDeep relies on this order to find where the trip columns start.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getDOOsTripInfoDao().getAllColumns());
            builder.append(" FROM DOSEAT_DETAILS T");
            // Using LEFT JOIN keeps seats that have no matching trip row. In that case every T0
            // column is NULL.
            builder.append(" LEFT JOIN DOOS_TRIP_INFO T0 ON T.\"TRIP_ID\"=T0.\"_id\"");
            // The trailing space lets callers append "WHERE ..." straight after the prefix.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected DOSeatDetails loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads this table's columns starting at cursor index 0, with the identity-scope lock
        // taken or not as the caller requests.
        DOSeatDetails entity = loadCurrent(cursor, 0, lock);
        // The trip columns start right after this table's columns. With the 34 columns listed in
        // Properties, the trip data begins at cursor index 34.
        int offset = getAllColumns().length;

        DOOsTripInfo tripInfo = loadCurrentOther(daoSession.getDOOsTripInfoDao(), cursor, offset);
        // The trip is set only when one was read, so an empty join leaves the entity's tripInfo as
        // it was.
        if(tripInfo != null) {
            entity.setTripInfo(tripInfo);
        }

        return entity;    
    }

    public DOSeatDetails loadDeep(Long key) {
        // Makes sure the entity has exactly one primary-key column before the WHERE clause is
        // built from the key columns.
        assertSinglePk();
        // A null key returns null at once, without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder for each primary-key column under alias T,
        // which here is T."TICKET_ID".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is turned into its decimal string and bound as the only argument. For example,
        // key 7 is bound as "7" and compared with TICKET_ID.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // If no row matches, the method returns null.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // A second matching row is an error: the exception reports the total row count,
                // for example "count was 2".
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // true asks loadCurrent to take the identity-scope lock, because this single-row path
            // has not already locked it.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The finally block closes the cursor on every path, including the null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DOSeatDetails objects. */
    public List<DOSeatDetails> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sets the list's initial capacity, so it does not need to grow while rows
        // are added.
        int count = cursor.getCount();
        List<DOSeatDetails> list = new ArrayList<DOSeatDetails>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, with room reserved for count
            // entries, so each loadCurrentDeep call passes lock = false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor skips the loop and the lock and returns an empty list. This method does
        // not close the cursor.
        return list;
    }
    
    protected List<DOSeatDetails> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Loads every row and then closes the cursor in finally, whether or not loading succeeds.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DOSeatDetails> queryDeep(String where, String... selectionArg) {
        // where is added directly after the prefix's trailing space, so it must begin with a
        // clause such as "WHERE", and its column references must use the T or T0 alias. Each ?
        // placeholder is filled from selectionArg in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
