/*
 * Turns every row of a prepared Room query into an Alert. call opens a cursor on the DAO's
 * database and resolves each column position by name once. It then walks the rows, copying plain
 * columns and decoding the read flag and the JSON entity references. The cursor is closed in a
 * finally block. The statement stays held until finalize releases it, so the same instance can be
 * called again.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.Alert;
import com.solvoto.devel.model.search.EntityReferenceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AlertQuery implements Callable<List<Alert>> {
    public final AlertDaoImpl dao;
    /**
     * SQL plus its bound arguments; call never releases it.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    @Override
    public List<Alert> call() {
        // Runs without copying the cursor into memory and without a cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Positions are resolved once, before any row is read. If the statement omits a
            // column, getColumnIndexOrThrow throws here; for example, a SELECT of only id fails on
            // userId.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
            final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfIconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfThumbnailUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
            final int _cursorIndexOfTitleHtml = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "titleHtml");
            final int _cursorIndexOfBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfEntityReferences = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityReferences");
            // Presized to the row count; a query with no matching rows returns an empty list, not
            // null.
            final List<Alert> _result = new ArrayList<Alert>(_cursor.getCount());
            // The cursor starts before the first row, so each row, the first included, is visited
            // once in query order.
            while(_cursor.moveToNext()) {
                final Alert _item;
                _item = new Alert();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final int _tmpTypeId;
                _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                _item.setTypeId(_tmpTypeId);
                final int _tmpCategoryId;
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                _item.setCategoryId(_tmpCategoryId);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                _item.setCount(_tmpCount);
                final long _tmpUpdatedDate;
                // Read as a long to keep the full value that AlertDaoImpl bound with bindLong.
                _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _item.setUpdatedDate(_tmpUpdatedDate);
                final boolean _tmpRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                // Nonzero means read, the inverse of the 1/0 written on insert.
                _tmpRead = _tmp != 0;
                _item.setRead(_tmpRead);
                final String _tmpIconUrl;
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                _item.setIconUrl(_tmpIconUrl);
                final String _tmpThumbnailUrl;
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                _item.setThumbnailUrl(_tmpThumbnailUrl);
                final String _tmpTitleHtml;
                _tmpTitleHtml = _cursor.getString(_cursorIndexOfTitleHtml);
                _item.setTitleHtml(_tmpTitleHtml);
                final String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                _item.setBody(_tmpBody);
                final ArrayList<EntityReferenceModel> _tmpEntityReferences;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfEntityReferences);
                // Decodes the Gson text AlertDaoImpl wrote; how NULL or empty text is handled is
                // up to ModelJson.parseEntityReferences.
                _tmpEntityReferences = ModelJson.parseEntityReferences(_tmp_1);
                _item.setEntityReferences(_tmpEntityReferences);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when a column lookup or a parse throws, so the cursor is not left open.
            _cursor.close();
        }
    }

    public AlertQuery(AlertDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool, but only when the garbage collector finalizes this
        // object.
        statement.release();
    }
}
