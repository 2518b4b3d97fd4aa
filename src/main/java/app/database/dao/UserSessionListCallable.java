package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.UserSession;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Like UserSessionCallable, but maps every row. An empty result gives an empty list.
 */
public class UserSessionListCallable implements Callable {

    public final d.t.h_2 statement;
    public final UserSessionDaoImpl dao;

    public UserSessionListCallable(UserSessionDaoImpl dao, d.t.h_2 statement) {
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
            // Sized to the row count, so adding each session never grows the list.
            ArrayList<UserSession> total = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                UserSession usc = new UserSession();
                usc.setUserId(c.getInt(userIdIndex));
                usc.setSiteId(c.getInt(siteIdIndex));
                usc.setSessionId(c.getString(sessionIdIndex));
                usc.setEmail(c.getString(emailIndex));
                usc.setServerVersion(c.getString(serverVersionIndex));
                // platformConfig and user are stored as JSON text. Any exception from parsing ends
                // the whole call, and finally still closes the cursor.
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
