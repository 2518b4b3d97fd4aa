/*
 * Executes a query against the TutorialDaoImpl's database and returns the first row as a Tutorial,
 * or null when the result is empty. Every column index is resolved by name up front and plain
 * columns are copied through setters. The viewed flag is derived from a nonzero integer, and the
 * attachment column's text goes through ModelJson.parseAttachment. The cursor is closed in all
 * cases, while the query lives until finalize.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.Tutorial;

import java.util.concurrent.Callable;

public class SingleTutorialLoader implements Callable
{
	public final androidx.room.RoomSQLiteQuery query;
	public final TutorialDaoImpl dao;
	
	public SingleTutorialLoader(TutorialDaoImpl dao, androidx.room.RoomSQLiteQuery query)
	{
		this.dao = dao;
		this.query = query;
	}
	
	@Override
	public Object call()
	{
		// dao.database is the only thing taken from the dao.
		final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
		try
		{
			// getColumnIndexOrThrow fails fast if the query's projection lacks any of these eleven
			// columns.
			final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
			final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
			final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
			final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
			final int _cursorIndexOfViewed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
			final int _cursorIndexOfEntityTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityTypeId");
			final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
			final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
			final int _cursorIndexOfTextHeader = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textHeader");
			final int _cursorIndexOfAttachment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
			final Tutorial _result;
			// moveToFirst returns false for an empty cursor, which leads to the null result below.
			if(_cursor.moveToFirst()) {
				_result = new Tutorial();
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_result.setId(_tmpId);
				final int _tmpUserId;
				_tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
				_result.setUserId(_tmpUserId);
				final int _tmpBookId;
				_tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
				_result.setBookId(_tmpBookId);
				final int _tmpEntityId;
				_tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
				_result.setEntityId(_tmpEntityId);
				final int _tmpTypeId;
				_tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
				_result.setTypeId(_tmpTypeId);
				final boolean _tmpViewed;
				final int _tmp;
				// Example: a stored 1 sets viewed to true; 0 sets it to false.
				_tmp = _cursor.getInt(_cursorIndexOfViewed);
				_tmpViewed = _tmp != 0;
				_result.setViewed(_tmpViewed);
				// entityTypeId is read as text, even though the similarly named typeId above is
				// read as an int.
				final String _tmpEntityTypeId;
				_tmpEntityTypeId = _cursor.getString(_cursorIndexOfEntityTypeId);
				_result.setEntityTypeId(_tmpEntityTypeId);
				final String _tmpState;
				_tmpState = _cursor.getString(_cursorIndexOfState);
				_result.setState(_tmpState);
				final String _tmpText;
				_tmpText = _cursor.getString(_cursorIndexOfText);
				_result.setText(_tmpText);
				final String _tmpTextHeader;
				_tmpTextHeader = _cursor.getString(_cursorIndexOfTextHeader);
				_result.setTextHeader(_tmpTextHeader);
				final String _tmp_1;
				// The attachment is stored as text and rebuilt by the same
				// ModelJson.parseAttachment that AssessmentConfigLoader uses for certificate
				// templates.
				_tmp_1 = _cursor.getString(_cursorIndexOfAttachment);
				_result.setAttachment(ModelJson.parseAttachment(_tmp_1));
			} else {
				// An empty result yields null, never an empty Tutorial.
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}
	
	// Releases the query once this callable is collected.
	@Override
	public void finalize() {
		query.release();
	}
}
