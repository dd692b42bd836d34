/*
 * Maps DODPFeeDetail entities to the DODPFEE_DETAIL SQLite table through greenDAO's AbstractDao,
 * which calls the bind, read and key hooks here when it inserts, updates and loads rows. The
 * column order 0–4 in Properties is shared by createTable, the bind indices (shifted by one) and
 * the cursor offsets, so all of them must change together. Entities attached through a session get
 * the DaoSession so they can resolve their fee breakdown. Deep loads LEFT JOIN DODPFEE_BREAK_DOWN
 * on FEE_ID and fill the breakdown from the same cursor row.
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
 * DAO for table "DODPFEE_DETAIL".
*/
public class DODPFeeDetailDao extends AbstractDao<DODPFeeDetail, Long> {

    public static final String TABLENAME = "DODPFEE_DETAIL";

    /**
     * Properties of entity DODPFeeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FeeName = new Property(1, String.class, "FeeName", false, "FEE_NAME");
        /**
         * Quantity, Fee and FeeID are primitives, so they can never be null; createTable declares
         * their columns NOT NULL to match.
         */
        public final static Property Quantity = new Property(2, int.class, "Quantity", false, "QUANTITY");
        public final static Property Fee = new Property(3, double.class, "Fee", false, "FEE");
        public final static Property FeeID = new Property(4, long.class, "FeeID", false, "FEE_ID");
    }

    /**
     * Set only by the two-argument constructor. attachEntity, getSelectDeep and loadCurrentDeep
     * dereference it, so deep loads need a DAO that was built with a session.
     */
    private DaoSession daoSession;

    /**
     * Built once on first use and then shared; each thread gets its own copy through
     * forCurrentThread.
     */
    private Query<DODPFeeDetail> dODPFeeBreakDown_FeeBreakDownsQuery;

    public DODPFeeDetailDao(DaoConfig config) {
        super(config);
    }
    
    public DODPFeeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DODPFEE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FEE_NAME\" TEXT," + // 1: FeeName
                "\"QUANTITY\" INTEGER NOT NULL ," + // 2: Quantity
                "\"FEE\" REAL NOT NULL ," + // 3: Fee
                "\"FEE_ID\" INTEGER NOT NULL );"); // 4: FeeID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DODPFEE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DODPFeeDetail entity) {
        // The statement is reused, so it is cleared first. A null id or FeeName is skipped below
        // and must end up bound as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so on insert SQLite assigns the next rowid to the INTEGER PRIMARY
        // KEY column, and updateKeyAfterInsert copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String FeeName = entity.getFeeName();
        if (FeeName != null) {
            stmt.bindString(2, FeeName);
        }
        // Bind indices are one higher than the Properties ordinals because SQL parameters count
        // from 1.
        stmt.bindLong(3, entity.getQuantity());
        stmt.bindDouble(4, entity.getFee());
        stmt.bindLong(5, entity.getFeeID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DODPFeeDetail entity) {
        // Same binding as the DatabaseStatement overload; the two must be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String FeeName = entity.getFeeName();
        if (FeeName != null) {
            stmt.bindString(2, FeeName);
        }
        stmt.bindLong(3, entity.getQuantity());
        stmt.bindDouble(4, entity.getFee());
        stmt.bindLong(5, entity.getFeeID());
    }

    @Override
    protected final void attachEntity(DODPFeeDetail entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read where this entity's columns start inside a wider joined
        // row, as in loadCurrentDeep.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DODPFeeDetail readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, while the NOT NULL columns are read
        // directly.
        DODPFeeDetail entity = new DODPFeeDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FeeName
            cursor.getInt(offset + 2), // Quantity
            cursor.getDouble(offset + 3), // Fee
            cursor.getLong(offset + 4) // FeeID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DODPFeeDetail entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column order as
        // the constructing form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuantity(cursor.getInt(offset + 2));
        entity.setFee(cursor.getDouble(offset + 3));
        entity.setFeeID(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DODPFeeDetail entity, long rowId) {
        // rowId is the row's SQLite id, either generated or bound. Storing it keeps the entity and
        // its identity-scope key consistent.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DODPFeeDetail entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DODPFeeDetail entity) {
        // False for entities that have not been inserted yet, whose id is still null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "feeBreakDowns" to-many relationship of DODPFeeBreakDown. */
    public List<DODPFeeDetail> _queryDODPFeeBreakDown_FeeBreakDowns(long FeeID) {
        // Building under the lock means only one shared Query is created, even when threads race
        // on first use.
        synchronized (this) {
            if (dODPFeeBreakDown_FeeBreakDownsQuery == null) {
                QueryBuilder<DODPFeeDetail> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real FeeID is set on each call
                // below.
                queryBuilder.where(Properties.FeeID.eq(null));
                dODPFeeBreakDown_FeeBreakDownsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread instance, so setting the parameter cannot alter a
        // query another thread is running. For example, FeeID 7 returns every row with FEE_ID = 7,
        // or an empty list.
        Query<DODPFeeDetail> query = dODPFeeBreakDown_FeeBreakDownsQuery.forCurrentThread();
        query.setParameter(0, FeeID);
        return query.list();
    }

    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Detail columns come first under alias T, then breakdown columns under T0.
            // loadCurrentDeep relies on this order to split the row.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getDODPFeeBreakDownDao().getAllColumns());
            builder.append(" FROM DODPFEE_DETAIL T");
            // The LEFT JOIN keeps detail rows that have no matching breakdown. The trailing space
            // lets callers append a WHERE clause directly.
            builder.append(" LEFT JOIN DODPFEE_BREAK_DOWN T0 ON T.\"FEE_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected DODPFeeDetail loadCurrentDeep(Cursor cursor, boolean lock) {
        DODPFeeDetail entity = loadCurrent(cursor, 0, lock);
        // Breakdown columns start right after this entity's columns: with the five detail columns,
        // the breakdown is read from offset 5 onward.
        int offset = getAllColumns().length;

        DODPFeeBreakDown dPFeeBreakDown = loadCurrentOther(daoSession.getDODPFeeBreakDownDao(), cursor, offset);
        // When no breakdown is read, the entity's relation is left as it was.
        if (dPFeeBreakDown != null) {
            entity.setDPFeeBreakDown(dPFeeBreakDown);
        }

        return entity;    
    }

    public DODPFeeDetail loadDeep(Long key) {
        // Works only for a single-column primary key; a null key returns null without running a
        // query.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary-key equality with one placeholder, which the key string fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DODPFeeDetail objects. */
    public List<DODPFeeDetail> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<DODPFeeDetail> list = new ArrayList<DODPFeeDetail>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for count entries,
            // so each row below loads with lock false. The finally block releases the lock even if
            // a row fails.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor yields an empty list. This method does not close the cursor;
        // loadDeepAllAndCloseCursor does.
        return list;
    }
    
    protected List<DODPFeeDetail> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DODPFeeDetail> queryDeep(String where, String... selectionArg) {
        // where is appended straight after the SELECT's trailing space, so it must carry its own
        // WHERE keyword, e.g. WHERE T."FEE_ID"=? with one selection argument.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
