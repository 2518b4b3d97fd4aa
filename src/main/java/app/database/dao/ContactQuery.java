/*
 * Reads at most one Contact from a prepared Room query. call opens a cursor, looks up all twelve
 * column positions by name, and fills a new Contact from the first row, if there is one. Integer
 * and text columns are copied directly, and the archived flag is rebuilt from its 1/0 encoding.
 * Four JSON columns go through JsonAdapter.fromJson or ModelJson parsers. An empty result returns
 * null and extra rows are ignored. The cursor is closed in a finally block, and the statement is
 * held until finalize releases it.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.model.contact.ProfilePictureModel;
import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.user.BookUserProfileConfigResponseHashModel;
import com.solvoto.devel.model.user.UserProfileFieldValue;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ContactQuery implements Callable<Contact> {
    /**
     * Supplies the database the statement runs on.
     */
    public final ContactDaoImpl dao;
    /**
     * SQL plus bound arguments, kept for the object's lifetime.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    @Override
    public Contact call() {
        // Runs without copying the cursor and with no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // If the result lacks any of these columns, this block throws before reading; for
            // example, a SELECT of only id and bookId fails on sessionUserId.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUserId");
            final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfMatchProfileFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "matchProfileFieldId");
            final int _cursorIndexOfMatchString = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "matchString");
            final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfProfileConfigHashModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileConfigHashModel");
            final int _cursorIndexOfProfilePicture = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
            final int _cursorIndexOfUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfProfileFieldValues = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileFieldValues");
            final int _cursorIndexOfPendingFieldRequestCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pendingFieldRequestCount");
            final int _cursorIndexOfArchived = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final Contact _result;
            // Only the first row is read; with no rows the result is null.
            if (_cursor.moveToFirst()) {
                _result = new Contact();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpSessionUserId;
                _tmpSessionUserId = _cursor.getInt(_cursorIndexOfSessionUserId);
                _result.setSessionUserId(_tmpSessionUserId);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _result.setBookId(_tmpBookId);
                final int _tmpMatchProfileFieldId;
                _tmpMatchProfileFieldId = _cursor.getInt(_cursorIndexOfMatchProfileFieldId);
                _result.setMatchProfileFieldId(_tmpMatchProfileFieldId);
                final String _tmpMatchString;
                _tmpMatchString = _cursor.getString(_cursorIndexOfMatchString);
                _result.setMatchString(_tmpMatchString);
                final String _tmpSubtitle;
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                _result.setSubtitle(_tmpSubtitle);
                final BookUserProfileConfigResponseHashModel _tmpProfileConfigHashModel;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfProfileConfigHashModel);
                // Decoded by JsonAdapter.fromJson, the counterpart of its toJson in
                // ContactDaoImpl; the profile picture below works the same way.
                _tmpProfileConfigHashModel = JsonAdapter.getInstance().fromJson(_tmp, BookUserProfileConfigResponseHashModel.class);
                _result.setProfileConfigHashModel(_tmpProfileConfigHashModel);
                final ProfilePictureModel _tmpProfilePicture;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfProfilePicture);
                _tmpProfilePicture = JsonAdapter.getInstance().fromJson(_tmp_1, ProfilePictureModel.class);
                _result.setProfilePicture(_tmpProfilePicture);
                final UserSummaryModel _tmpUser;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfUser);
                // Written by JsonAdapter.toJson but read by ModelJson.parseUserSummary, so both
                // must accept the same JSON layout.
                _tmpUser = ModelJson.parseUserSummary(_tmp_2);
                _result.setUser(_tmpUser);
                final ArrayList<UserProfileFieldValue> _tmpProfileFieldValues;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfProfileFieldValues);
                // Parses the list that ContactDaoImpl wrote with Gson.
                _tmpProfileFieldValues = ModelJson.parseUserProfileFieldValues(_tmp_3);
                _result.setProfileFieldValues(_tmpProfileFieldValues);
                final int _tmpPendingFieldRequestCount;
                _tmpPendingFieldRequestCount = _cursor.getInt(_cursorIndexOfPendingFieldRequestCount);
                _result.setPendingFieldRequestCount(_tmpPendingFieldRequestCount);
                final boolean _tmpArchived;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfArchived);
                // Any nonzero value means archived, matching the 1/0 written on insert.
                _tmpArchived = _tmp_4 != 0;
                _result.setArchived(_tmpArchived);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor on every path, including a failed JSON parse.
            _cursor.close();
        }
    }

    public ContactQuery(ContactDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool only once the object is finalized; call leaves it
        // held, so it can run again.
        statement.release();
    }
}
