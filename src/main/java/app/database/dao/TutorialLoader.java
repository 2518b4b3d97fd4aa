/*
 * Reads every Tutorial row returned by a query and rebuilds the entities in cursor order. call
 * resolves each column by name once, then walks the cursor, turning the viewed flag back into a
 * boolean and the attachment JSON back into a model. It returns the list, which is empty rather
 * than null when there are no rows. Its RoomSQLiteQuery is released in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import com.solvoto.devel.database.model.Tutorial;

import app.model.json.ModelJson;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

public class TutorialLoader implements Callable<List<Tutorial>> {
  public final TutorialDaoImpl dao;

  public final RoomSQLiteQuery statement;

  @Override
  public List<Tutorial> call() {
    // DBUtil.query runs the statement on the DAO's database without copying the cursor and with no
    // cancellation signal.
    final Cursor _cursor = query(dao.database, statement, false, null);
    try {
      // Column positions are resolved by name before the loop, and getColumnIndexOrThrow throws if
      // the query omits any listed column.
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookId = getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfEntityId = getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfTypeId = getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfViewed = getColumnIndexOrThrow(_cursor, "viewed");
      final int _cursorIndexOfEntityTypeId = getColumnIndexOrThrow(_cursor, "entityTypeId");
      final int _cursorIndexOfState = getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfText = getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTextHeader = getColumnIndexOrThrow(_cursor, "textHeader");
      final int _cursorIndexOfAttachment = getColumnIndexOrThrow(_cursor, "attachment");
      // The list is presized to the row count; with zero rows it stays empty and is still
      // returned.
      final List<Tutorial> _result = new ArrayList<Tutorial>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext, including the first, advances
      // to the next row until none remain.
      while(_cursor.moveToNext()) {
        final Tutorial _item;
        _item = new Tutorial();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setBookId(_cursor.getInt(_cursorIndexOfBookId));
        _item.setEntityId(_cursor.getInt(_cursorIndexOfEntityId));
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        final boolean viewed;
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        viewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
        _item.setViewed(viewed);
        _item.setEntityTypeId(_cursor.getString(_cursorIndexOfEntityTypeId));
        _item.setState(_cursor.getString(_cursorIndexOfState));
        _item.setText(_cursor.getString(_cursorIndexOfText));
        _item.setTextHeader(_cursor.getString(_cursorIndexOfTextHeader));
        final String attachmentJson;
        attachmentJson = _cursor.getString(_cursorIndexOfAttachment);
        // The attachment JSON is parsed back with ModelJson.parseAttachment, the inverse of
        // attachmentToJson on insert.
        _item.setAttachment(ModelJson.parseAttachment(attachmentJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor even if a lookup or parse throws partway through the
      // rows.
      _cursor.close();
    }
  }

  public TutorialLoader(TutorialDaoImpl dao, RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // Releasing returns the query to Room's shared pool, so the statement must not run after this
    // loader is finalized.
    statement.release();
  }
}
