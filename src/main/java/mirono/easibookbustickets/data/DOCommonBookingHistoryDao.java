/*
 * Maps booking history entries to and from the DOCOMMON_BOOKING_HISTORY SQLite table for greenDAO.
 * Properties fixes each field's ordinal and column name, and createTable builds the matching
 * schema. The two bindValues overloads write an entity into an insert or update statement, and the
 * two readEntity overloads build or refresh an entity from a cursor row. All five must list the 21
 * columns in the same order: statement parameter n holds the property with ordinal n-1, and cursor
 * column offset+n holds ordinal n. The key is the order number string that the caller supplies,
 * not a SQLite row id.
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
 * DAO for table "DOCOMMON_BOOKING_HISTORY".
*/
public class DOCommonBookingHistoryDao extends AbstractDao<DOCommonBookingHistory, String> {

    /**
     * createTable and dropTable spell the table name out again in their SQL, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "DOCOMMON_BOOKING_HISTORY";

    /**
     * Properties of entity DOCommonBookingHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * OrderNo is the key, so a booking listed again replaces its row.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Only OrderNo has the key flag set. Ordinals 0 to 20 match the cursor offsets, and each
         * bind index is the ordinal plus one.
         */
        public final static Property OrderNo = new Property(0, String.class, "OrderNo", true, "ORDER_NO");
        public final static Property InvoiceNo = new Property(1, String.class, "InvoiceNo", false, "INVOICE_NO");
        public final static Property CartGuid = new Property(2, String.class, "CartGuid", false, "CART_GUID");
        /**
         * Primitive-typed properties such as this int get NOT NULL columns and are always bound,
         * because they cannot be null; object-typed properties may be left NULL.
         */
        public final static Property ProductId = new Property(3, int.class, "ProductId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(4, String.class, "ProductName", false, "PRODUCT_NAME");
        public final static Property CompanyName = new Property(5, String.class, "CompanyName", false, "COMPANY_NAME");
        public final static Property Currency = new Property(6, String.class, "Currency", false, "CURRENCY");
        public final static Property Amount = new Property(7, double.class, "Amount", false, "AMOUNT");
        public final static Property FromPlaceName = new Property(8, String.class, "FromPlaceName", false, "FROM_PLACE_NAME");
        public final static Property FromSubPlaceName = new Property(9, String.class, "FromSubPlaceName", false, "FROM_SUB_PLACE_NAME");
        public final static Property ToPlaceName = new Property(10, String.class, "ToPlaceName", false, "TO_PLACE_NAME");
        public final static Property ToSubPlaceName = new Property(11, String.class, "ToSubPlaceName", false, "TO_SUB_PLACE_NAME");
        /**
         * The three Date properties are stored as INTEGER milliseconds since the epoch; for
         * example, a Date whose getTime() is 86400000 is written as 86400000 and read back as the
         * same instant.
         */
        public final static Property DepartureDate = new Property(12, java.util.Date.class, "DepartureDate", false, "DEPARTURE_DATE");
        public final static Property ReturnDate = new Property(13, java.util.Date.class, "ReturnDate", false, "RETURN_DATE");
        public final static Property PurchaseDatetime = new Property(14, java.util.Date.class, "PurchaseDatetime", false, "PURCHASE_DATETIME");
        /**
         * The three boolean properties are stored as INTEGER 1 or 0 in NOT NULL columns.
         */
        public final static Property IsTwoWay = new Property(15, boolean.class, "IsTwoWay", false, "IS_TWO_WAY");
        public final static Property CanEdit = new Property(16, boolean.class, "CanEdit", false, "CAN_EDIT");
        public final static Property ShowCancelBtn = new Property(17, boolean.class, "ShowCancelBtn", false, "SHOW_CANCEL_BTN");
        public final static Property TypeOfAmendment = new Property(18, String.class, "TypeOfAmendment", false, "TYPE_OF_AMENDMENT");
        public final static Property OrderSummary = new Property(19, String.class, "orderSummary", false, "ORDER_SUMMARY");
        public final static Property TransactionId = new Property(20, long.class, "TransactionId", false, "TRANSACTION_ID");
    }


