/*
 * Provides the Room insertion adapter for SectionContainer rows, binding the id and book id as
 * longs and storing the whole sections collection as one JSON string built by the shared Gson
 * instance. A row that conflicts on a key is replaced rather than rejected.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SectionContainer;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionContainerDaoImpl implements SectionContainerDao {

    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<SectionContainer> insertionAdapter;

    public SectionContainerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SectionContainer>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SectionContainer` (`id`,`bookId`,`sections`) VALUES (?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                          com.solvoto.devel.database.model.SectionContainer value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getBookId());
                String _tmp;
                // The sections are kept as a single text value, so reading them back needs a Gson
                // type that matches the element class of getSections.
                _tmp = JsonAdapter.getInstance().gson.toJson(value.getSections());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
            }
        };
        new AtomicBoolean(false);
    }
}
