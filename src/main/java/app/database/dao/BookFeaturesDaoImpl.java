/*
 * Holds the Room insertion adapter for BookFeatures rows, storing the id as an integer and the
 * whole features list as one JSON string produced by the shared Gson instance.
 * BookFeaturesCallable reads the same column back with the same Gson instance.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.BookFeatures;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookFeaturesDaoImpl implements BookFeaturesDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<BookFeatures> insertionAdapter;

    public BookFeaturesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<BookFeatures>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a key overwrite the stored one instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `BookFeatures` (`id`,`features`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, BookFeatures value) {
                stmt.bindLong(1, value.getId());
                String _tmp;
                _tmp = JsonAdapter.getInstance().gson.toJson(value.getFeatures());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        new AtomicBoolean(false);
    }
}
