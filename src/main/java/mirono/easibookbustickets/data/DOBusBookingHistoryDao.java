/*
 * Maps DOBusBookingHistory objects to rows of one SQLite table for greenDAO, keyed by a Long id
 * stored in the _id column. createTable and dropTable manage the schema. The two bindValues
 * methods write an entity's fields into a prepared statement, and the readEntity methods build or
 * refill an entity from a cursor row. Four things share one column order and must change together:
 * the Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes and the 0-based
 * cursor offsets. After an insert, updateKeyAfterInsert copies the new row id back into the
 * entity.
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
 * DAO for table "DOBUS_BOOKING_HISTORY".
*/
public class DOBusBookingHistoryDao extends AbstractDao<DOBusBookingHistory, Long> {

    /**
     * Must match the quoted table name used by createTable and dropTable.
     */
    public static final String TABLENAME = "DOBUS_BOOKING_HISTORY";

    /**
     * Properties of entity DOBusBookingHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key, mapped to _id. For every
         * property, the ordinal equals its bind index minus one and its cursor offset.
         */
        public final static Property TransactionId = new Property(0, Long.class, "TransactionId", true, "_id");
        public final static Property InvoiceNo = new Property(1, String.class, "InvoiceNo", false, "INVOICE_NO");
        public final static Property CartGuid = new Property(2, String.class, "CartGuid", false, "CART_GUID");
        /**
         * Declared as a primitive int, so the column is NOT NULL and null is never bound or read
         * back. The same holds for every other primitive property.
         */
        public final static Property PaymentId = new Property(3, int.class, "PaymentId", false, "PAYMENT_ID");
        public final static Property ProductId = new Property(4, int.class, "ProductId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(5, String.class, "ProductName", false, "PRODUCT_NAME");
        public final static Property DataSource = new Property(6, String.class, "DataSource", false, "DATA_SOURCE");
        public final static Property OrderNo = new Property(7, String.class, "OrderNo", false, "ORDER_NO");
        /**
         * Booleans are stored as INTEGER 1 or 0 by bindValues and read back as true when nonzero.
         */
        public final static Property CanCancel = new Property(8, boolean.class, "CanCancel", false, "CAN_CANCEL");
        public final static Property ShowCancelBtn = new Property(9, boolean.class, "ShowCancelBtn", false, "SHOW_CANCEL_BTN");
        public final static Property TypeOfAmendment = new Property(10, String.class, "TypeOfAmendment", false, "TYPE_OF_AMENDMENT");
        public final static Property InsuranceUpdateLink = new Property(11, String.class, "InsuranceUpdateLink", false, "INSURANCE_UPDATE_LINK");
        public final static Property VerifiedRemark = new Property(12, String.class, "VerifiedRemark", false, "VERIFIED_REMARK");
        public final static Property VerifiedUser = new Property(13, String.class, "VerifiedUser", false, "VERIFIED_USER");
        public final static Property EtaMapUrl = new Property(14, String.class, "EtaMapUrl", false, "ETA_MAP_URL");
        public final static Property IsTwoWay = new Property(15, boolean.class, "IsTwoWay", false, "IS_TWO_WAY");
        public final static Property RefundPlanId = new Property(16, int.class, "RefundPlanId", false, "REFUND_PLAN_ID");
        /**
         * Dates are stored as INTEGER epoch milliseconds from Date.getTime(). For example, a Date
         * 1000 ms after the epoch is stored as 1000.
         */
        public final static Property PurchaseDatetime = new Property(17, java.util.Date.class, "PurchaseDatetime", false, "PURCHASE_DATETIME");
        public final static Property RefundLocaleString = new Property(18, String.class, "RefundLocaleString", false, "REFUND_LOCALE_STRING");
        /**
         * The property name here starts with a lowercase letter, unlike the others, while the
         * column is still ORDER_SUMMARY.
         */
        public final static Property OrderSummary = new Property(19, String.class, "orderSummary", false, "ORDER_SUMMARY");
    }


