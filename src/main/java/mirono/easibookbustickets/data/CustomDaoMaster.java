/*
 * Builds a DaoMaster on top of an already opened SQLCipher database.
 */
package mirono.easibookbustickets.data;

import net.sqlcipher.database.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.EncryptedDatabase;

public class CustomDaoMaster extends DaoMaster {
    public CustomDaoMaster(SQLiteDatabase db) {
        // The parent takes a greenDAO database wrapper, so the SQLCipher handle is wrapped in
        // EncryptedDatabase first.
        super(new EncryptedDatabase(db));
    }
}
