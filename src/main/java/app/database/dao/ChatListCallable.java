/*
 * Runs a prepared Chat query against the database held by a ChatDaoImpl and turns every result row
 * into a Chat, as a Callable that can be executed later. Whoever builds the callable binds the
 * query; call only runs it, maps columns by name and parses the user, user state and item list
 * JSON with ModelJson, the same way findChat does. The query is kept across calls and released
 * only in finalize, so call can run more than once.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.Chat;
import com.solvoto.devel.model.chat.ChatItemListModel;
import com.solvoto.devel.model.chat.ChatItemUserStateModel;
import com.solvoto.devel.model.session.UserSummaryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ChatListCallable implements Callable<List<Chat>> {
  /**
   * Query owned by this callable once it is passed in. It is not released after call, only in
   * finalize.
   */
  public final RoomSQLiteQuery _statement;

  /**
   * Used only for its __db field, which supplies the database to query.
   */
  public final ChatDaoImpl chatDao;

  public ChatListCallable(final ChatDaoImpl chatDao, final RoomSQLiteQuery statement) {
    this.chatDao = chatDao;
    this._statement = statement;
  }

  /**
   * Returns the query to Room's pool only when the garbage collector finalizes this object.
   */
  @Override
  public void finalize() {
    _statement.release();
  }

  @Override
  public List<Chat> call() {
    final Cursor _cursor = DBUtil.query(chatDao.__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfEntityTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityTypeId");
      final int _cursorIndexOfPrivacyTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "privacyTypeId");
      final int _cursorIndexOfSubtitleInputTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleInputTypeId");
      final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfUserState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
      final int _cursorIndexOfItemList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemList");
      // Sizing the list to the row count avoids growth while filling it. Zero rows give an empty
      // list, never null.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once, in cursor order.
      while(_cursor.moveToNext()) {
        final Chat _item;
        _item = new Chat();
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
        _item.setEntityId(_tmpEntityId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
        _item.setEntityTypeId(_tmpEntityTypeId);
        final int _tmpPrivacyTypeId;
        _tmpPrivacyTypeId = _cursor.getInt(_cursorIndexOfPrivacyTypeId);
        _item.setPrivacyTypeId(_tmpPrivacyTypeId);
        final int _tmpSubtitleInputTypeId;
        _tmpSubtitleInputTypeId = _cursor.getInt(_cursorIndexOfSubtitleInputTypeId);
        _item.setSubtitleInputTypeId(_tmpSubtitleInputTypeId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        _item.setSubtitle(_tmpSubtitle);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUser);
        final UserSummaryModel _tmpUser;
        _tmpUser = ModelJson.parseUserSummary(_tmp);
        _item.setUser(_tmpUser);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserState);
        final ChatItemUserStateModel _tmpUserState;
        _tmpUserState = ModelJson.parseChatItemUserState(_tmp_1);
        _item.setUserState(_tmpUserState);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfItemList);
        final ChatItemListModel _tmpItemList;
        _tmpItemList = ModelJson.parseChatItemList(_tmp_2);
        _item.setItemList(_tmpItemList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query stays bound for the next call.
      _cursor.close();
    }
  }
}
