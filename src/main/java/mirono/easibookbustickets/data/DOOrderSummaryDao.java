/*
 * Maps DOOrderSummary objects to rows of the DOORDER_SUMMARY SQLite table for greenDAO, using the
 * booking reference string as the primary key. Properties gives each field a column ordinal.
 * createTable lays the columns out in that same order. The two bindValues methods write fields to
 * statement parameters at ordinal plus one, and readKey and the readEntity methods read them back
 * from a cursor at offset plus ordinal, so all three numberings must move together when a column
 * is added or reordered. When the session-taking constructor is used, attachEntity passes that
 * session on to each entity it attaches.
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
 * DAO for table "DOORDER_SUMMARY".
*/
public class DOOrderSummaryDao extends AbstractDao<DOOrderSummary, String> {

    /**
     * Session given to the second constructor and handed to attached entities; it stays null when
     * only the DaoConfig constructor is used.
     */
    private DaoSession daoSession;

    public static final String TABLENAME = "DOORDER_SUMMARY";

    /**
     * Properties of entity DOOrderSummary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position: it is the cursor offset used in readEntity
         * and one less than the bind index in bindValues, so OrderNumber (0) binds at index 1 and
         * Sign (16) at index 17.
         */
        public final static Property OrderNumber = new Property(0, String.class, "OrderNumber", false, "ORDER_NUMBER");
        public final static Property InvoiceId = new Property(1, String.class, "InvoiceId", false, "INVOICE_ID");
        public final static Property Currency = new Property(2, String.class, "Currency", false, "CURRENCY");
        public final static Property TotalAmount = new Property(3, double.class, "TotalAmount", false, "TOTAL_AMOUNT");
        public final static Property PurchaseDate = new Property(4, String.class, "PurchaseDate", false, "PURCHASE_DATE");
        public final static Property OrderSummaryHtml = new Property(5, String.class, "OrderSummaryHtml", false, "ORDER_SUMMARY_HTML");
        /**
         * The only property whose primary-key flag (fourth argument) is true; readKey, getKey,
         * hasKey and updateKeyAfterInsert all work through this column or its getter.
         */
        public final static Property BookingReference = new Property(6, String.class, "BookingReference", true, "BOOKING_REFERENCE");
        public final static Property Display = new Property(7, String.class, "display", false, "DISPLAY");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property BoardingCode = new Property(9, String.class, "BoardingCode", false, "BOARDING_CODE");
        public final static Property QrCode = new Property(10, String.class, "QrCode", false, "QR_CODE");
        public final static Property FacilityFee = new Property(11, double.class, "FacilityFee", false, "FACILITY_FEE");
        public final static Property FacilityFeeCurrency = new Property(12, String.class, "FacilityFeeCurrency", false, "FACILITY_FEE_CURRENCY");
        public final static Property FacilityFeeStatus = new Property(13, int.class, "FacilityFeeStatus", false, "FACILITY_FEE_STATUS");
        public final static Property IsSearchByTicketID = new Property(14, boolean.class, "isSearchByTicketID", false, "IS_SEARCH_BY_TICKET_ID");
        public final static Property ProductName = new Property(15, String.class, "ProductName", false, "PRODUCT_NAME");
        public final static Property Sign = new Property(16, String.class, "Sign", false, "SIGN");
    };


    /**
     * Leaves daoSession null, so attachEntity hands null to every entity it attaches.
     */
    public DOOrderSummaryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so attachEntity can store it on each entity this DAO attaches.
     */
    public DOOrderSummaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "DOORDER_SUMMARY"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in Property ordinal order. Fields held as Java primitives (the two
        // amounts, the fee status and the flag) are NOT NULL, and the text columns accept NULL.
        // BOOKING_REFERENCE is the TEXT primary key, so a second row with the same reference
        // violates the key.
        db.execSQL("CREATE TABLE " + constraint + "\"DOORDER_SUMMARY\" (" + //
                "\"ORDER_NUMBER\" TEXT," + // 0: OrderNumber
                "\"INVOICE_ID\" TEXT," + // 1: InvoiceId
                "\"CURRENCY\" TEXT," + // 2: Currency
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 3: TotalAmount
                "\"PURCHASE_DATE\" TEXT," + // 4: PurchaseDate
                "\"ORDER_SUMMARY_HTML\" TEXT," + // 5: OrderSummaryHtml
                "\"BOOKING_REFERENCE\" TEXT PRIMARY KEY NOT NULL ," + // 6: BookingReference
                "\"DISPLAY\" TEXT," + // 7: display
                "\"TYPE\" TEXT," + // 8: type
                "\"BOARDING_CODE\" TEXT," + // 9: BoardingCode
                "\"QR_CODE\" TEXT," + // 10: QrCode
                "\"FACILITY_FEE\" REAL NOT NULL ," + // 11: FacilityFee
                "\"FACILITY_FEE_CURRENCY\" TEXT," + // 12: FacilityFeeCurrency
                "\"FACILITY_FEE_STATUS\" INTEGER NOT NULL ," + // 13: FacilityFeeStatus
                "\"IS_SEARCH_BY_TICKET_ID\" INTEGER NOT NULL ," + // 14: isSearchByTicketID
                "\"PRODUCT_NAME\" TEXT," + // 15: ProductName
                "\"SIGN\" TEXT);"); // 16: Sign
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there raises no SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOORDER_SUMMARY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOOrderSummary entity) {
        // Earlier bindings are cleared first, so a String field that is null stays unbound here
        // and is stored as SQL NULL rather than keeping a previous entity's value.
        stmt.clearBindings();
 
        String OrderNumber = entity.getOrderNumber();
        if (OrderNumber != null) {
            stmt.bindString(1, OrderNumber);
        }
 
        String InvoiceId = entity.getInvoiceId();
        if (InvoiceId != null) {
            stmt.bindString(2, InvoiceId);
        }
 
        String Currency = entity.getCurrency();
        if (Currency != null) {
            stmt.bindString(3, Currency);
        }
        // Primitive double, so it is bound on every call with no null case, matching the NOT NULL
        // REAL column.
        stmt.bindDouble(4, entity.getTotalAmount());
 
        String PurchaseDate = entity.getPurchaseDate();
        if (PurchaseDate != null) {
            stmt.bindString(5, PurchaseDate);
        }
 
        String OrderSummaryHtml = entity.getOrderSummaryHtml();
        if (OrderSummaryHtml != null) {
            stmt.bindString(6, OrderSummaryHtml);
        }
 
        // Primary key at bind index 7 (ordinal 6); if it is null the parameter stays NULL and the
        // column's NOT NULL constraint rejects the row.
        String BookingReference = entity.getBookingReference();
        if (BookingReference != null) {
            stmt.bindString(7, BookingReference);
        }
 
        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(8, display);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String BoardingCode = entity.getBoardingCode();
        if (BoardingCode != null) {
            stmt.bindString(10, BoardingCode);
        }
 
        String QrCode = entity.getQrCode();
        if (QrCode != null) {
            stmt.bindString(11, QrCode);
        }
        stmt.bindDouble(12, entity.getFacilityFee());
 
        String FacilityFeeCurrency = entity.getFacilityFeeCurrency();
        if (FacilityFeeCurrency != null) {
            stmt.bindString(13, FacilityFeeCurrency);
        }
        // The int status is widened to long for bindLong; column 13 is NOT NULL and receives a
        // value on every call.
        stmt.bindLong(14, entity.getFacilityFeeStatus());
        // The boolean is stored as 1 or 0 in the INTEGER column; readEntity turns any nonzero
        // value back into true.
        stmt.bindLong(15, entity.getIsSearchByTicketID() ? 1L: 0L);
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(16, ProductName);
        }
 
        String Sign = entity.getSign();
        if (Sign != null) {
            stmt.bindString(17, Sign);
        }
    }

    /**
     * Same parameter order and null handling as the DatabaseStatement overload, but written
     * straight to Android's SQLiteStatement; both bodies have to change together when a column
     * changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOOrderSummary entity) {
        stmt.clearBindings();
 
        String OrderNumber = entity.getOrderNumber();
        if (OrderNumber != null) {
            stmt.bindString(1, OrderNumber);
        }
 
        String InvoiceId = entity.getInvoiceId();
        if (InvoiceId != null) {
            stmt.bindString(2, InvoiceId);
        }
 
        String Currency = entity.getCurrency();
        if (Currency != null) {
            stmt.bindString(3, Currency);
        }
        stmt.bindDouble(4, entity.getTotalAmount());
 
        String PurchaseDate = entity.getPurchaseDate();
        if (PurchaseDate != null) {
            stmt.bindString(5, PurchaseDate);
        }
 
        String OrderSummaryHtml = entity.getOrderSummaryHtml();
        if (OrderSummaryHtml != null) {
            stmt.bindString(6, OrderSummaryHtml);
        }
 
        String BookingReference = entity.getBookingReference();
        if (BookingReference != null) {
            stmt.bindString(7, BookingReference);
        }
 
        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(8, display);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String BoardingCode = entity.getBoardingCode();
        if (BoardingCode != null) {
            stmt.bindString(10, BoardingCode);
        }
 
        String QrCode = entity.getQrCode();
        if (QrCode != null) {
            stmt.bindString(11, QrCode);
        }
        stmt.bindDouble(12, entity.getFacilityFee());
 
        String FacilityFeeCurrency = entity.getFacilityFeeCurrency();
        if (FacilityFeeCurrency != null) {
            stmt.bindString(13, FacilityFeeCurrency);
        }
        stmt.bindLong(14, entity.getFacilityFeeStatus());
        stmt.bindLong(15, entity.getIsSearchByTicketID() ? 1L: 0L);
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(16, ProductName);
        }
 
        String Sign = entity.getSign();
        if (Sign != null) {
            stmt.bindString(17, Sign);
        }
    }

    /**
     * Returning true lets update calls be made on these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at ordinal 6, so for a row read at offset 2 it comes from cursor column 8;
        // a NULL there gives null.
        return cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    }    

    /** @inheritdoc */
    @Override
    public DOOrderSummary readEntity(Cursor cursor, int offset) {
        // Passes all 17 columns to the constructor in ordinal order, so this argument order must
        // match DOOrderSummary's constructor. Text columns map NULL to null, while the numeric
        // columns are read without a null check because the table declares them NOT NULL.
        DOOrderSummary entity = new DOOrderSummary( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // OrderNumber
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // InvoiceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Currency
            cursor.getDouble(offset + 3), // TotalAmount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PurchaseDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // OrderSummaryHtml
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BookingReference
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // display
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // BoardingCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // QrCode
            cursor.getDouble(offset + 11), // FacilityFee
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // FacilityFeeCurrency
            cursor.getInt(offset + 13), // FacilityFeeStatus
            cursor.getShort(offset + 14) != 0, // isSearchByTicketID
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ProductName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // Sign
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DOOrderSummary entity, int offset) {
        // Fills an existing instance from the row in place, in the same ordinal order as the
        // constructor-based overload, replacing every field including the key.
        entity.setOrderNumber(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInvoiceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurrency(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
        entity.setPurchaseDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderSummaryHtml(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBookingReference(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDisplay(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBoardingCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQrCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFacilityFee(cursor.getDouble(offset + 11));
        entity.setFacilityFeeCurrency(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFacilityFeeStatus(cursor.getInt(offset + 13));
        // Column 14 is read as a short, and any nonzero value becomes true, matching the 1 or 0
        // written by bindValues.
        entity.setIsSearchByTicketID(cursor.getShort(offset + 14) != 0);
        entity.setProductName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSign(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DOOrderSummary entity, long rowId) {
        // The key is the booking reference the entity already carries, so the SQLite rowId is not
        // used.
        return entity.getBookingReference();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DOOrderSummary entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getBookingReference();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final void attachEntity(DOOrderSummary entity) {
        // The base class attaches the entity first, then __setDaoSession stores this DAO's session
        // on it, which is null when the one-argument constructor built this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DOOrderSummary entity) {
        // The entity counts as keyed only when its booking reference is non-null; an empty string
        // still counts as a key.
        return entity.getBookingReference() != null;
    }

}
