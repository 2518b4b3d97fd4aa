/*
 * Runs a prepared Room query and maps every row to a UserSession, returning them in cursor order
 * as an ArrayList. It reads the same seven columns as UserSessionCallable and decodes
 * platformConfig and user with the same ModelJson parsers, but collects all rows instead of the
 * first. The cursor is closed after each call; the statement is released in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.UserSession;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class UserSessionListCallable implements Callable {

    public final androidx.room.RoomSQLiteQuery statement;
    public final UserSessionDaoImpl dao;

    public UserSessionListCallable(UserSessionDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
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
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "userId");
            int siteIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "siteId");
            int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "sessionId");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "email");
            int serverVersionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "serverVersion");
            int platformConfigIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "platformConfig");
            int userIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "user");
            // Presized to the row count; an empty result returns an empty list rather than null,
            // unlike the single-row callable.
            ArrayList<UserSession> total = new ArrayList<>(c.getCount());
            // moveToNext starts from before the first row, so the loop visits each row once, from
            // first to last.
            while (c.moveToNext()) {
                UserSession usc = new UserSession();
                usc.setUserId(c.getInt(userIdIndex));
                usc.setSiteId(c.getInt(siteIdIndex));
                usc.setSessionId(c.getString(sessionIdIndex));
                usc.setEmail(c.getString(emailIndex));
                usc.setServerVersion(c.getString(serverVersionIndex));
                usc.setPlatformConfig(ModelJson.parsePlatformConfig(c.getString(platformConfigIndex)));
                usc.setUser(ModelJson.parseUser(c.getString(userIndex)));
                total.add(usc);
            }
            return total;
        } finally {
            c.close();
        }
    }
}
