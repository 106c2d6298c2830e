/*
 * Passes a database name and version to SQLiteOpenHelper and turns an empty name into null, which
 * SQLiteOpenHelper treats as an in-memory database.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {
    public BaseDatabaseHelper(Context applicationContext, int dbVersion, String dbName) {
        super(applicationContext, dbName.equals("") ? null : dbName, null, dbVersion);
    }

    public BaseDatabaseHelper(Context applicationContext, String dbName) {
        // The version defaults to 1 when the caller gives none.
        super(applicationContext, dbName.equals("") ? null : dbName, null, 1);
    }
}
