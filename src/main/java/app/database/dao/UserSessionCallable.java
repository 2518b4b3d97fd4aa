package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.UserSession;

import java.util.concurrent.Callable;

/**
 * Loads at most one UserSession. It returns null when the query yields no row, and any extra rows
 * are ignored.
 */
public class UserSessionCallable implements Callable {

    public final d.t.h_2 statement;
    public final UserSessionDaoImpl dao;

    public UserSessionCallable(UserSessionDaoImpl dao, d.t.h_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.T();
    }

    @Override
    public Object call() {
        Cursor c = d.t.n.b.b(dao.database, statement, false, null);
        try {
            int userIdIndex = d.s.a.n(c, "userId");
            int siteIdIndex = d.s.a.n(c, "siteId");
            int sessionIdIndex = d.s.a.n(c, "sessionId");
            int emailIndex = d.s.a.n(c, "email");
            int serverVersionIndex = d.s.a.n(c, "serverVersion");
            int platformConfigIndex = d.s.a.n(c, "platformConfig");
            int userIndex = d.s.a.n(c, "user");
            UserSession usc = null;
            if (c.moveToFirst()) {
                usc = new UserSession();
                usc.setUserId(c.getInt(userIdIndex));
                usc.setSiteId(c.getInt(siteIdIndex));
                usc.setSessionId(c.getString(sessionIdIndex));
                usc.setEmail(c.getString(emailIndex));
                usc.setServerVersion(c.getString(serverVersionIndex));
                // platformConfig and user are stored as JSON text and are rebuilt here on every
                // load.
                usc.setPlatformConfig(ModelJson.parsePlatformConfig(c.getString(platformConfigIndex)));
                usc.setUser(ModelJson.parseUser(c.getString(userIndex)));
            }
            return usc;
        } finally {
            // Closed in finally so that a parse exception does not leave the cursor open.
            c.close();
        }
    }
}
