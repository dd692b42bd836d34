package mirono.easibookbustickets.data;

import net.sqlcipher.database.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Lets callers build the DaoMaster from a SQLCipher database handle.
 */
public class CustomDaoMaster extends DaoMaster {
    public CustomDaoMaster(SQLiteDatabase db) {
        super((Database) db);
    }
}
