/*
 * Stores and loads CommunityUser rows through Room: an insertion adapter writes all ten columns
 * with INSERT OR REPLACE, and findUserById reads a single user back by id. Scalar fields map to
 * columns directly, and the guest flag is stored as 1 or 0. Two nested values are kept as JSON
 * text: they are written with JsonAdapter and ModelJson and parsed back with ModelJson.
 * CommunityUserListCallable repeats the same row-to-object mapping, so both must change together
 * whenever a column changes.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.book.ImageModel;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityUserDaoImpl implements CommunityUserDao {
    public final RoomDatabase __db;

    // Holds the insert SQL and the bind order, which together define the column layout that
    // findUserById and CommunityUserListCallable read back.
    public final EntityInsertionAdapter<CommunityUser> __insertionAdapterOfCommunityUser;

    public CommunityUserDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCommunityUser = new EntityInsertionAdapter<CommunityUser>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes a row that collides on a key and writes the new one in
                // full, so any field left null here overwrites the stored value.
                return "INSERT OR REPLACE INTO `CommunityUser` (`id`,`automatedCommunityUserId`,`communityId`,`topicId`,`guest`,`username`,`firstName`,`lastName`,`profilePicThumbnail`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CommunityUser value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getAutomatedCommunityUserId());
                stmt.bindLong(3, value.getCommunityId());
                stmt.bindLong(4, value.getTopicId());
                final int _tmp;
                // The guest flag is bound as 1 for true and 0 for false, and the readers turn any
                // nonzero value back into true.
                _tmp = value.isGuest() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // Nullable strings are bound as SQL NULL because bindString does not accept null.
                if (value.getUsername() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUsername());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLastName());
                }
                final ImageModel _tmp_1;
                _tmp_1 = value.getProfilePicThumbnail();
                final String _tmp_2;
                // The thumbnail is serialized with JsonAdapter.toJson but read back with
                // ModelJson.parseImage, so those two must agree on the JSON shape for the value to
                // survive a round trip; a null result is stored as SQL NULL.
                _tmp_2 = JsonAdapter.getInstance().toJson(_tmp_1);
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                final String _tmp_3;
                // The data field is written by ModelJson.communityUserToJson and read back by
                // ModelJson.parseCommunityUser, so both must agree on the format; a null result is
                // stored as SQL NULL.
                _tmp_3 = ModelJson.communityUserToJson(value.getData());
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // Looks up one user by id. For example, findUserById(42) binds 42 as parameter 1, runs the
    // query, and returns the first matching row as a CommunityUser, or null when no row matches;
    // any further matches are ignored.
    public CommunityUser findUserById(int userId) {
        final String _sql = "SELECT * FROM CommunityUser WHERE id LIKE ?";
        // Takes a pooled statement sized for one argument. The finally block below releases it, so
        // it must not be used after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Throws instead of running the query on a thread that is inside a suspending Room
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by name, so the mapping does not depend on the column order of
            // SELECT *; a missing column throws here.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAutomatedCommunityUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "automatedCommunityUserId");
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
            final int _cursorIndexOfTopicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfGuest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfProfilePicThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicThumbnail");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final CommunityUser _result;
            // Only the first row is read, and moveToFirst returns false on an empty result, which
            // leads to the null return.
            if(_cursor.moveToFirst()) {
                _result = new CommunityUser();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpAutomatedCommunityUserId;
                _tmpAutomatedCommunityUserId = _cursor.getInt(_cursorIndexOfAutomatedCommunityUserId);
                _result.setAutomatedCommunityUserId(_tmpAutomatedCommunityUserId);
                final int _tmpCommunityId;
                _tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
                _result.setCommunityId(_tmpCommunityId);
                final int _tmpTopicId;
                _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
                _result.setTopicId(_tmpTopicId);
                final boolean _tmpGuest;
                final int _tmp;
                // Any nonzero stored value gives guest = true.
                _tmp = _cursor.getInt(_cursorIndexOfGuest);
                _tmpGuest = _tmp != 0;
                _result.setGuest(_tmpGuest);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                _result.setUsername(_tmpUsername);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _result.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _result.setLastName(_tmpLastName);
                final String _tmpProfilePicThumbnail;
                _tmpProfilePicThumbnail = _cursor.getString(_cursorIndexOfProfilePicThumbnail);
                final ImageModel _tmpProfilePicThumbnail_1;
                _tmpProfilePicThumbnail_1 = ModelJson.parseImage(_tmpProfilePicThumbnail);
                _result.setProfilePicThumbnail(_tmpProfilePicThumbnail_1);
                final String _tmpData;
                _tmpData = _cursor.getString(_cursorIndexOfData);
                _result.setData(ModelJson.parseCommunityUser(_tmpData));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled statement are freed even if mapping throws, unlike
            // the list callables, which keep their statement until finalize().
            _cursor.close();
            _statement.release();
        }
    }
}
