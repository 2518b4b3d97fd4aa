/*
 * Runs a Room query on a UserSessionDaoImpl's database and maps the first row into a UserSession,
 * or returns null when there is none. Integers and strings are copied across directly, while the
 * platformConfig and user columns hold JSON text that ModelJson parses into models. The
 * RoomSQLiteQuery given to the constructor stays held across calls and is released only in
 * finalize, and each call closes its cursor in a finally block.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.PlatformConfigModel;
import com.solvoto.devel.model.session.UserModel;

import java.util.concurrent.Callable;

public class UserSessionQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;

    public final UserSessionDaoImpl sessionDao;

    public UserSessionQuery(UserSessionDaoImpl sessionDao, final androidx.room.RoomSQLiteQuery statement) {
        this.sessionDao = sessionDao;
        this.statement = statement;
    }
    /**
     * Hands the query back to Room's pool at garbage collection. Nothing here releases it earlier,
     * so repeated calls reuse the same bound arguments.
     */
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Object call() {
        // Passing false means no in-memory copy of the cursor, and null means no cancellation
        // signal.
        final Cursor cursor = androidx.room.util.DBUtil.query(sessionDao.database, statement, false, null);
        try {
            // If any of these seven columns is missing, IllegalArgumentException is thrown before
            // a row is read; the finally block still closes the cursor.
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfSiteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
            final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfServerVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serverVersion");
            final int _cursorIndexOfPlatformConfig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "platformConfig");
            final int _cursorIndexOfUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user");

            final UserSession _result;
            if(cursor.moveToFirst()) {
                _result = new UserSession();

                final int _tmpUserId;
                _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final int _tmpSiteId;
                _tmpSiteId = cursor.getInt(_cursorIndexOfSiteId);
                _result.setSiteId(_tmpSiteId);
                final String _tmpSessionId;
                _tmpSessionId = cursor.getString(_cursorIndexOfSessionId);
                _result.setSessionId(_tmpSessionId);
                final String _tmpEmail;
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                _result.setEmail(_tmpEmail);
                final String _tmpServerVersion;
                _tmpServerVersion = cursor.getString(_cursorIndexOfServerVersion);
                _result.setServerVersion(_tmpServerVersion);

                final PlatformConfigModel _tmpPlatformConfig;
                final String _tmpPlatformConfigJson;
                _tmpPlatformConfigJson = cursor.getString(_cursorIndexOfPlatformConfig);
                // Parsed with ModelJson rather than JsonAdapter; whatever the parser returns for a
                // NULL column is passed to the setter unchanged.
                _tmpPlatformConfig = ModelJson.parsePlatformConfig(_tmpPlatformConfigJson);
                _result.setPlatformConfig(_tmpPlatformConfig);
                final UserModel _tmpUser;
                final String _tmpUserJson;
                _tmpUserJson = cursor.getString(_cursorIndexOfUser);
                _tmpUser = ModelJson.parseUser(_tmpUserJson);
                _result.setUser(_tmpUser);
            }
            else {
                // No session row matched, so the caller gets null.
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
        }
    }
}
