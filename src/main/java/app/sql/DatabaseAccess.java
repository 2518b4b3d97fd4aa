package app.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One read access to a helper's database: rawQuery opens it on first use and close releases it.
 * Cursors from rawQuery must be closed before close is called.
 */
public class DatabaseAccess {
    public final SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;

    public DatabaseAccess(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public Cursor rawQuery(String sql) {
        if (database == null) {
            database = openHelper.getReadableDatabase();
        }
        return database.rawQuery(sql, null);
    }

    public void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
