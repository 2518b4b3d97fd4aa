/*
 * Reads one ContactsConfig row as a Callable, running a prepared query on a
 * ContactsConfigDaoImpl's database. call maps the first row by column name, turns the two flag
 * columns back into booleans and parses the community config JSON with the same JsonAdapter that
 * ContactsConfigDaoImpl writes it with. It returns null when there are no rows. The query is kept
 * between calls and released only in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.ContactsConfig;
import com.solvoto.devel.model.community.CommunityConfigModel;

import java.util.concurrent.Callable;

public class ContactsConfigCallable implements Callable<ContactsConfig> {
  public final RoomSQLiteQuery _statement;

  /**
   * Used only for its __db field, which is the database the query runs on.
   */
  public final ContactsConfigDaoImpl contactsConfigDao;

  public ContactsConfigCallable(final ContactsConfigDaoImpl contactsConfigDao,
      final RoomSQLiteQuery statement) {
    this.contactsConfigDao = contactsConfigDao;
    this._statement = statement;
  }

  @Override
  public void finalize() {
    _statement.release();
  }

  @Override
  public ContactsConfig call() {
    final Cursor _cursor = DBUtil.query(contactsConfigDao.__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfSubtitleProfileFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleProfileFieldId");
      final int _cursorIndexOfDirectMessagingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "directMessagingEnabled");
      final int _cursorIndexOfVideoCallsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallsEnabled");
      final int _cursorIndexOfCommunityConfig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityConfig");
      final ContactsConfig _result;
      // Only the first row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ContactsConfig();
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpSubtitleProfileFieldId;
        _tmpSubtitleProfileFieldId = _cursor.getInt(_cursorIndexOfSubtitleProfileFieldId);
        _result.setSubtitleProfileFieldId(_tmpSubtitleProfileFieldId);
        final boolean _tmpDirectMessagingEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirectMessagingEnabled);
        // Any nonzero value reads as true, matching the 1 and 0 that ContactsConfigDaoImpl stores.
        // For example, 1 gives true and 0 gives false.
        _tmpDirectMessagingEnabled = _tmp != 0;
        _result.setDirectMessagingEnabled(_tmpDirectMessagingEnabled);
        final boolean _tmpVideoCallsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVideoCallsEnabled);
        _tmpVideoCallsEnabled = _tmp_1 != 0;
        _result.setVideoCallsEnabled(_tmpVideoCallsEnabled);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCommunityConfig);
        final CommunityConfigModel _tmpCommunityConfig;
        // Parsed with the same JsonAdapter instance that ContactsConfigDaoImpl serialises with, so
        // reading and writing share one serializer.
        _tmpCommunityConfig = JsonAdapter.getInstance().fromJson(_tmp_2, CommunityConfigModel.class);
        _result.setCommunityConfig(_tmpCommunityConfig);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed even if parsing throws; the query stays for later calls.
      _cursor.close();
    }
  }
}
