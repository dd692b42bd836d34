/*
 * Maps DOCarBookingHistory records to and from the SQLite table DOCAR_BOOKING_HISTORY on top of
 * greenDAO's AbstractDao. createTable lays out 27 columns and a unique index on PAYMENT_ID. The
 * two bindValues overloads copy an entity into statement parameters 1 to 27 for writes, and the
 * two readEntity methods copy a cursor row back into a new or an existing entity. These methods
 * and the Properties ordinals share one column order, so adding, removing or reordering a column
 * means changing all of them together. The key type is Void, so the key methods report no key and
 * the row id from an insert is not kept.
 */
package mirono.easibookbustickets.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOCAR_BOOKING_HISTORY".
*/
public class DOCarBookingHistoryDao extends AbstractDao<DOCarBookingHistory, Void> {

    /**
     * Table name constant; createTable, dropTable and the index statement write the quoted name
     * out separately, so they must match it.
     */
    public static final String TABLENAME = "DOCAR_BOOKING_HISTORY";

    /**
     * Properties of entity DOCarBookingHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which equals the cursor offset
         * used in readEntity and is one less than the bind index in bindValues (PaymentId is
         * ordinal 0 and bind index 1). Every property passes false for the primary-key flag, which
         * matches the Void key type.
         */
        public final static Property PaymentId = new Property(0, Long.class, "PaymentId", false, "PAYMENT_ID");
        public final static Property TransactionId = new Property(1, long.class, "TransactionId", false, "TRANSACTION_ID");
        public final static Property Pax = new Property(2, int.class, "Pax", false, "PAX");
        public final static Property CartGuid = new Property(3, String.class, "CartGuid", false, "CART_GUID");
        public final static Property CarName = new Property(4, String.class, "CarName", false, "CAR_NAME");
        public final static Property Color = new Property(5, String.class, "Color", false, "COLOR");
        public final static Property AirCondition = new Property(6, boolean.class, "AirCondition", false, "AIR_CONDITION");
        public final static Property EngineCapacity = new Property(7, String.class, "EngineCapacity", false, "ENGINE_CAPACITY");
        public final static Property FuelType = new Property(8, String.class, "FuelType", false, "FUEL_TYPE");
        public final static Property GearType = new Property(9, String.class, "GearType", false, "GEAR_TYPE");
        public final static Property Remark = new Property(10, String.class, "Remark", false, "REMARK");
        public final static Property PickUpSubPlaceId = new Property(11, long.class, "PickUpSubPlaceId", false, "PICK_UP_SUB_PLACE_ID");
        public final static Property PickUpSubPlaceName = new Property(12, String.class, "PickUpSubPlaceName", false, "PICK_UP_SUB_PLACE_NAME");
        public final static Property PickUpLocation = new Property(13, String.class, "PickUpLocation", false, "PICK_UP_LOCATION");
        public final static Property DropOffSubPlaceId = new Property(14, long.class, "DropOffSubPlaceId", false, "DROP_OFF_SUB_PLACE_ID");
        public final static Property DropOffSubPlaceName = new Property(15, String.class, "DropOffSubPlaceName", false, "DROP_OFF_SUB_PLACE_NAME");
        public final static Property DropOffLocation = new Property(16, String.class, "DropOffLocation", false, "DROP_OFF_LOCATION");
        public final static Property RentFrom = new Property(17, java.util.Date.class, "RentFrom", false, "RENT_FROM");
        public final static Property RentTo = new Property(18, java.util.Date.class, "RentTo", false, "RENT_TO");
        public final static Property PurchaseDate = new Property(19, java.util.Date.class, "PurchaseDate", false, "PURCHASE_DATE");
        public final static Property CompanyId = new Property(20, long.class, "CompanyId", false, "COMPANY_ID");
        public final static Property CompanyName = new Property(21, String.class, "CompanyName", false, "COMPANY_NAME");
        public final static Property ProductId = new Property(22, int.class, "ProductId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(23, String.class, "ProductName", false, "PRODUCT_NAME");
        public final static Property OrderNo = new Property(24, String.class, "OrderNo", false, "ORDER_NO");
        public final static Property InvoiceNo = new Property(25, String.class, "InvoiceNo", false, "INVOICE_NO");
        public final static Property OrderSummary = new Property(26, String.class, "orderSummary", false, "ORDER_SUMMARY");
    }


