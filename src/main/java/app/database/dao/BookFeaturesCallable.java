/*
 * Runs a prepared Room query and maps at most its first row into a BookFeatures, decoding the
 * features column from JSON with the shared Gson instance. The caller supplies the DAO, whose
 * database is queried, and the bound statement. Each call closes its cursor, while the statement
 * is returned to Room's pool only in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.BookFeatureListType;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class BookFeaturesCallable implements Callable {

    public final androidx.room.RoomSQLiteQuery statement;
    public final BookFeaturesDaoImpl dao;

    public BookFeaturesCallable(BookFeaturesDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Object call() {
        Cursor c = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int featuresIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "features");
            BookFeatures bf = null;
            // Only the first row is read; an empty result leaves bf null, so the caller receives
            // null rather than an exception.
            if (c.moveToFirst()) {
                bf = new BookFeatures();
                bf.setId(c.getInt(idIndex));
                bf.setFeatures((ArrayList<BookFeatureModel>)JsonAdapter.getInstance().gson.fromJson(
                        c.getString(featuresIndex),
                        new BookFeatureListType().getType()));
            }
            return bf;
        } finally {
            c.close();
        }
    }
}
