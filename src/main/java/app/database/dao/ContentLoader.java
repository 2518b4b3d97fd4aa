/*
 * Runs a query through the ContentDaoImpl's database and maps the first row into a Content,
 * returning null when there is none. The chapters column is parsed from JSON with the shared Gson
 * instance, and the cursor is closed on every exit.
 */
package app.database.dao;

import android.database.Cursor;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.Content;
import com.solvoto.devel.model.book.ContentChapterModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ContentLoader implements Callable
{
	public final androidx.room.RoomSQLiteQuery query;
	public final ContentDaoImpl dao;
	
	public ContentLoader(ContentDaoImpl dao, androidx.room.RoomSQLiteQuery query)
	{
		this.dao = dao;
		this.query = query;
	}
	
	@Override
	public Object call()
	{
		final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
		try
		{
			final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
			final int _cursorIndexOfCreatedFromStore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdFromStore");
			final int _cursorIndexOfChapters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
			final Content _result;
			// Rows after the first are never read.
			if(_cursor.moveToFirst()) {
				_result = new Content();
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_result.setId(_tmpId);
				final int _tmpUserId;
				_tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
				_result.setUserId(_tmpUserId);
				final boolean _tmpCreatedFromStore;
				final int _tmp;
				// Nonzero means created from the store; 0 means not.
				_tmp = _cursor.getInt(_cursorIndexOfCreatedFromStore);
				_tmpCreatedFromStore = _tmp != 0;
				_result.setCreatedFromStore(_tmpCreatedFromStore);
				final ArrayList<ContentChapterModel> _tmpChapters;
				final String _tmp_1;
				_tmp_1 = _cursor.getString(_cursorIndexOfChapters);
				// Gson needs this Type because, under erasure, a class literal cannot carry the
				// ArrayList's ContentChapterModel type argument.
				final Type _intermediate_jsonTypeChapters = new app.model.json.ContentChapterListType().getType();
				// A NULL chapters column reads as a null string, for which Gson's fromJson returns
				// null, so the chapters may be set to null.
				_tmpChapters = JsonAdapter.getInstance().gson.fromJson(_tmp_1, _intermediate_jsonTypeChapters);
				_result.setChapters(_tmpChapters);
			} else {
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
