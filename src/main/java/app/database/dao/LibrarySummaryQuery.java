/*
 * Runs a Room query on the database of a LibrarySummaryDaoImpl and turns the first row into a
 * LibrarySummary, or null when the result is empty. Column indexes are found by name, 0/1 integers
 * become booleans, and the shelves JSON is parsed into an ArrayList of LibraryShelfSummaryModel.
 * The RoomSQLiteQuery passed in is held until finalize releases it, and the cursor is closed after
 * every call.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.LibraryShelfSummaryListType;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.model.library.LibraryShelfSummaryModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class LibrarySummaryQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;

    public final LibrarySummaryDaoImpl summaryDao;

    public LibrarySummaryQuery(LibrarySummaryDaoImpl summaryDao, final androidx.room.RoomSQLiteQuery statement) {
        this.summaryDao = summaryDao;
        this.statement = statement;
    }

    /**
     * Releases the held query back to Room's pool only when this object is garbage-collected.
     */
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Object call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(summaryDao.database, statement, false, null);
        try {
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfShowMobileAd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showMobileAd");
            final int _cursorIndexOfRegistrationIncomplete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "registrationIncomplete");
            // Throws IllegalArgumentException if the query omits any of these four columns;
            // finally still closes the cursor.
            final int _cursorIndexOfShelves = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shelves");

            final LibrarySummary _result;
            if(cursor.moveToFirst()) {
                _result = new LibrarySummary();

                final int _tmpUserId;
                _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final boolean _tmpShowMobileAd;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfShowMobileAd);
                _tmpShowMobileAd = _tmp != 0;
                _result.setShowMobileAd(_tmpShowMobileAd);
                final boolean _tmpRegistrationIncomplete;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfRegistrationIncomplete);
                _tmpRegistrationIncomplete = _tmp_1 != 0;
                _result.setRegistrationIncomplete(_tmpRegistrationIncomplete);
                final String _tmpShelvesJson;
                _tmpShelvesJson = cursor.getString(_cursorIndexOfShelves);
                // A Type object is used instead of ArrayList.class because a class literal cannot
                // carry the list's element type, and the parse needs that type to build the
                // elements.
                final Type _tmpShelvesType = new LibraryShelfSummaryListType().getType();

                final ArrayList<LibraryShelfSummaryModel> _tmpShelves;
                _tmpShelves = (ArrayList<LibraryShelfSummaryModel>) JsonAdapter.getInstance().gson.fromJson(_tmpShelvesJson, _tmpShelvesType);
                _result.setShelves(_tmpShelves);
            }
            else {
                // The result was empty, so callers get null rather than an empty summary.
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
        }
    }
}
