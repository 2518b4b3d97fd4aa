/*
 * Builds the Room insertion adapter that writes one BookHash row: the book id plus eleven nullable
 * hash strings, one per column. Callers pass a BookHash to insertionAdapter.insert, which compiles
 * the SQL from createQuery and fills it through bind. The class offers no read or delete methods
 * of its own.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.BookHash;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookHashDaoImpl implements BookHashDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<BookHash> insertionAdapter;

    public BookHashDaoImpl(final RoomDatabase database) {
        this.database = database;
        // insert on this adapter acquires a pooled statement, calls bind, executes it and releases
        // it, with no transaction unless the caller opens one.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<BookHash>(database) {
            @Override
            public String createQuery() {
                // Column order here fixes the placeholder numbers in bind: bookId is 1 and
                // tutorialsHash is 12, so adding a column means changing the list, the VALUES
                // count and bind together.
                return "INSERT OR REPLACE INTO `BookHash` (`bookId`,`userProfileConfigHash`,`userStateHash`,`posterHash`,`collaborateConfigHash`,`forumConfigHash`,`supportConfigHash`,`contentHash`,`contactsConfigHash`,`contentConfigHash`,`bookConfigHash`,`tutorialsHash`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, com.solvoto.devel.database.model.BookHash value
            ) {
                // Placeholders are 1-based. The book id is bound as a long; each hash after it may
                // be null, and the framework's bindString rejects null, so each falls back to
                // bindNull.
                stmt.bindLong(1, value.getBookId());
                if (value.getUserProfileConfigHash() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserProfileConfigHash());
                }
                if (value.getUserStateHash() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserStateHash());
                }
                if (value.getPosterHash() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPosterHash());
                }
                if (value.getCollaborateConfigHash() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCollaborateConfigHash());
                }
                if (value.getForumConfigHash() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getForumConfigHash());
                }
                if (value.getSupportConfigHash() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSupportConfigHash());
                }
                if (value.getContentHash() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContentHash());
                }
                if (value.getContactsConfigHash() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getContactsConfigHash());
                }
                if (value.getContentConfigHash() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getContentConfigHash());
                }
                if (value.getBookConfigHash() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBookConfigHash());
                }
                if (value.getTutorialsHash() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTutorialsHash());
                }
            }
        };
        new AtomicBoolean(false);
    }
}
