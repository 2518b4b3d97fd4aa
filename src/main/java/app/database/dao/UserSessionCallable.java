/*
 * Runs a prepared Room query and maps only its first row to a UserSession, returning null when the
 * result is empty. Plain columns are copied directly, while platformConfig and user hold JSON text
 * that ModelJson parses back into objects. The cursor is closed at the end of every call; the
 * statement stays bound until finalize releases it to Room's pool.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.UserSession;

import java.util.concurrent.Callable;

public class UserSessionCallable implements Callable {

    public final androidx.room.RoomSQLiteQuery statement;
    public final UserSessionDaoImpl dao;

    public UserSessionCallable(UserSessionDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Object call() {
        Cursor c = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            // Indexes are resolved by name up front; a query lacking any of these seven columns
            // throws before a row is read.
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "userId");
            int siteIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "siteId");
            int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "sessionId");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "email");
            int serverVersionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "serverVersion");
            int platformConfigIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "platformConfig");
            int userIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "user");
            UserSession usc = null;
            // moveToFirst returns false on an empty cursor, leaving usc null; rows after the first
            // are ignored.
            if (c.moveToFirst()) {
                usc = new UserSession();
                usc.setUserId(c.getInt(userIdIndex));
                usc.setSiteId(c.getInt(siteIdIndex));
                usc.setSessionId(c.getString(sessionIdIndex));
                usc.setEmail(c.getString(emailIndex));
                usc.setServerVersion(c.getString(serverVersionIndex));
                usc.setPlatformConfig(ModelJson.parsePlatformConfig(c.getString(platformConfigIndex)));
                usc.setUser(ModelJson.parseUser(c.getString(userIndex)));
            }
            return usc;
        } finally {
            c.close();
        }
    }
}
