/*
 * Reads at most one SiteSummary from a prepared Room query. call runs the statement on the DAO's
 * database and resolves the twelve column positions by name. It copies the first row into a new
 * SiteSummary, turning the store-available flag into a boolean. The nullable store-enabled integer
 * is passed to ModelJson.enablementStateFromId. No row gives null and later rows are ignored. The
 * cursor is closed in a finally block, and the held statement is released only in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.SiteSummary;

import java.util.concurrent.Callable;

public class SiteSummaryQuery implements Callable<SiteSummary> {
    /**
     * Its __db field is the database the statement runs against.
     */
    public final SiteSummaryDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    @Override
    public SiteSummary call() {
        // Runs without copying the cursor and without cancellation support.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // If the statement leaves out any of these columns, getColumnIndexOrThrow throws
            // before a row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDomain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfFaviconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "faviconUrl");
            final int _cursorIndexOfIconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfRoundedIconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roundedIconUrl");
            final int _cursorIndexOfShortTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStoreAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storeAvailable");
            final int _cursorIndexOfStoreEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storeEnabled");
            final SiteSummary _result;
            // Reads only the first row; an empty result skips to the null branch.
            if (_cursor.moveToFirst()) {
                _result = new SiteSummary();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpBackgroundColor;
                // The colour, description, domain, URL and title columns are copied as raw strings
                // with no parsing.
                _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                _result.setBackgroundColor(_tmpBackgroundColor);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final String _tmpDomain;
                _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                _result.setDomain(_tmpDomain);
                final String _tmpFaviconUrl;
                _tmpFaviconUrl = _cursor.getString(_cursorIndexOfFaviconUrl);
                _result.setFaviconUrl(_tmpFaviconUrl);
                final String _tmpIconUrl;
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                _result.setIconUrl(_tmpIconUrl);
                final String _tmpLogoUrl;
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                _result.setLogoUrl(_tmpLogoUrl);
                final String _tmpRoundedIconUrl;
                _tmpRoundedIconUrl = _cursor.getString(_cursorIndexOfRoundedIconUrl);
                _result.setRoundedIconUrl(_tmpRoundedIconUrl);
                final String _tmpShortTitle;
                _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
                _result.setShortTitle(_tmpShortTitle);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final boolean _tmpStoreAvailable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStoreAvailable);
                // Nonzero counts as available; for example, 1 becomes true and 0 false.
                _tmpStoreAvailable = _tmp != 0;
                _result.setStoreAvailable(_tmpStoreAvailable);
                final Integer _tmpStoreEnabled;
                // NULL is checked first so that a missing value reaches
                // ModelJson.enablementStateFromId as null rather than as a number. A stored 0 and
                // a NULL therefore stay distinct.
                if (_cursor.isNull(_cursorIndexOfStoreEnabled)) {
                    _tmpStoreEnabled = null;
                } else {
                    _tmpStoreEnabled = _cursor.getInt(_cursorIndexOfStoreEnabled);
                }
                // The boxed Integer, possibly null, is mapped by ModelJson to the model's
                // enablement state.
                _result.setStoreEnabled(ModelJson.enablementStateFromId(_tmpStoreEnabled));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, so the cursor is closed even if a setter or the state lookup
            // throws.
            _cursor.close();
        }
    }

    public SiteSummaryQuery(SiteSummaryDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool only once this object is finalized; call leaves it
        // held so it may run again.
        statement.release();
    }
}
