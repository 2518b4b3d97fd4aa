/*
 * Writes Chat rows to a Room database and looks single rows up again. The constructor's insertion
 * adapter maps a Chat onto a twelve-parameter INSERT OR REPLACE, serialising the user summary,
 * user state and item list to JSON with JsonAdapter; insert runs it in a transaction. findChat
 * binds three ids, takes the first matching row and rebuilds the Chat, parsing those three JSON
 * columns with ModelJson. ChatListCallable reads the same columns through this object's database,
 * so the column names in both places must stay in step.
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

import com.solvoto.devel.database.model.Chat;
import com.solvoto.devel.model.chat.ChatItemListModel;
import com.solvoto.devel.model.chat.ChatItemUserStateModel;
import com.solvoto.devel.model.session.UserSummaryModel;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDaoImpl implements ChatDao {
  // Database the statements run on. ChatListCallable also reads this field directly to run its
  // query.
  public final RoomDatabase __db;

  // Wraps the compiled Chat insert; insert calls it only inside a transaction.
  public final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // A row whose key conflicts with a stored one replaces it, so saving a Chat again
        // overwrites the stored copy instead of failing.
        return "INSERT OR REPLACE INTO `Chat` (`entityId`,`userId`,`bookId`,`entityTypeId`,`privacyTypeId`,`subtitleInputTypeId`,`sortOrder`,`title`,`subtitle`,`user`,`userState`,`itemList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        stmt.bindLong(1, value.getEntityId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getBookId());
        stmt.bindLong(4, value.getEntityTypeId());
        stmt.bindLong(5, value.getPrivacyTypeId());
        stmt.bindLong(6, value.getSubtitleInputTypeId());
        stmt.bindLong(7, value.getSortOrder());
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtitle());
        }
        final String _tmp;
        // Written with JsonAdapter but read back with ModelJson.parseUserSummary in findChat and
        // ChatListCallable, so both must agree on the JSON form. The same holds for userState and
        // itemList below.
        _tmp = JsonAdapter.getInstance().toJson(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = JsonAdapter.getInstance().toJson(value.getUserState());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = JsonAdapter.getInstance().toJson(value.getItemList());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
      }
    };
    new AtomicBoolean(false);
  }

  // The write is kept only when the adapter returns normally. An exception skips
  // setTransactionSuccessful, and endTransaction then discards the write.
  public void insert(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose userId, entityId and bookId all match, or null; note that userId
  // is the first argument here. The integer arguments contain no wildcard characters, so LIKE
  // matches only equal numbers. For example, entityId 7 matches 7 but not 17.
  public Chat findChat(final int userId, final int entityId, final int bookId) {
    final String _sql = "SELECT * FROM Chat WHERE userId LIKE ? AND entityId LIKE ? AND bookId LIKE ?";
    // The pooled query is released in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A name lookup throws if the table lacks the column, so a schema mismatch fails here rather
      // than mapping the wrong data.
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
      final Chat _result;
      if(_cursor.moveToFirst()) {
        _result = new Chat();
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
        _result.setEntityId(_tmpEntityId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
        _result.setEntityTypeId(_tmpEntityTypeId);
        final int _tmpPrivacyTypeId;
        _tmpPrivacyTypeId = _cursor.getInt(_cursorIndexOfPrivacyTypeId);
        _result.setPrivacyTypeId(_tmpPrivacyTypeId);
        final int _tmpSubtitleInputTypeId;
        _tmpSubtitleInputTypeId = _cursor.getInt(_cursorIndexOfSubtitleInputTypeId);
        _result.setSubtitleInputTypeId(_tmpSubtitleInputTypeId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.setSortOrder(_tmpSortOrder);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        _result.setSubtitle(_tmpSubtitle);
        final String _tmp;
        // The raw text, which may be null, is handed to ModelJson.parseUserSummary, and its result
        // becomes the Chat's user.
        _tmp = _cursor.getString(_cursorIndexOfUser);
        final UserSummaryModel _tmpUser;
        _tmpUser = ModelJson.parseUserSummary(_tmp);
        _result.setUser(_tmpUser);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserState);
        final ChatItemUserStateModel _tmpUserState;
        _tmpUserState = ModelJson.parseChatItemUserState(_tmp_1);
        _result.setUserState(_tmpUserState);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfItemList);
        final ChatItemListModel _tmpItemList;
        _tmpItemList = ModelJson.parseChatItemList(_tmp_2);
        _result.setItemList(_tmpItemList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
