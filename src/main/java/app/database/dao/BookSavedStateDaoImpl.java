/*
 * Holds the Room database and an insertion adapter that writes BookSavedState rows with INSERT OR
 * REPLACE, so a row that collides on a key is overwritten instead of making the insert fail.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvoto.devel.database.model.BookSavedState;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookSavedStateDaoImpl implements BookSavedStateDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<BookSavedState> __insertionAdapterOfBookSavedState;

    public BookSavedStateDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookSavedState = new EntityInsertionAdapter<BookSavedState>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BookSavedState` (`userId`,`bookId`,`pageId`,`videoPosition`,`pageTitle`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookSavedState value) {
                // Parameter indexes 1 to 5 must follow the column order in the INSERT statement
                // above; reordering either side shifts values into the wrong columns.
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getBookId());
                stmt.bindLong(3, value.getPageId());
                stmt.bindLong(4, value.getVideoPosition());
                // A missing page title is bound as SQL NULL, since bindString does not accept
                // null.
                if (value.getPageTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPageTitle());
                }
            }
        };
        new AtomicBoolean(false);
    }
}
