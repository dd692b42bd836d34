/*
 * Maps trip rows in the DOOS_TRIP_INFO table to DOOsTripInfo objects for greenDAO, and creates or
 * drops that table. Writing goes through bindValues, which fills statement parameters from an
 * entity. Reading goes through readKey and readEntity, which pull values from cursor columns at a
 * given offset. The deep-load methods join each trip to its DOORDER_SUMMARY row on
 * BOOKING_REFERENCE and attach the summary to the trip. They rely on the DaoSession given to the
 * two-argument constructor, which also feeds the cached summary-to-trips query.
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
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "DOOS_TRIP_INFO".
 */
public class DOOsTripInfoDao extends AbstractDao<DOOsTripInfo, Long> {

    /**
     * Table name used by greenDAO; it must match the literal quoted in createTable, dropTable and
     * getSelectDeep, which spell it out rather than use this constant.
     */
    public static final String TABLENAME = "DOOS_TRIP_INFO";

    /**
     * Properties of entity DOOsTripInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column's position in the row, so readEntity reads it at
         * offset + ordinal and bindValues binds it at parameter ordinal + 1. Only Id is flagged as
         * key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookingReference = new Property(1, String.class, "BookingReference", false, "BOOKING_REFERENCE");
        public final static Property Mode = new Property(2, int.class, "Mode", false, "MODE");
        public final static Property CompanyId = new Property(3, int.class, "CompanyId", false, "COMPANY_ID");
        public final static Property DepartDate = new Property(4, java.util.Date.class, "DepartDate", false, "DEPART_DATE");
        public final static Property RouteId = new Property(5, String.class, "RouteId", false, "ROUTE_ID");
        public final static Property CompanyName = new Property(6, String.class, "CompanyName", false, "COMPANY_NAME");
        public final static Property DropOffAddress = new Property(7, String.class, "DropOffAddress", false, "DROP_OFF_ADDRESS");
        public final static Property FromPlace = new Property(8, String.class, "FromPlace", false, "FROM_PLACE");
        public final static Property FromSubPlace = new Property(9, String.class, "FromSubPlace", false, "FROM_SUB_PLACE");
        public final static Property FromSubSubPlace = new Property(10, String.class, "FromSubSubPlace", false, "FROM_SUB_SUB_PLACE");
        public final static Property PickupAddress = new Property(11, String.class, "PickupAddress", false, "PICKUP_ADDRESS");
        public final static Property ToPlace = new Property(12, String.class, "ToPlace", false, "TO_PLACE");
        public final static Property ToSubPlace = new Property(13, String.class, "ToSubPlace", false, "TO_SUB_PLACE");
        public final static Property ToSubSubPlace = new Property(14, String.class, "ToSubSubPlace", false, "TO_SUB_SUB_PLACE");
        public final static Property Type = new Property(15, String.class, "type", false, "TYPE");
        public final static Property OrderSummaryId = new Property(16, long.class, "orderSummaryId", false, "ORDER_SUMMARY_ID");
        public final static Property VehiclePlateNumber = new Property(17, String.class, "VehiclePlateNumber", false, "VEHICLE_PLATE_NUMBER");
        public final static Property BerthNumber = new Property(18, String.class, "BerthNumber", false, "BERTH_NUMBER");
        public final static Property SDepartDate = new Property(19, String.class, "sDepartDate", false, "S_DEPART_DATE");
        public final static Property Gate = new Property(20, String.class, "Gate", false, "GATE");
        public final static Property PlatForm = new Property(21, String.class, "PlatForm", false, "PLAT_FORM");
        public final static Property OrderCode = new Property(22, String.class, "OrderCode", false, "ORDER_CODE");
        public final static Property SubCompany = new Property(23, String.class, "SubCompany", false, "SUB_COMPANY");
        /**
         * Stored as INTEGER NOT NULL: bindValues writes 1 or 0, and readEntity turns any nonzero
         * value back into true.
         */
        public final static Property IsRequireContact = new Property(24, boolean.class, "IsRequireContact", false, "IS_REQUIRE_CONTACT");
        public final static Property TripNo = new Property(25, String.class, "TripNo", false, "TRIP_NO");
        public final static Property TerminalID = new Property(26, int.class, "terminalID", false, "TERMINAL_ID");
        public final static Property OperatorID = new Property(27, int.class, "operatorID", false, "OPERATOR_ID");
        public final static Property SearchValueInput = new Property(28, String.class, "searchValueInput", false, "SEARCH_VALUE_INPUT");
        public final static Property DepartDateInput = new Property(29, String.class, "departDateInput", false, "DEPART_DATE_INPUT");
        public final static Property BoardingCode = new Property(30, String.class, "BoardingCode", false, "BOARDING_CODE");
    }

    /**
     * Cached, lazily built query behind _queryDOOrderSummary_TripInfos. It is built once under
     * synchronized(this) and then reused for every booking reference.
     */
    private Query<DOOsTripInfo> dOOrderSummary_TripInfosQuery;
    /**
     * Cached SELECT ... FROM ... LEFT JOIN prefix for the deep-load methods, built on the first
     * call to getSelectDeep.
     */
    private String selectDeep;
    /**
     * Stays null when the one-argument constructor is used. attachEntity, getSelectDeep and
     * loadCurrentDeep all read it, so deep loading and relation resolution need the two-argument
     * constructor.
     */
    private DaoSession daoSession;

    /**
     * Creates a DAO without a session, so daoSession stays null and only the plain, non-deep
     * operations have what they need.
     */
    public DOOsTripInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session so entities can be attached to it and the order-summary DAO can be reached
     * for joins.
     */
    public DOOsTripInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must follow the Properties ordinals. Fields of primitive type (int,
        // long, boolean) get NOT NULL. DEPART_DATE is an INTEGER holding epoch milliseconds, and
        // "_id" is INTEGER PRIMARY KEY, so SQLite fills it with the rowid when it is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DOOS_TRIP_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOKING_REFERENCE\" TEXT," + // 1: BookingReference
                "\"MODE\" INTEGER NOT NULL ," + // 2: Mode
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 3: CompanyId
                "\"DEPART_DATE\" INTEGER," + // 4: DepartDate
                "\"ROUTE_ID\" TEXT," + // 5: RouteId
                "\"COMPANY_NAME\" TEXT," + // 6: CompanyName
                "\"DROP_OFF_ADDRESS\" TEXT," + // 7: DropOffAddress
                "\"FROM_PLACE\" TEXT," + // 8: FromPlace
                "\"FROM_SUB_PLACE\" TEXT," + // 9: FromSubPlace
                "\"FROM_SUB_SUB_PLACE\" TEXT," + // 10: FromSubSubPlace
                "\"PICKUP_ADDRESS\" TEXT," + // 11: PickupAddress
                "\"TO_PLACE\" TEXT," + // 12: ToPlace
                "\"TO_SUB_PLACE\" TEXT," + // 13: ToSubPlace
                "\"TO_SUB_SUB_PLACE\" TEXT," + // 14: ToSubSubPlace
                "\"TYPE\" TEXT," + // 15: type
                "\"ORDER_SUMMARY_ID\" INTEGER NOT NULL ," + // 16: orderSummaryId
                "\"VEHICLE_PLATE_NUMBER\" TEXT," + // 17: VehiclePlateNumber
                "\"BERTH_NUMBER\" TEXT," + // 18: BerthNumber
                "\"S_DEPART_DATE\" TEXT," + // 19: sDepartDate
                "\"GATE\" TEXT," + // 20: Gate
                "\"PLAT_FORM\" TEXT," + // 21: PlatForm
                "\"ORDER_CODE\" TEXT," + // 22: OrderCode
                "\"SUB_COMPANY\" TEXT," + // 23: SubCompany
                "\"IS_REQUIRE_CONTACT\" INTEGER NOT NULL ," + // 24: IsRequireContact
                "\"TRIP_NO\" TEXT," + // 25: TripNo
                "\"TERMINAL_ID\" INTEGER NOT NULL ," + // 26: terminalID
                "\"OPERATOR_ID\" INTEGER NOT NULL ," + // 27: operatorID
                "\"SEARCH_VALUE_INPUT\" TEXT," + // 28: searchValueInput
                "\"DEPART_DATE_INPUT\" TEXT," + // 29: departDateInput
                "\"BOARDING_CODE\" TEXT);"); // 30: BoardingCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table is a no-op rather than an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOOS_TRIP_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database abstraction. It must stay
     * identical to the SQLiteStatement overload below, which takes the same path for the Android
     * statement type.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DOOsTripInfo entity) {
        // Statements are reused across entities. Clearing first means a field that is null now is
        // bound as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so the column gets NULL and SQLite picks the next rowid;
        // updateKeyAfterInsert then copies that rowid back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String BookingReference = entity.getBookingReference();
        if (BookingReference != null) {
            stmt.bindString(2, BookingReference);
        }
        // Primitive getters can't return null, so these are bound without a check, which matches
        // the NOT NULL columns.
        stmt.bindLong(3, entity.getMode());
        stmt.bindLong(4, entity.getCompanyId());
 
        // Dates are stored as milliseconds since the epoch. A Date whose getTime() is 1500 is
        // bound as the long 1500, and readEntity rebuilds it with new Date(1500).
        java.util.Date DepartDate = entity.getDepartDate();
        if (DepartDate != null) {
            stmt.bindLong(5, DepartDate.getTime());
        }
 
        String RouteId = entity.getRouteId();
        if (RouteId != null) {
            stmt.bindString(6, RouteId);
        }
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(7, CompanyName);
        }
 
        String DropOffAddress = entity.getDropOffAddress();
        if (DropOffAddress != null) {
            stmt.bindString(8, DropOffAddress);
        }
 
        String FromPlace = entity.getFromPlace();
        if (FromPlace != null) {
            stmt.bindString(9, FromPlace);
        }
 
        String FromSubPlace = entity.getFromSubPlace();
        if (FromSubPlace != null) {
            stmt.bindString(10, FromSubPlace);
        }
 
        String FromSubSubPlace = entity.getFromSubSubPlace();
        if (FromSubSubPlace != null) {
            stmt.bindString(11, FromSubSubPlace);
        }
 
        String PickupAddress = entity.getPickupAddress();
        if (PickupAddress != null) {
            stmt.bindString(12, PickupAddress);
        }
 
        String ToPlace = entity.getToPlace();
        if (ToPlace != null) {
            stmt.bindString(13, ToPlace);
        }
 
        String ToSubPlace = entity.getToSubPlace();
        if (ToSubPlace != null) {
            stmt.bindString(14, ToSubPlace);
        }
 
        String ToSubSubPlace = entity.getToSubSubPlace();
        if (ToSubSubPlace != null) {
            stmt.bindString(15, ToSubSubPlace);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(16, type);
        }
        // orderSummaryId is a primitive long and is always bound, so 0 is stored even when no
        // summary id was set.
        stmt.bindLong(17, entity.getOrderSummaryId());
 
        String VehiclePlateNumber = entity.getVehiclePlateNumber();
        if (VehiclePlateNumber != null) {
            stmt.bindString(18, VehiclePlateNumber);
        }
 
        String BerthNumber = entity.getBerthNumber();
        if (BerthNumber != null) {
            stmt.bindString(19, BerthNumber);
        }
 
        String sDepartDate = entity.getSDepartDate();
        if (sDepartDate != null) {
            stmt.bindString(20, sDepartDate);
        }
 
        String Gate = entity.getGate();
        if (Gate != null) {
            stmt.bindString(21, Gate);
        }
 
        String PlatForm = entity.getPlatForm();
        if (PlatForm != null) {
            stmt.bindString(22, PlatForm);
        }
 
        String OrderCode = entity.getOrderCode();
        if (OrderCode != null) {
            stmt.bindString(23, OrderCode);
        }
 
        String SubCompany = entity.getSubCompany();
        if (SubCompany != null) {
            stmt.bindString(24, SubCompany);
        }
        // A boolean has no SQLite type, so true is bound as 1 and false as 0.
        stmt.bindLong(25, entity.getIsRequireContact() ? 1 : 0);
 
        String TripNo = entity.getTripNo();
        if (TripNo != null) {
            stmt.bindString(26, TripNo);
        }
        stmt.bindLong(27, entity.getTerminalID());
        stmt.bindLong(28, entity.getOperatorID());
 
        String searchValueInput = entity.getSearchValueInput();
        if (searchValueInput != null) {
            stmt.bindString(29, searchValueInput);
        }
 
        String departDateInput = entity.getDepartDateInput();
        if (departDateInput != null) {
            stmt.bindString(30, departDateInput);
        }
 
        String BoardingCode = entity.getBoardingCode();
        if (BoardingCode != null) {
            stmt.bindString(31, BoardingCode);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement. Parameter
     * indexes are 1-based: property ordinal 0 (id) is parameter 1, ordinal 30 (BoardingCode) is
     * parameter 31.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOOsTripInfo entity) {
        // Needed for the same reason as in the other overload: reused statements would otherwise
        // keep earlier values for fields that are now null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String BookingReference = entity.getBookingReference();
        if (BookingReference != null) {
            stmt.bindString(2, BookingReference);
        }
        stmt.bindLong(3, entity.getMode());
        stmt.bindLong(4, entity.getCompanyId());
 
        java.util.Date DepartDate = entity.getDepartDate();
        if (DepartDate != null) {
            stmt.bindLong(5, DepartDate.getTime());
        }
 
        String RouteId = entity.getRouteId();
        if (RouteId != null) {
            stmt.bindString(6, RouteId);
        }
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(7, CompanyName);
        }
 
        String DropOffAddress = entity.getDropOffAddress();
        if (DropOffAddress != null) {
            stmt.bindString(8, DropOffAddress);
        }
 
        String FromPlace = entity.getFromPlace();
        if (FromPlace != null) {
            stmt.bindString(9, FromPlace);
        }
 
        String FromSubPlace = entity.getFromSubPlace();
        if (FromSubPlace != null) {
            stmt.bindString(10, FromSubPlace);
        }
 
        String FromSubSubPlace = entity.getFromSubSubPlace();
        if (FromSubSubPlace != null) {
            stmt.bindString(11, FromSubSubPlace);
        }
 
        String PickupAddress = entity.getPickupAddress();
        if (PickupAddress != null) {
            stmt.bindString(12, PickupAddress);
        }
 
        String ToPlace = entity.getToPlace();
        if (ToPlace != null) {
            stmt.bindString(13, ToPlace);
        }
 
        String ToSubPlace = entity.getToSubPlace();
        if (ToSubPlace != null) {
            stmt.bindString(14, ToSubPlace);
        }
 
        String ToSubSubPlace = entity.getToSubSubPlace();
        if (ToSubSubPlace != null) {
            stmt.bindString(15, ToSubSubPlace);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(16, type);
        }
        stmt.bindLong(17, entity.getOrderSummaryId());
 
        String VehiclePlateNumber = entity.getVehiclePlateNumber();
        if (VehiclePlateNumber != null) {
            stmt.bindString(18, VehiclePlateNumber);
        }
 
        String BerthNumber = entity.getBerthNumber();
        if (BerthNumber != null) {
            stmt.bindString(19, BerthNumber);
        }
 
        String sDepartDate = entity.getSDepartDate();
        if (sDepartDate != null) {
            stmt.bindString(20, sDepartDate);
        }
 
        String Gate = entity.getGate();
        if (Gate != null) {
            stmt.bindString(21, Gate);
        }
 
        String PlatForm = entity.getPlatForm();
        if (PlatForm != null) {
            stmt.bindString(22, PlatForm);
        }
 
        String OrderCode = entity.getOrderCode();
        if (OrderCode != null) {
            stmt.bindString(23, OrderCode);
        }
 
        String SubCompany = entity.getSubCompany();
        if (SubCompany != null) {
            stmt.bindString(24, SubCompany);
        }
        stmt.bindLong(25, entity.getIsRequireContact() ? 1 : 0);
 
        String TripNo = entity.getTripNo();
        if (TripNo != null) {
            stmt.bindString(26, TripNo);
        }
        stmt.bindLong(27, entity.getTerminalID());
        stmt.bindLong(28, entity.getOperatorID());
 
        String searchValueInput = entity.getSearchValueInput();
        if (searchValueInput != null) {
            stmt.bindString(29, searchValueInput);
        }
 
        String departDateInput = entity.getDepartDateInput();
        if (departDateInput != null) {
            stmt.bindString(30, departDateInput);
        }
 
        String BoardingCode = entity.getBoardingCode();
        if (BoardingCode != null) {
            stmt.bindString(31, BoardingCode);
        }
    }

    /**
     * Runs when an entity is loaded or inserted. After the base class records it, the entity gets
     * the session so it can later load its related DOOrderSummary.
     */
    @Override
    protected final void attachEntity(DOOsTripInfo entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset. In a joined row offset moves the read to that
        // table's block of columns; a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DOOsTripInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity in constructor-argument order, which must match the Properties
        // ordinals. Nullable columns are checked with isNull first because getLong or getInt would
        // return 0 for NULL. Primitive columns are read directly since their columns are NOT NULL.
        DOOsTripInfo entity = new DOOsTripInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // BookingReference
            cursor.getInt(offset + 2), // Mode
            cursor.getInt(offset + 3), // CompanyId
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // DepartDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // RouteId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CompanyName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // DropOffAddress
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FromPlace
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // FromSubPlace
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // FromSubSubPlace
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // PickupAddress
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ToPlace
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ToSubPlace
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ToSubSubPlace
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // type
            cursor.getLong(offset + 16), // orderSummaryId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // VehiclePlateNumber
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // BerthNumber
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sDepartDate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Gate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // PlatForm
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // OrderCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // SubCompany
            cursor.getShort(offset + 24) != 0, // IsRequireContact
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // TripNo
            cursor.getInt(offset + 26), // terminalID
            cursor.getInt(offset + 27), // operatorID
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // searchValueInput
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // departDateInput
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // BoardingCode
        );
        // The entity is returned detached; attaching to the session and identity scope is left to
        // the base class's load path.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DOOsTripInfo entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, which is how a refresh
        // reloads an object in place. It follows the same null rules and offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookingReference(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMode(cursor.getInt(offset + 2));
        entity.setCompanyId(cursor.getInt(offset + 3));
        entity.setDepartDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setRouteId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompanyName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDropOffAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFromPlace(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFromSubPlace(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFromSubSubPlace(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPickupAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setToPlace(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setToSubPlace(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setToSubSubPlace(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOrderSummaryId(cursor.getLong(offset + 16));
        entity.setVehiclePlateNumber(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBerthNumber(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSDepartDate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setGate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPlatForm(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOrderCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSubCompany(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Any nonzero stored value reads as true, so a row holding 2 would still come back as
        // true.
        entity.setIsRequireContact(cursor.getShort(offset + 24) != 0);
        entity.setTripNo(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTerminalID(cursor.getInt(offset + 26));
        entity.setOperatorID(cursor.getInt(offset + 27));
        entity.setSearchValueInput(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDepartDateInput(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBoardingCode(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DOOsTripInfo entity, long rowId) {
        // After an insert, SQLite's rowid becomes the entity id. For example, inserting with a
        // null id into a table whose highest rowid is 41 gives rowId 42, and the entity's id
        // becomes 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DOOsTripInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this entity in place, besides inserting and
        // deleting them.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(DOOsTripInfo entity) {
        // Unlike getKey, this reads getId directly, so the entity passed in must not be null.
        return entity.getId() != null;
    }

    /** Internal query to resolve the "orderSummary_TripInfos" to-many relationship of DOOrderSummary. */
    public List<DOOsTripInfo> _queryDOOrderSummary_TripInfos(String BookingReference) {
        // Locking the DAO makes sure only one thread builds and stores the shared query object,
        // even if several threads call this at the same time.
        synchronized (this) {
            if (dOOrderSummary_TripInfosQuery == null) {
                QueryBuilder<DOOsTripInfo> queryBuilder = queryBuilder();
                // eq(null) only sets up a placeholder parameter at index 0. Each call fills it
                // with the real booking reference through setParameter.
                queryBuilder.where(Properties.BookingReference.eq(null));
                // Raw ordering on the table alias T puts the latest departure first, since
                // DEPART_DATE holds epoch milliseconds.
                queryBuilder.orderRaw("T.'DEPART_DATE' DESC");
                dOOrderSummary_TripInfosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance owned by this thread, so setting its parameter
        // doesn't disturb other threads using the same cached query.
        Query<DOOsTripInfo> query = dOOrderSummary_TripInfosQuery.forCurrentThread();
        // Parameter 0 is the placeholder from the where clause. A null reference is passed through
        // unchanged.
        query.setParameter(0, BookingReference);
        return query.list();
    }

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Produces "SELECT T.cols,T0.cols FROM DOOS_TRIP_INFO T LEFT JOIN ..." so each row
            // holds the 31 trip columns followed by the summary's columns.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            // The comma separates the trip column list from the summary column list; without it
            // the two would run together and the SQL would fail.
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getDOOrderSummaryDao().getAllColumns());
            builder.append(" FROM DOOS_TRIP_INFO T");
            // A left join keeps trips that have no matching summary; in those rows every T0 column
            // is NULL.
            builder.append(" LEFT JOIN DOORDER_SUMMARY T0 ON T.\"BOOKING_REFERENCE\"=T0.\"BOOKING_REFERENCE\"");
            // Trailing space so callers can append "WHERE ..." directly, as loadDeep and queryDeep
            // do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected DOOsTripInfo loadCurrentDeep(Cursor cursor, boolean lock) {
        // The trip's own columns start at 0 in the joined row. The lock flag is passed on so the
        // identity scope is taken only when the caller doesn't already hold it.
        DOOsTripInfo entity = loadCurrent(cursor, 0, lock);
        // The summary columns begin right after this table's columns; with 31 trip columns, the
        // summary's first column is at index 31.
        int offset = getAllColumns().length;

        // Reads the summary through its own DAO at that offset. For a trip with no matching
        // summary the left join gives NULL columns, and whatever loadCurrentOther returns for them
        // is what gets stored.
        DOOrderSummary orderSummary = loadCurrentOther(daoSession.getDOOrderSummaryDao(), cursor, offset);
        entity.setOrderSummary(orderSummary);

        return entity;    
    }

    public DOOsTripInfo loadDeep(Long key) {
        // Deep loading by a single key only works for a one-column primary key, which "_id" is.
        assertSinglePk();
        // A null key can't match any row, so the method returns before building any SQL.
        if (key == null) {
            return null;
        }
    
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds a condition on T's primary key columns with a ? placeholder, which keyArray fills
        // below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes its arguments as strings, so the Long key is passed as its decimal text,
        // for example 42 becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // An empty cursor means no trip with that key, and the result is null.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // Matching on the primary key should give at most one row. More than one is
                // treated as an error and reports the row count.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because this path doesn't already hold the identity scope.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closing in finally frees the cursor on every exit: a null return, the exception, or
            // a normal return.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DOOsTripInfo objects. */
    public List<DOOsTripInfo> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count; an empty cursor skips the loop and returns an
        // empty list without taking the lock.
        int count = cursor.getCount();
        List<DOOsTripInfo> list = new ArrayList<DOOsTripInfo>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch instead of once per row, and
            // room for count entries is reserved in advance.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // lock is false because the batch lock above is already held; taking it again
                    // per row is unnecessary.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<DOOsTripInfo> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Same as loadAllDeepFromCursor, except the cursor is also closed, whether reading
        // succeeds or fails.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DOOsTripInfo> queryDeep(String where, String... selectionArg) {
        // where is appended directly after the join prefix, so it should start with "WHERE" (or
        // another clause) and name columns with the aliases T and T0; selectionArg fills its ?
        // placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
}