    /**
     * Builds the DAO without a session; the two-argument form also hands the owning DaoSession to
     * the base class.
     */
    public DOCommonBookingHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public DOCommonBookingHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenated SQL valid. With true the statement reads
        // CREATE TABLE IF NOT EXISTS "DOCOMMON_BOOKING_HISTORY" (...). With false it reads CREATE
        // TABLE "DOCOMMON_BOOKING_HISTORY" (...), which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in property-ordinal order, as the trailing notes show; only ORDER_NO and
        // the primitive-typed columns carry NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DOCOMMON_BOOKING_HISTORY\" (" + //
                "\"ORDER_NO\" TEXT PRIMARY KEY NOT NULL ," + // 0: OrderNo
                "\"INVOICE_NO\" TEXT," + // 1: InvoiceNo
                "\"CART_GUID\" TEXT," + // 2: CartGuid
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 3: ProductId
                "\"PRODUCT_NAME\" TEXT," + // 4: ProductName
                "\"COMPANY_NAME\" TEXT," + // 5: CompanyName
                "\"CURRENCY\" TEXT," + // 6: Currency
                "\"AMOUNT\" REAL NOT NULL ," + // 7: Amount
                "\"FROM_PLACE_NAME\" TEXT," + // 8: FromPlaceName
                "\"FROM_SUB_PLACE_NAME\" TEXT," + // 9: FromSubPlaceName
                "\"TO_PLACE_NAME\" TEXT," + // 10: ToPlaceName
                "\"TO_SUB_PLACE_NAME\" TEXT," + // 11: ToSubPlaceName
                "\"DEPARTURE_DATE\" INTEGER," + // 12: DepartureDate
                "\"RETURN_DATE\" INTEGER," + // 13: ReturnDate
                "\"PURCHASE_DATETIME\" INTEGER," + // 14: PurchaseDatetime
                "\"IS_TWO_WAY\" INTEGER NOT NULL ," + // 15: IsTwoWay
                "\"CAN_EDIT\" INTEGER NOT NULL ," + // 16: CanEdit
                "\"SHOW_CANCEL_BTN\" INTEGER NOT NULL ," + // 17: ShowCancelBtn
                "\"TYPE_OF_AMENDMENT\" TEXT," + // 18: TypeOfAmendment
                "\"ORDER_SUMMARY\" TEXT," + // 19: orderSummary
                "\"TRANSACTION_ID\" INTEGER NOT NULL );"); // 20: TransactionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent; with true it does
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCOMMON_BOOKING_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOCommonBookingHistory entity) {
        // Only non-null values are bound below, so clearing comes first: a reused statement would
        // otherwise keep the previous entity's value for a field that is now null, instead of
        // writing NULL.
        stmt.clearBindings();
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            // A null order number leaves parameter 1 NULL, and because ORDER_NO is declared NOT
            // NULL, such an entity cannot be inserted.
            stmt.bindString(1, OrderNo);
        }
 
        String InvoiceNo = entity.getInvoiceNo();
        if (InvoiceNo != null) {
            stmt.bindString(2, InvoiceNo);
        }
 
        String CartGuid = entity.getCartGuid();
        if (CartGuid != null) {
            stmt.bindString(3, CartGuid);
        }
        // Bound unconditionally, because int, double, long and boolean getters cannot return null.
        stmt.bindLong(4, entity.getProductId());
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(5, ProductName);
        }
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(6, CompanyName);
        }
 
        String Currency = entity.getCurrency();
        if (Currency != null) {
            stmt.bindString(7, Currency);
        }
        stmt.bindDouble(8, entity.getAmount());
 
        String FromPlaceName = entity.getFromPlaceName();
        if (FromPlaceName != null) {
            stmt.bindString(9, FromPlaceName);
        }
 
        String FromSubPlaceName = entity.getFromSubPlaceName();
        if (FromSubPlaceName != null) {
            stmt.bindString(10, FromSubPlaceName);
        }
 
        String ToPlaceName = entity.getToPlaceName();
        if (ToPlaceName != null) {
            stmt.bindString(11, ToPlaceName);
        }
 
        String ToSubPlaceName = entity.getToSubPlaceName();
        if (ToSubPlaceName != null) {
            stmt.bindString(12, ToSubPlaceName);
        }
 
        java.util.Date DepartureDate = entity.getDepartureDate();
        if (DepartureDate != null) {
            // Written as epoch milliseconds via getTime(); readEntity reverses this with new
            // Date(long).
            stmt.bindLong(13, DepartureDate.getTime());
        }
 
        java.util.Date ReturnDate = entity.getReturnDate();
        if (ReturnDate != null) {
            stmt.bindLong(14, ReturnDate.getTime());
        }
 
        java.util.Date PurchaseDatetime = entity.getPurchaseDatetime();
        if (PurchaseDatetime != null) {
            stmt.bindLong(15, PurchaseDatetime.getTime());
        }
        // true is stored as 1 and false as 0; the readers treat any non-zero value as true.
        stmt.bindLong(16, entity.getIsTwoWay() ? 1L: 0L);
        stmt.bindLong(17, entity.getCanEdit() ? 1L: 0L);
        stmt.bindLong(18, entity.getShowCancelBtn() ? 1L: 0L);
 
        String TypeOfAmendment = entity.getTypeOfAmendment();
        if (TypeOfAmendment != null) {
            stmt.bindString(19, TypeOfAmendment);
        }
 
        String orderSummary = entity.getOrderSummary();
        if (orderSummary != null) {
            stmt.bindString(20, orderSummary);
        }
        // Parameter 21 is the last one and matches ordinal 20. A new property must be bound here
        // and in the SQLiteStatement overload under the same index.
        stmt.bindLong(21, entity.getTransactionId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DOCommonBookingHistory entity) {
        // Makes the same bindings as the DatabaseStatement overload, for the plain Android
        // statement type; the two bodies must stay identical in indexes and null handling.
        stmt.clearBindings();
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(1, OrderNo);
        }
 
        String InvoiceNo = entity.getInvoiceNo();
        if (InvoiceNo != null) {
            stmt.bindString(2, InvoiceNo);
        }
 
        String CartGuid = entity.getCartGuid();
        if (CartGuid != null) {
            stmt.bindString(3, CartGuid);
        }
        stmt.bindLong(4, entity.getProductId());
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(5, ProductName);
        }
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(6, CompanyName);
        }
 
        String Currency = entity.getCurrency();
        if (Currency != null) {
            stmt.bindString(7, Currency);
        }
        stmt.bindDouble(8, entity.getAmount());
 
        String FromPlaceName = entity.getFromPlaceName();
        if (FromPlaceName != null) {
            stmt.bindString(9, FromPlaceName);
        }
 
        String FromSubPlaceName = entity.getFromSubPlaceName();
        if (FromSubPlaceName != null) {
            stmt.bindString(10, FromSubPlaceName);
        }
 
        String ToPlaceName = entity.getToPlaceName();
        if (ToPlaceName != null) {
            stmt.bindString(11, ToPlaceName);
        }
 
        String ToSubPlaceName = entity.getToSubPlaceName();
        if (ToSubPlaceName != null) {
            stmt.bindString(12, ToSubPlaceName);
        }
 
        java.util.Date DepartureDate = entity.getDepartureDate();
        if (DepartureDate != null) {
            stmt.bindLong(13, DepartureDate.getTime());
        }
 
        java.util.Date ReturnDate = entity.getReturnDate();
        if (ReturnDate != null) {
            stmt.bindLong(14, ReturnDate.getTime());
        }
 
        java.util.Date PurchaseDatetime = entity.getPurchaseDatetime();
        if (PurchaseDatetime != null) {
            stmt.bindLong(15, PurchaseDatetime.getTime());
        }
        stmt.bindLong(16, entity.getIsTwoWay() ? 1L: 0L);
        stmt.bindLong(17, entity.getCanEdit() ? 1L: 0L);
        stmt.bindLong(18, entity.getShowCancelBtn() ? 1L: 0L);
 
        String TypeOfAmendment = entity.getTypeOfAmendment();
        if (TypeOfAmendment != null) {
            stmt.bindString(19, TypeOfAmendment);
        }
 
        String orderSummary = entity.getOrderSummary();
        if (orderSummary != null) {
            stmt.bindString(20, orderSummary);
        }
        stmt.bindLong(21, entity.getTransactionId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0. The offset lets the row be read when this entity's
        // columns start partway through a wider cursor, such as a join.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DOCommonBookingHistory readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, passing values in ordinal order. Nullable columns
        // become null when the cursor holds NULL, while primitive columns are read directly. With
        // offset 0, for example, TransactionId comes from column 20.
        DOCommonBookingHistory entity = new DOCommonBookingHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // OrderNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // InvoiceNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CartGuid
            cursor.getInt(offset + 3), // ProductId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ProductName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CompanyName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Currency
            cursor.getDouble(offset + 7), // Amount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FromPlaceName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // FromSubPlaceName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ToPlaceName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ToSubPlaceName
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // DepartureDate
            cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)), // ReturnDate
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // PurchaseDatetime
            cursor.getShort(offset + 15) != 0, // IsTwoWay
            cursor.getShort(offset + 16) != 0, // CanEdit
            cursor.getShort(offset + 17) != 0, // ShowCancelBtn
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // TypeOfAmendment
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // orderSummary
            cursor.getLong(offset + 20) // TransactionId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DOCommonBookingHistory entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets and
        // null handling as the overload that constructs a new entity.
        entity.setOrderNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInvoiceNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCartGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductId(cursor.getInt(offset + 3));
        entity.setProductName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompanyName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurrency(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAmount(cursor.getDouble(offset + 7));
        entity.setFromPlaceName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFromSubPlaceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setToPlaceName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setToSubPlaceName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDepartureDate(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setReturnDate(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
        entity.setPurchaseDatetime(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean.
        entity.setIsTwoWay(cursor.getShort(offset + 15) != 0);
        entity.setCanEdit(cursor.getShort(offset + 16) != 0);
        entity.setShowCancelBtn(cursor.getShort(offset + 17) != 0);
        entity.setTypeOfAmendment(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOrderSummary(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTransactionId(cursor.getLong(offset + 20));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DOCommonBookingHistory entity, long rowId) {
        // rowId is ignored. The key is the order number the caller set before the insert, so
        // nothing needs to be written back to the entity.
        return entity.getOrderNo();
    }
    
    @Override
    public String getKey(DOCommonBookingHistory entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getOrderNo();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DOCommonBookingHistory entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; it returns true
        // once an order number is set.
        return entity.getOrderNo() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true; readEntity(cursor, entity, offset) above relies on there being a setter for
        // every column.
        return true;
    }
    
}
