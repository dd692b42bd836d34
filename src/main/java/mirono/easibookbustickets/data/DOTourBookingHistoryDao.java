/*
 * Maps DOTourBookingHistory objects to the DOTOUR_BOOKING_HISTORY SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. On write, bindValues copies entity
 * getters into statement parameters; on read, readEntity turns a cursor row back into an entity.
 * Both follow the column order fixed by Properties. The key type is Void and every key method
 * answers null or false, so the DAO tracks no primary key; the only uniqueness rule is the index
 * on ORDER_ID. Both bindValues overloads and both readEntity forms must stay in step with each
 * other and with the CREATE TABLE statement.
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

public class DOTourBookingHistoryDao extends AbstractDao<DOTourBookingHistory, Void> {

    public static final String TABLENAME = "DOTOUR_BOOKING_HISTORY";

    /**
     * Each Property gives an ordinal, Java type, property name, primary-key flag and column name,
     * and none is flagged as key. The ordinals are the cursor offsets used by readEntity and are
     * one less than the bind indexes used by bindValues.
     */
    public static class Properties {
        public final static Property OrderId = new Property(0, Long.class, "OrderId", false, "ORDER_ID");
        public final static Property CartGuid = new Property(1, String.class, "CartGuid", false, "CART_GUID");
        public final static Property CarName = new Property(2, String.class, "CarName", false, "CAR_NAME");
        /**
         * Primitive long, so the column is NOT NULL and is bound and read without a null check.
         * The int quantity properties and ProductId follow the same rule.
         */
        public final static Property TourId = new Property(3, long.class, "TourId", false, "TOUR_ID");
        public final static Property TourCode = new Property(4, String.class, "TourCode", false, "TOUR_CODE");
        public final static Property TourTitle = new Property(5, String.class, "TourTitle", false, "TOUR_TITLE");
        public final static Property AdultQty = new Property(6, int.class, "AdultQty", false, "ADULT_QTY");
        public final static Property ChildQty = new Property(7, int.class, "ChildQty", false, "CHILD_QTY");
        public final static Property InfantQty = new Property(8, int.class, "InfantQty", false, "INFANT_QTY");
        public final static Property VisitDate = new Property(9, java.util.Date.class, "VisitDate", false, "VISIT_DATE");
        public final static Property PickupTime = new Property(10, String.class, "PickupTime", false, "PICKUP_TIME");
        public final static Property CreateDate = new Property(11, java.util.Date.class, "CreateDate", false, "CREATE_DATE");
        public final static Property ProductId = new Property(12, int.class, "ProductId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(13, String.class, "ProductName", false, "PRODUCT_NAME");
        public final static Property OrderNo = new Property(14, String.class, "OrderNo", false, "ORDER_NO");
    }

    public DOTourBookingHistoryDao(DaoConfig config) {
        super(config);
    }

    public DOTourBookingHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index. With true, an existing schema is
        // left as it is; with false, an SQL error is raised if either one already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOTOUR_BOOKING_HISTORY\" (" +
                "\"ORDER_ID\" INTEGER," + // 0: OrderId
                "\"CART_GUID\" TEXT," + // 1: CartGuid
                "\"CAR_NAME\" TEXT," + // 2: CarName
                "\"TOUR_ID\" INTEGER NOT NULL ," + // 3: TourId
                "\"TOUR_CODE\" TEXT," + // 4: TourCode
                "\"TOUR_TITLE\" TEXT," + // 5: TourTitle
                "\"ADULT_QTY\" INTEGER NOT NULL ," + // 6: AdultQty
                "\"CHILD_QTY\" INTEGER NOT NULL ," + // 7: ChildQty
                "\"INFANT_QTY\" INTEGER NOT NULL ," + // 8: InfantQty
                "\"VISIT_DATE\" INTEGER," + // 9: VisitDate
                "\"PICKUP_TIME\" TEXT," + // 10: PickupTime
                "\"CREATE_DATE\" INTEGER," + // 11: CreateDate
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 12: ProductId
                "\"PRODUCT_NAME\" TEXT," + // 13: ProductName
                "\"ORDER_NO\" TEXT);"); // 14: OrderNo
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DOTOUR_BOOKING_HISTORY_ORDER_ID ON \"DOTOUR_BOOKING_HISTORY\"" +
                " (\"ORDER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the ORDER_ID index together with the table, so no separate DROP INDEX is
        // needed. With ifExists false, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOTOUR_BOOKING_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DOTourBookingHistory entity) {
        // Clearing first means a null field leaves its parameter unbound, which SQLite reads as
        // NULL. Without it, a reused statement would still hold the previous entity's value in
        // that slot.
        stmt.clearBindings();

        // Bind indexes start at 1, one above the Properties ordinal: OrderId has ordinal 0 and
        // binds at 1, and ProductId has ordinal 12 and binds at 13.
        Long OrderId = entity.getOrderId();
        if (OrderId != null) {
            stmt.bindLong(1, OrderId);
        }

        String CartGuid = entity.getCartGuid();
        if (CartGuid != null) {
            stmt.bindString(2, CartGuid);
        }

        String CarName = entity.getCarName();
        if (CarName != null) {
            stmt.bindString(3, CarName);
        }
        stmt.bindLong(4, entity.getTourId());

        String TourCode = entity.getTourCode();
        if (TourCode != null) {
            stmt.bindString(5, TourCode);
        }

        String TourTitle = entity.getTourTitle();
        if (TourTitle != null) {
            stmt.bindString(6, TourTitle);
        }
        stmt.bindLong(7, entity.getAdultQty());
        stmt.bindLong(8, entity.getChildQty());
        stmt.bindLong(9, entity.getInfantQty());

        // Dates are stored as Date.getTime(), epoch milliseconds, in the INTEGER column and
        // rebuilt with new Date(long) in readEntity, so both sides must use this unit.
        java.util.Date VisitDate = entity.getVisitDate();
        if (VisitDate != null) {
            stmt.bindLong(10, VisitDate.getTime());
        }

        String PickupTime = entity.getPickupTime();
        if (PickupTime != null) {
            stmt.bindString(11, PickupTime);
        }

        java.util.Date CreateDate = entity.getCreateDate();
        if (CreateDate != null) {
            stmt.bindLong(12, CreateDate.getTime());
        }
        stmt.bindLong(13, entity.getProductId());

        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(14, ProductName);
        }

        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(15, OrderNo);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. A column
     * change must be made in both overloads, or the two write paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DOTourBookingHistory entity) {
        stmt.clearBindings();

        Long OrderId = entity.getOrderId();
        if (OrderId != null) {
            stmt.bindLong(1, OrderId);
        }

        String CartGuid = entity.getCartGuid();
        if (CartGuid != null) {
            stmt.bindString(2, CartGuid);
        }

        String CarName = entity.getCarName();
        if (CarName != null) {
            stmt.bindString(3, CarName);
        }
        stmt.bindLong(4, entity.getTourId());

        String TourCode = entity.getTourCode();
        if (TourCode != null) {
            stmt.bindString(5, TourCode);
        }

        String TourTitle = entity.getTourTitle();
        if (TourTitle != null) {
            stmt.bindString(6, TourTitle);
        }
        stmt.bindLong(7, entity.getAdultQty());
        stmt.bindLong(8, entity.getChildQty());
        stmt.bindLong(9, entity.getInfantQty());

        java.util.Date VisitDate = entity.getVisitDate();
        if (VisitDate != null) {
            stmt.bindLong(10, VisitDate.getTime());
        }

        String PickupTime = entity.getPickupTime();
        if (PickupTime != null) {
            stmt.bindString(11, PickupTime);
        }

        java.util.Date CreateDate = entity.getCreateDate();
        if (CreateDate != null) {
            stmt.bindLong(12, CreateDate.getTime());
        }
        stmt.bindLong(13, entity.getProductId());

        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(14, ProductName);
        }

        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(15, OrderNo);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public DOTourBookingHistory readEntity(Cursor cursor, int offset) {
        DOTourBookingHistory entity = new DOTourBookingHistory(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // OrderId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CartGuid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CarName
                cursor.getLong(offset + 3), // TourId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TourCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TourTitle
                cursor.getInt(offset + 6), // AdultQty
                cursor.getInt(offset + 7), // ChildQty
                cursor.getInt(offset + 8), // InfantQty
                cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // VisitDate
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PickupTime
                cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // CreateDate
                cursor.getInt(offset + 12), // ProductId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ProductName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // OrderNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DOTourBookingHistory entity, int offset) {
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCartGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCarName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTourId(cursor.getLong(offset + 3));
        entity.setTourCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTourTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdultQty(cursor.getInt(offset + 6));
        entity.setChildQty(cursor.getInt(offset + 7));
        entity.setInfantQty(cursor.getInt(offset + 8));
        entity.setVisitDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setPickupTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateDate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setProductId(cursor.getInt(offset + 12));
        entity.setProductName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOrderNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected final Void updateKeyAfterInsert(DOTourBookingHistory entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(DOTourBookingHistory entity) {
        return null;
    }

    @Override
    public boolean hasKey(DOTourBookingHistory entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
