/*
 * Runs a Room query that the caller has already bound and maps its first row to a
 * SiteRegistration, returning null when the query yields no rows. The introduction model column
 * holds JSON written by SiteRegistrationDaoImpl and is parsed back with JsonAdapter.fromJson. The
 * cursor is closed after each call, and the statement is released only in finalize().
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SiteRegistration;
import com.solvoto.devel.model.site.SiteRegistrationIntroductionModel;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class SiteRegistrationQuery implements Callable<SiteRegistration> {
    public final RoomSQLiteQuery statement;
    public final SiteRegistrationDaoImpl dao;

    public SiteRegistrationQuery(SiteRegistrationDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public SiteRegistration call() {
        Cursor c = DBUtil.query(dao.__db, statement, false, null);
        try {
            // Columns are found by name, so a result missing any of the three throws before any
            // row is read.
            int _cursorIndexOfSiteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "siteId");
            int _cursorIndexOfRegistrationMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "registrationMode");
            int _cursorIndexOfRegistrationIntroductionModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "registrationIntroductionModel");
            SiteRegistration _result;
            // Only the first row counts: any further rows are ignored, and an empty result gives
            // null.
            if(c.moveToFirst()) {
                _result = new SiteRegistration();
                int _tmpSiteId;
                _tmpSiteId = c.getInt(_cursorIndexOfSiteId);
                _result.setSiteId(_tmpSiteId);
                int _tmpRegistrationMode;
                _tmpRegistrationMode = c.getInt(_cursorIndexOfRegistrationMode);
                _result.setRegistrationMode(_tmpRegistrationMode);
                SiteRegistrationIntroductionModel _tmpRegistrationIntroductionModel;
                String _json;
                _json = c.getString(_cursorIndexOfRegistrationIntroductionModel);
                // Parsed with the same adapter that wrote the column in SiteRegistrationDaoImpl.
                _tmpRegistrationIntroductionModel = JsonAdapter.getInstance().fromJson(_json, SiteRegistrationIntroductionModel.class);
                _result.setRegistrationIntroductionModel(_tmpRegistrationIntroductionModel);
            }
            else {
                _result = null;
            }
            return _result;
        } finally {
            c.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool once the object is finalized; call() must not run
        // after that point.
        statement.release();
    }
}
