/*
 * Stores and reads RecordEvent rows through Room. The insertion adapter writes one event per call
 * and lets SQLite assign the id when it is 0, and findByUserAndBook returns every event for a user
 * and book, rebuilding nullable numeric fields as boxed nulls. A deletion statement with the same
 * user and book filter is built alongside. The query acquires its statement from Room's pool and
 * releases it in a finally block together with the cursor.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.RecordEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordEventDaoImpl implements LibraryDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<RecordEvent> insertionAdapter;

    // Shared delete statement; placeholder 1 takes the user id and placeholder 2 the book id, the
    // same filter findByUserAndBook uses.
    public final androidx.room.SharedSQLiteStatement deletionAdapter;

    public RecordEventDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<RecordEvent>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL; with an integer primary key SQLite
                // then picks a fresh rowid, so a new event can be saved with id 0 while a nonzero
                // id replaces the existing row.
                return "INSERT OR REPLACE INTO `RecordEvent` (`id`,`bookId`,`userId`,`event`,`featureTypeId`,`entityId`,`timestamp`,`startVideoPosition`,`endVideoPosition`,`entityType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                          com.solvoto.devel.database.model.RecordEvent value) {
                // The id is bound even when 0, because the SQL itself swaps 0 for NULL.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getBookId());
                stmt.bindLong(3, value.getUserId());
                if (value.getEvent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEvent());
                }
                // Boxed fields bind NULL when absent; featureTypeId, entityId and timestamp go in
                // as longs and the two video positions as doubles.
                if (value.getFeatureTypeId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFeatureTypeId());
                }
                if (value.getEntityId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getEntityId());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTimestamp());
                }
                if (value.getStartVideoPosition() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getStartVideoPosition());
                }
                if (value.getEndVideoPosition() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getEndVideoPosition());
                }
                if (value.getEntityType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEntityType());
                }
            }
        };
        this.deletionAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RecordEvent WHERE userId LIKE ? AND bookId LIKE ?";
            }
        };
        new AtomicBoolean(false);
    }

    public List<RecordEvent> findByUserAndBook(int userId, int bookId) {
        // acquire borrows a pooled query sized for 2 arguments; it must be released, which the
        // finally block does after closing the cursor.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM RecordEvent WHERE userId LIKE ? AND bookId LIKE ?", 2);
        // With no wildcard characters in a number's text, LIKE matches only equal values: userId 5
        // matches rows whose userId is 5, not 15 or 50.
        _statement.bindLong(1, userId);
        _statement.bindLong(2, bookId);
        // Throws if called from inside a suspending Room transaction; otherwise the query runs
        // synchronously on the calling thread.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, so the column order of
            // SELECT * does not matter; a missing column throws.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfFeatureTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeId");
            final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStartVideoPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startVideoPosition");
            final int _cursorIndexOfEndVideoPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endVideoPosition");
            final int _cursorIndexOfEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
            // Presized to the row count; no matching rows gives an empty list, not null.
            final List<com.solvoto.devel.database.model.RecordEvent> _result = new ArrayList<com.solvoto.devel.database.model.RecordEvent>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.solvoto.devel.database.model.RecordEvent _item;
                _item = new com.solvoto.devel.database.model.RecordEvent();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setBookId(_cursor.getInt(_cursorIndexOfBookId));
                _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                // getString yields null for a NULL column, so event and entityType are copied
                // without an isNull check.
                _item.setEvent(_cursor.getString(_cursorIndexOfEvent));
                final Integer _tmpFeatureTypeId;
                // isNull is checked first because getInt cannot return null, and the boxed field
                // keeps the difference between a missing value and a number.
                if (_cursor.isNull(_cursorIndexOfFeatureTypeId)) {
                    _tmpFeatureTypeId = null;
                } else {
                    _tmpFeatureTypeId = _cursor.getInt(_cursorIndexOfFeatureTypeId);
                }
                _item.setFeatureTypeId(_tmpFeatureTypeId);
                final Integer _tmpEntityId;
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                    _tmpEntityId = null;
                } else {
                    _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
                }
                _item.setEntityId(_tmpEntityId);
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _item.setTimestamp(_tmpTimestamp);
                final Double _tmpStartVideoPosition;
                if (_cursor.isNull(_cursorIndexOfStartVideoPosition)) {
                    _tmpStartVideoPosition = null;
                } else {
                    _tmpStartVideoPosition = _cursor.getDouble(_cursorIndexOfStartVideoPosition);
                }
                _item.setStartVideoPosition(_tmpStartVideoPosition);
                final Double _tmpEndVideoPosition;
                if (_cursor.isNull(_cursorIndexOfEndVideoPosition)) {
                    _tmpEndVideoPosition = null;
                } else {
                    _tmpEndVideoPosition = _cursor.getDouble(_cursorIndexOfEndVideoPosition);
                }
                _item.setEndVideoPosition(_tmpEndVideoPosition);
                _item.setEntityType(_cursor.getString(_cursorIndexOfEntityType));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released; release returns the query to
            // Room's pool, so it must not be touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }
}