    /**
     * The second constructor also hands a DaoSession to the base class.
     */
    public DOBusBookingHistoryDao(DaoConfig config) {
        super(config);
    }
    public DOBusBookingHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by primitives get NOT NULL. Columns backed by Long, String or Date stay
        // nullable, which matches the null checks in bindValues and the isNull checks in
        // readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"DOBUS_BOOKING_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: TransactionId
                "\"INVOICE_NO\" TEXT," + // 1: InvoiceNo
                "\"CART_GUID\" TEXT," + // 2: CartGuid
                "\"PAYMENT_ID\" INTEGER NOT NULL ," + // 3: PaymentId
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 4: ProductId
                "\"PRODUCT_NAME\" TEXT," + // 5: ProductName
                "\"DATA_SOURCE\" TEXT," + // 6: DataSource
                "\"ORDER_NO\" TEXT," + // 7: OrderNo
                "\"CAN_CANCEL\" INTEGER NOT NULL ," + // 8: CanCancel
                "\"SHOW_CANCEL_BTN\" INTEGER NOT NULL ," + // 9: ShowCancelBtn
                "\"TYPE_OF_AMENDMENT\" TEXT," + // 10: TypeOfAmendment
                "\"INSURANCE_UPDATE_LINK\" TEXT," + // 11: InsuranceUpdateLink
                "\"VERIFIED_REMARK\" TEXT," + // 12: VerifiedRemark
                "\"VERIFIED_USER\" TEXT," + // 13: VerifiedUser
                "\"ETA_MAP_URL\" TEXT," + // 14: EtaMapUrl
                "\"IS_TWO_WAY\" INTEGER NOT NULL ," + // 15: IsTwoWay
                "\"REFUND_PLAN_ID\" INTEGER NOT NULL ," + // 16: RefundPlanId
                "\"PURCHASE_DATETIME\" INTEGER," + // 17: PurchaseDatetime
                "\"REFUND_LOCALE_STRING\" TEXT," + // 18: RefundLocaleString
                "\"ORDER_SUMMARY\" TEXT);"); // 19: orderSummary
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOBUS_BOOKING_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOBusBookingHistory entity) {
        // Null fields are skipped rather than bound. Clearing first makes them SQL NULL instead of
        // keeping a value left over from an earlier use of the same statement.
        stmt.clearBindings();
 
        Long TransactionId = entity.getTransactionId();
        // A null id leaves parameter 1 as NULL, which for an INTEGER PRIMARY KEY lets SQLite
        // assign the row id on insert.
        if (TransactionId != null) {
            stmt.bindLong(1, TransactionId);
        }
 
        String InvoiceNo = entity.getInvoiceNo();
        if (InvoiceNo != null) {
            stmt.bindString(2, InvoiceNo);
        }
 
        String CartGuid = entity.getCartGuid();
        if (CartGuid != null) {
            stmt.bindString(3, CartGuid);
        }
        // Primitive fields cannot be null, so they are bound without a check.
        stmt.bindLong(4, entity.getPaymentId());
        stmt.bindLong(5, entity.getProductId());
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(6, ProductName);
        }
 
        String DataSource = entity.getDataSource();
        if (DataSource != null) {
            stmt.bindString(7, DataSource);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(8, OrderNo);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(9, entity.getCanCancel() ? 1L: 0L);
        stmt.bindLong(10, entity.getShowCancelBtn() ? 1L: 0L);
 
        String TypeOfAmendment = entity.getTypeOfAmendment();
        if (TypeOfAmendment != null) {
            stmt.bindString(11, TypeOfAmendment);
        }
 
        String InsuranceUpdateLink = entity.getInsuranceUpdateLink();
        if (InsuranceUpdateLink != null) {
            stmt.bindString(12, InsuranceUpdateLink);
        }
 
        String VerifiedRemark = entity.getVerifiedRemark();
        if (VerifiedRemark != null) {
            stmt.bindString(13, VerifiedRemark);
        }
 
        String VerifiedUser = entity.getVerifiedUser();
        if (VerifiedUser != null) {
            stmt.bindString(14, VerifiedUser);
        }
 
        String EtaMapUrl = entity.getEtaMapUrl();
        if (EtaMapUrl != null) {
            stmt.bindString(15, EtaMapUrl);
        }
        stmt.bindLong(16, entity.getIsTwoWay() ? 1L: 0L);
        stmt.bindLong(17, entity.getRefundPlanId());
 
        java.util.Date PurchaseDatetime = entity.getPurchaseDatetime();
        if (PurchaseDatetime != null) {
            // Stored as epoch milliseconds; readEntity turns the value back into a Date with new
            // Date(long).
            stmt.bindLong(18, PurchaseDatetime.getTime());
        }
 
        String RefundLocaleString = entity.getRefundLocaleString();
        if (RefundLocaleString != null) {
            stmt.bindString(19, RefundLocaleString);
        }
 
        String orderSummary = entity.getOrderSummary();
        if (orderSummary != null) {
            stmt.bindString(20, orderSummary);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DOBusBookingHistory entity) {
        stmt.clearBindings();
 
        Long TransactionId = entity.getTransactionId();
        if (TransactionId != null) {
            stmt.bindLong(1, TransactionId);
        }
 
        String InvoiceNo = entity.getInvoiceNo();
        if (InvoiceNo != null) {
            stmt.bindString(2, InvoiceNo);
        }
 
        String CartGuid = entity.getCartGuid();
        if (CartGuid != null) {
            stmt.bindString(3, CartGuid);
        }
        stmt.bindLong(4, entity.getPaymentId());
        stmt.bindLong(5, entity.getProductId());
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(6, ProductName);
        }
 
        String DataSource = entity.getDataSource();
        if (DataSource != null) {
            stmt.bindString(7, DataSource);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(8, OrderNo);
        }
        stmt.bindLong(9, entity.getCanCancel() ? 1L: 0L);
        stmt.bindLong(10, entity.getShowCancelBtn() ? 1L: 0L);
 
        String TypeOfAmendment = entity.getTypeOfAmendment();
        if (TypeOfAmendment != null) {
            stmt.bindString(11, TypeOfAmendment);
        }
 
        String InsuranceUpdateLink = entity.getInsuranceUpdateLink();
        if (InsuranceUpdateLink != null) {
            stmt.bindString(12, InsuranceUpdateLink);
        }
 
        String VerifiedRemark = entity.getVerifiedRemark();
        if (VerifiedRemark != null) {
            stmt.bindString(13, VerifiedRemark);
        }
 
        String VerifiedUser = entity.getVerifiedUser();
        if (VerifiedUser != null) {
            stmt.bindString(14, VerifiedUser);
        }
 
        String EtaMapUrl = entity.getEtaMapUrl();
        if (EtaMapUrl != null) {
            stmt.bindString(15, EtaMapUrl);
        }
        stmt.bindLong(16, entity.getIsTwoWay() ? 1L: 0L);
        stmt.bindLong(17, entity.getRefundPlanId());
 
        java.util.Date PurchaseDatetime = entity.getPurchaseDatetime();
        if (PurchaseDatetime != null) {
            stmt.bindLong(18, PurchaseDatetime.getTime());
        }
 
        String RefundLocaleString = entity.getRefundLocaleString();
        if (RefundLocaleString != null) {
            stmt.bindString(19, RefundLocaleString);
        }
 
        String orderSummary = entity.getOrderSummary();
        if (orderSummary != null) {
            stmt.bindString(20, orderSummary);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when that row's _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DOBusBookingHistory readEntity(Cursor cursor, int offset) {
        DOBusBookingHistory entity = new DOBusBookingHistory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // TransactionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // InvoiceNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CartGuid
            cursor.getInt(offset + 3), // PaymentId
            cursor.getInt(offset + 4), // ProductId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ProductName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DataSource
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // OrderNo
            cursor.getShort(offset + 8) != 0, // CanCancel
            cursor.getShort(offset + 9) != 0, // ShowCancelBtn
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // TypeOfAmendment
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // InsuranceUpdateLink
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // VerifiedRemark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // VerifiedUser
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // EtaMapUrl
            cursor.getShort(offset + 15) != 0, // IsTwoWay
            cursor.getInt(offset + 16), // RefundPlanId
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // PurchaseDatetime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // RefundLocaleString
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // orderSummary
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DOBusBookingHistory entity, int offset) {
        entity.setTransactionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInvoiceNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCartGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPaymentId(cursor.getInt(offset + 3));
        entity.setProductId(cursor.getInt(offset + 4));
        entity.setProductName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDataSource(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        entity.setCanCancel(cursor.getShort(offset + 8) != 0);
        entity.setShowCancelBtn(cursor.getShort(offset + 9) != 0);
        entity.setTypeOfAmendment(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInsuranceUpdateLink(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVerifiedRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVerifiedUser(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEtaMapUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsTwoWay(cursor.getShort(offset + 15) != 0);
        entity.setRefundPlanId(cursor.getInt(offset + 16));
        // A NULL column leaves the date null; otherwise the stored milliseconds become a new Date.
        entity.setPurchaseDatetime(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setRefundLocaleString(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOrderSummary(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DOBusBookingHistory entity, long rowId) {
        entity.setTransactionId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DOBusBookingHistory entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getTransactionId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DOBusBookingHistory entity) {
        // Expects a non-null entity. Returns true once an id has been set directly or assigned by
        // an insert.
        return entity.getTransactionId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
