/*
 * Runs a Room query that the caller has already bound and maps every row to a CommunityUser,
 * returning them as a list in cursor order. The column lookups and per-row mapping match
 * CommunityUserDaoImpl.findUserById, including the 1/0 guest flag and the JSON thumbnail and data
 * columns parsed through ModelJson. The cursor is closed after each call, while the statement is
 * kept until finalize() hands it back to Room's pool.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.book.ImageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CommunityUserListCallable implements Callable<List<CommunityUser>> {
    public final RoomSQLiteQuery statement;
    /**
     * Only its __db field is used, as the database the statement runs against.
     */
    public final CommunityUserDaoImpl dao;

    public CommunityUserListCallable(CommunityUserDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<CommunityUser> call() {
        final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            // Each index is resolved by name once per call, and if the result lacks any of these
            // ten columns, getColumnIndexOrThrow throws before any row is read.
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
            // The list is presized from the cursor's row count; with no rows the loop never runs
            // and an empty list is returned.
            final List<CommunityUser> _result = new ArrayList<CommunityUser>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CommunityUser _item;
                _item = new CommunityUser();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpAutomatedCommunityUserId;
                _tmpAutomatedCommunityUserId = _cursor.getInt(_cursorIndexOfAutomatedCommunityUserId);
                _item.setAutomatedCommunityUserId(_tmpAutomatedCommunityUserId);
                final int _tmpCommunityId;
                _tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
                _item.setCommunityId(_tmpCommunityId);
                final int _tmpTopicId;
                _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
                _item.setTopicId(_tmpTopicId);
                final boolean _tmpGuest;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfGuest);
                // Any nonzero value reads as guest = true; for example, 1 becomes true and 0
                // becomes false.
                _tmpGuest = _tmp != 0;
                _item.setGuest(_tmpGuest);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                _item.setUsername(_tmpUsername);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _item.setLastName(_tmpLastName);
                final String _tmpProfilePicThumbnail;
                _tmpProfilePicThumbnail = _cursor.getString(_cursorIndexOfProfilePicThumbnail);
                final ImageModel _tmpProfilePicThumbnail_1;
                // This text was written with JsonAdapter.toJson in CommunityUserDaoImpl, so
                // parseImage must accept that same format.
                _tmpProfilePicThumbnail_1 = ModelJson.parseImage(_tmpProfilePicThumbnail);
                _item.setProfilePicThumbnail(_tmpProfilePicThumbnail_1);
                final String _tmpData;
                _tmpData = _cursor.getString(_cursorIndexOfData);
                _item.setData(ModelJson.parseCommunityUser(_tmpData));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even when a parser throws, and the statement is left for
            // finalize().
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the statement to the pool once the object is finalized; after that the callable
        // must not be called again.
        statement.release();
    }
}