    /**
     * Creates the DAO from a DaoConfig alone, without a DaoSession.
     */
    public DOCarBookingHistoryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands AbstractDao the DaoSession this DAO belongs to.
     */
    public DOCarBookingHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both the table and the index statement. With ifNotExists true,
        // a second call on an existing schema does nothing; with false, it fails with an SQL error
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by Java primitives (TransactionId, Pax, AirCondition, the two sub-place
        // ids, CompanyId, ProductId) are NOT NULL because bindValues always binds them; object
        // fields are nullable because a null value is left unbound. Dates are INTEGER because they
        // are stored as epoch milliseconds. The unique index makes a plain INSERT of a second row
        // with the same non-null PAYMENT_ID fail, while SQLite lets any number of rows keep
        // PAYMENT_ID NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DOCAR_BOOKING_HISTORY\" (" + //
                "\"PAYMENT_ID\" INTEGER," + // 0: PaymentId
                "\"TRANSACTION_ID\" INTEGER NOT NULL ," + // 1: TransactionId
                "\"PAX\" INTEGER NOT NULL ," + // 2: Pax
                "\"CART_GUID\" TEXT," + // 3: CartGuid
                "\"CAR_NAME\" TEXT," + // 4: CarName
                "\"COLOR\" TEXT," + // 5: Color
                "\"AIR_CONDITION\" INTEGER NOT NULL ," + // 6: AirCondition
                "\"ENGINE_CAPACITY\" TEXT," + // 7: EngineCapacity
                "\"FUEL_TYPE\" TEXT," + // 8: FuelType
                "\"GEAR_TYPE\" TEXT," + // 9: GearType
                "\"REMARK\" TEXT," + // 10: Remark
                "\"PICK_UP_SUB_PLACE_ID\" INTEGER NOT NULL ," + // 11: PickUpSubPlaceId
                "\"PICK_UP_SUB_PLACE_NAME\" TEXT," + // 12: PickUpSubPlaceName
                "\"PICK_UP_LOCATION\" TEXT," + // 13: PickUpLocation
                "\"DROP_OFF_SUB_PLACE_ID\" INTEGER NOT NULL ," + // 14: DropOffSubPlaceId
                "\"DROP_OFF_SUB_PLACE_NAME\" TEXT," + // 15: DropOffSubPlaceName
                "\"DROP_OFF_LOCATION\" TEXT," + // 16: DropOffLocation
                "\"RENT_FROM\" INTEGER," + // 17: RentFrom
                "\"RENT_TO\" INTEGER," + // 18: RentTo
                "\"PURCHASE_DATE\" INTEGER," + // 19: PurchaseDate
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 20: CompanyId
                "\"COMPANY_NAME\" TEXT," + // 21: CompanyName
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 22: ProductId
                "\"PRODUCT_NAME\" TEXT," + // 23: ProductName
                "\"ORDER_NO\" TEXT," + // 24: OrderNo
                "\"INVOICE_NO\" TEXT," + // 25: InvoiceNo
                "\"ORDER_SUMMARY\" TEXT);"); // 26: orderSummary
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DOCAR_BOOKING_HISTORY_PAYMENT_ID" +
                " ON \"DOCAR_BOOKING_HISTORY\"" +
                " (\"PAYMENT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws an SQL error; SQLite removes the
        // PAYMENT_ID index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCAR_BOOKING_HISTORY\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into an insert or update statement through greenDAO's Database wrapper;
     * parameter i holds the column at ordinal i-1 in createTable.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DOCarBookingHistory entity) {
        // Statements are reused from one entity to the next, and clearing first makes every
        // parameter NULL. Null fields below are skipped rather than bound, so without the clear
        // they would keep the previous entity's value.
        stmt.clearBindings();
 
        Long PaymentId = entity.getPaymentId();
        // A null PaymentId leaves parameter 1 NULL after the clear above.
        if (PaymentId != null) {
            stmt.bindLong(1, PaymentId);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getTransactionId());
        stmt.bindLong(3, entity.getPax());
 
        String CartGuid = entity.getCartGuid();
        if (CartGuid != null) {
            stmt.bindString(4, CartGuid);
        }
 
        String CarName = entity.getCarName();
        if (CarName != null) {
            stmt.bindString(5, CarName);
        }
 
        String Color = entity.getColor();
        if (Color != null) {
            stmt.bindString(6, Color);
        }
        // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(7, entity.getAirCondition() ? 1L: 0L);
 
        String EngineCapacity = entity.getEngineCapacity();
        if (EngineCapacity != null) {
            stmt.bindString(8, EngineCapacity);
        }
 
        String FuelType = entity.getFuelType();
        if (FuelType != null) {
            stmt.bindString(9, FuelType);
        }
 
        String GearType = entity.getGearType();
        if (GearType != null) {
            stmt.bindString(10, GearType);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(11, Remark);
        }
        // The sub-place ids are primitive longs, so a value is always written here, never NULL.
        stmt.bindLong(12, entity.getPickUpSubPlaceId());
 
        String PickUpSubPlaceName = entity.getPickUpSubPlaceName();
        if (PickUpSubPlaceName != null) {
            stmt.bindString(13, PickUpSubPlaceName);
        }
 
        String PickUpLocation = entity.getPickUpLocation();
        if (PickUpLocation != null) {
            stmt.bindString(14, PickUpLocation);
        }
        stmt.bindLong(15, entity.getDropOffSubPlaceId());
 
        String DropOffSubPlaceName = entity.getDropOffSubPlaceName();
        if (DropOffSubPlaceName != null) {
            stmt.bindString(16, DropOffSubPlaceName);
        }
 
        String DropOffLocation = entity.getDropOffLocation();
        if (DropOffLocation != null) {
            stmt.bindString(17, DropOffLocation);
        }
 
        java.util.Date RentFrom = entity.getRentFrom();
        if (RentFrom != null) {
            // Dates are bound as milliseconds since the epoch from getTime(). For example, a Date
            // of 1500 ms is stored as 1500 and rebuilt by readEntity with new Date(1500).
            stmt.bindLong(18, RentFrom.getTime());
        }
 
        java.util.Date RentTo = entity.getRentTo();
        if (RentTo != null) {
            stmt.bindLong(19, RentTo.getTime());
        }
 
        java.util.Date PurchaseDate = entity.getPurchaseDate();
        if (PurchaseDate != null) {
            stmt.bindLong(20, PurchaseDate.getTime());
        }
        stmt.bindLong(21, entity.getCompanyId());
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(22, CompanyName);
        }
        // ProductId is an int widened to long for binding; readEntity reads it back with getInt.
        stmt.bindLong(23, entity.getProductId());
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(24, ProductName);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(25, OrderNo);
        }
 
        String InvoiceNo = entity.getInvoiceNo();
        if (InvoiceNo != null) {
            stmt.bindString(26, InvoiceNo);
        }
 
        String orderSummary = entity.getOrderSummary();
        if (orderSummary != null) {
            // Parameter 27 is the last column, so the parameters bound here cover exactly the 27
            // columns created.
            stmt.bindString(27, orderSummary);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but on a raw Android SQLiteStatement. Both
     * overloads must bind identical indexes so that either write path stores the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOCarBookingHistory entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must end up
        // NULL, not carry a prior value.
        stmt.clearBindings();
 
        Long PaymentId = entity.getPaymentId();
        if (PaymentId != null) {
            stmt.bindLong(1, PaymentId);
        }
        stmt.bindLong(2, entity.getTransactionId());
        stmt.bindLong(3, entity.getPax());
 
        String CartGuid = entity.getCartGuid();
        if (CartGuid != null) {
            stmt.bindString(4, CartGuid);
        }
 
        String CarName = entity.getCarName();
        if (CarName != null) {
            stmt.bindString(5, CarName);
        }
 
        String Color = entity.getColor();
        if (Color != null) {
            stmt.bindString(6, Color);
        }
        // Same 1/0 boolean encoding as the other overload.
        stmt.bindLong(7, entity.getAirCondition() ? 1L: 0L);
 
        String EngineCapacity = entity.getEngineCapacity();
        if (EngineCapacity != null) {
            stmt.bindString(8, EngineCapacity);
        }
 
        String FuelType = entity.getFuelType();
        if (FuelType != null) {
            stmt.bindString(9, FuelType);
        }
 
        String GearType = entity.getGearType();
        if (GearType != null) {
            stmt.bindString(10, GearType);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(11, Remark);
        }
        stmt.bindLong(12, entity.getPickUpSubPlaceId());
 
        String PickUpSubPlaceName = entity.getPickUpSubPlaceName();
        if (PickUpSubPlaceName != null) {
            stmt.bindString(13, PickUpSubPlaceName);
        }
 
        String PickUpLocation = entity.getPickUpLocation();
        if (PickUpLocation != null) {
            stmt.bindString(14, PickUpLocation);
        }
        stmt.bindLong(15, entity.getDropOffSubPlaceId());
 
        String DropOffSubPlaceName = entity.getDropOffSubPlaceName();
        if (DropOffSubPlaceName != null) {
            stmt.bindString(16, DropOffSubPlaceName);
        }
 
        String DropOffLocation = entity.getDropOffLocation();
        if (DropOffLocation != null) {
            stmt.bindString(17, DropOffLocation);
        }
 
        java.util.Date RentFrom = entity.getRentFrom();
        if (RentFrom != null) {
            // Stored as epoch milliseconds, as in the other overload.
            stmt.bindLong(18, RentFrom.getTime());
        }
 
        java.util.Date RentTo = entity.getRentTo();
        if (RentTo != null) {
            stmt.bindLong(19, RentTo.getTime());
        }
 
        java.util.Date PurchaseDate = entity.getPurchaseDate();
        if (PurchaseDate != null) {
            stmt.bindLong(20, PurchaseDate.getTime());
        }
        stmt.bindLong(21, entity.getCompanyId());
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(22, CompanyName);
        }
        stmt.bindLong(23, entity.getProductId());
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(24, ProductName);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(25, OrderNo);
        }
 
        String InvoiceNo = entity.getInvoiceNo();
        if (InvoiceNo != null) {
            stmt.bindString(26, InvoiceNo);
        }
 
        String orderSummary = entity.getOrderSummary();
        if (orderSummary != null) {
            stmt.bindString(27, orderSummary);
        }
    }

    /**
     * With a Void key the DAO has no identity for an entity, so this returns null for every entity
     * and gives AbstractDao no key to work with.
     */
    @Override
    public Void getKey(DOCarBookingHistory entity) {
        return null;
    }

    /**
     * Returns false for every entity, consistent with getKey returning null.
     */
    @Override
    public boolean hasKey(DOCarBookingHistory entity) {
        return false;
    }

    /**
     * Returns true, telling AbstractDao that instances of this type may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public DOCarBookingHistory readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at column offset. With offset 0, PaymentId
        // comes from column 0 and orderSummary from column 26; with offset 5, the same fields come
        // from columns 5 and 31. Nullable columns are checked with isNull and become null, NOT
        // NULL columns are read directly, and AirCondition is true for any non-zero short. The
        // argument order must stay in step with the DOCarBookingHistory constructor.
        DOCarBookingHistory entity = new DOCarBookingHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // PaymentId
            cursor.getLong(offset + 1), // TransactionId
            cursor.getInt(offset + 2), // Pax
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CartGuid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CarName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Color
            cursor.getShort(offset + 6) != 0, // AirCondition
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // EngineCapacity
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FuelType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // GearType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Remark
            cursor.getLong(offset + 11), // PickUpSubPlaceId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // PickUpSubPlaceName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // PickUpLocation
            cursor.getLong(offset + 14), // DropOffSubPlaceId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // DropOffSubPlaceName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // DropOffLocation
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // RentFrom
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // RentTo
            cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)), // PurchaseDate
            cursor.getLong(offset + 20), // CompanyId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // CompanyName
            cursor.getInt(offset + 22), // ProductId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ProductName
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // OrderNo
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // InvoiceNo
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // orderSummary
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row at offset with the same conversions as the
     * constructor path. It overwrites every field, setting nullable ones back to null when their
     * column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, DOCarBookingHistory entity, int offset) {
        entity.setPaymentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without an isNull check because TRANSACTION_ID is NOT NULL.
        entity.setTransactionId(cursor.getLong(offset + 1));
        entity.setPax(cursor.getInt(offset + 2));
        entity.setCartGuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCarName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any non-zero stored value reads as true; bindValues only ever writes 1 or 0.
        entity.setAirCondition(cursor.getShort(offset + 6) != 0);
        entity.setEngineCapacity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFuelType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGearType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPickUpSubPlaceId(cursor.getLong(offset + 11));
        entity.setPickUpSubPlaceName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPickUpLocation(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDropOffSubPlaceId(cursor.getLong(offset + 14));
        entity.setDropOffSubPlaceName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDropOffLocation(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // A NULL column stays null; otherwise the stored milliseconds become a new Date.
        entity.setRentFrom(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setRentTo(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        entity.setPurchaseDate(cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)));
        entity.setCompanyId(cursor.getLong(offset + 20));
        entity.setCompanyName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setProductId(cursor.getInt(offset + 22));
        entity.setProductName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOrderNo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setInvoiceNo(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOrderSummary(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }
    
    /**
     * The row id SQLite assigns on insert is not copied into the entity, since there is no key
     * field to receive it; null is returned as the Void key.
     */
    @Override
    protected final Void updateKeyAfterInsert(DOCarBookingHistory entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * There is no key column to read, so no cursor column is consumed and null is returned.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    
}
