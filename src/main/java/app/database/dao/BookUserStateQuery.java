/*
 * Reads at most one BookUserState from a prepared Room query. call opens a cursor and resolves all
 * thirteen column positions by name. If a first row exists, it builds the object from that row,
 * turning integer flags back into booleans. It decodes three JSON columns with the helpers that
 * pair with BookUserStateDaoImpl's encoders. No row yields null, and rows after the first are
 * ignored. The cursor is closed in a finally block; the statement is released only when finalize
 * runs.
 */
package app.database.dao;

import android.database.Cursor;

import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.model.user.UserLocationStatusModel;
import com.solvoto.devel.model.user.UserProfileFieldValue;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class BookUserStateQuery implements Callable<BookUserState> {
    /**
     * Supplies the database the statement runs on.
     */
    public final BookUserStateDaoImpl dao;
    /**
     * SQL plus bound arguments; call reuses it and never releases it.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    @Override
    public BookUserState call() {
        // Runs without copying the cursor and with no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // All positions are looked up before reading. A column missing from the result makes
            // getColumnIndexOrThrow throw, so no partial object is built.
            final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDaysUntilExpire = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "daysUntilExpire");
            final int _cursorIndexOfVideoCallRingCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallRingCount");
            final int _cursorIndexOfDateAssigned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateAssigned");
            final int _cursorIndexOfDateExpires = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpires");
            final int _cursorIndexOfIsAuthor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthor");
            final int _cursorIndexOfContactsNotificationsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactsNotificationsEnabled");
            final int _cursorIndexOfAwayMessageEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "awayMessageEnabled");
            final int _cursorIndexOfDisplayRegistrationPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayRegistrationPage");
            final int _cursorIndexOfUserLocationSharingStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userLocationSharingStatus");
            final int _cursorIndexOfAwayMessageAttachment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "awayMessageAttachment");
            final int _cursorIndexOfProfileFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileFields");
            final BookUserState _result;
            // Only the first row is used; if the query matches three rows, the other two are never
            // read. An empty result takes the null branch.
            if (_cursor.moveToFirst()) {
                _result = new BookUserState();
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _result.setBookId(_tmpBookId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final int _tmpDaysUntilExpire;
                _tmpDaysUntilExpire = _cursor.getInt(_cursorIndexOfDaysUntilExpire);
                _result.setDaysUntilExpire(_tmpDaysUntilExpire);
                final int _tmpVideoCallRingCount;
                _tmpVideoCallRingCount = _cursor.getInt(_cursorIndexOfVideoCallRingCount);
                _result.setVideoCallRingCount(_tmpVideoCallRingCount);
                final long _tmpDateAssigned;
                // Read as longs to match how BookUserStateDaoImpl bound the dates.
                _tmpDateAssigned = _cursor.getLong(_cursorIndexOfDateAssigned);
                _result.setDateAssigned(_tmpDateAssigned);
                final long _tmpDateExpires;
                _tmpDateExpires = _cursor.getLong(_cursorIndexOfDateExpires);
                _result.setDateExpires(_tmpDateExpires);
                final boolean _tmpIsAuthor;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsAuthor);
                // Nonzero means true, so a stored 2 would also read as true; the three flags below
                // follow the same rule.
                _tmpIsAuthor = _tmp != 0;
                _result.setAuthor(_tmpIsAuthor);
                final boolean _tmpContactsNotificationsEnabled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfContactsNotificationsEnabled);
                _tmpContactsNotificationsEnabled = _tmp_2 != 0;
                _result.setContactsNotificationsEnabled(_tmpContactsNotificationsEnabled);
                final boolean _tmpAwayMessageEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAwayMessageEnabled);
                _tmpAwayMessageEnabled = _tmp_3 != 0;
                _result.setAwayMessageEnabled(_tmpAwayMessageEnabled);
                final boolean _tmpDisplayRegistrationPage;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayRegistrationPage);
                _tmpDisplayRegistrationPage = _tmp_4 != 0;
                _result.setDisplayRegistrationPage(_tmpDisplayRegistrationPage);
                final UserLocationStatusModel _tmpUserLocationSharingStatus;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfUserLocationSharingStatus);
                // Counterpart of JsonAdapter.toJson on insert; what NULL text yields depends on
                // that adapter.
                _tmpUserLocationSharingStatus = JsonAdapter.getInstance().fromJson(_tmp_5, UserLocationStatusModel.class);
                _result.setUserLocationSharingStatus(_tmpUserLocationSharingStatus);
                final String _tmpAwayMessageAttachment;
                _tmpAwayMessageAttachment = _cursor.getString(_cursorIndexOfAwayMessageAttachment);
                // The raw text goes straight to ModelJson.parseAttachment, which pairs with
                // ModelJson.attachmentToJson on the write side.
                _result.setAwayMessageAttachment(ModelJson.parseAttachment(_tmpAwayMessageAttachment));
                final ArrayList<UserProfileFieldValue> _tmpProfileFields;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfProfileFields);
                // Parses the list that BookUserStateDaoImpl wrote with Gson, so both sides must
                // keep one JSON shape.
                _tmpProfileFields = ModelJson.parseUserProfileFieldValues(_tmp_6);
                _result.setProfileFields(_tmpProfileFields);
            } else {
                // Callers must expect null when nothing matched.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, so a decoding error still closes the cursor.
            _cursor.close();
        }
    }

    public BookUserStateQuery(BookUserStateDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool only when the garbage collector finalizes this
        // object.
        statement.release();
    }
}
