/*
 * Holds the Room database and an insertion adapter that writes BookUserProfileConfig rows with
 * INSERT OR REPLACE, keeping the whole sections list in one JSON text column rather than in
 * separate rows.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.BookUserProfileConfig;
import com.solvoto.devel.model.book.UserProfileSectionConfigModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookUserProfileConfigDaoImpl implements BookUserProfileConfigDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<BookUserProfileConfig> __insertionAdapterOfBookUserProfileConfig;

    public BookUserProfileConfigDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookUserProfileConfig = new EntityInsertionAdapter<BookUserProfileConfig>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BookUserProfileConfig` (`bookId`,`userId`,`sections`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookUserProfileConfig value) {
                // Book id and user id take positions 1 and 2, in the same order the INSERT lists
                // their columns.
                stmt.bindLong(1, value.getBookId());
                stmt.bindLong(2, value.getUserId());
                final ArrayList<UserProfileSectionConfigModel> _tmp;
                _tmp = value.getSections();
                final String _tmp_1;
                // The sections list is turned into a single JSON string through the adapter's gson
                // field, so whatever reads this column back must parse that same format; a null
                // result is bound as SQL NULL.
                _tmp_1 = JsonAdapter.getInstance().gson.toJson(_tmp);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
            }
        };
        new AtomicBoolean(false);
    }
}
