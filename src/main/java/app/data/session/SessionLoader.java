/*
 * Rebuilds a login-session response model from the local login_session table for a given user id,
 * loading the linked user through UserLoader. Each call opens a fresh database helper and closes
 * it, along with the cursor, in finally.
 */
package app.data.session;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.solvoto.devel.model.session.PlatformConfigModel;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;

import app.user.query.UserLoader;
import app.storage.KnowledgeDbHelper;

public class SessionLoader {
    public Context context;

    public SessionLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns null when no row matches or when any step throws. Errors are logged, not rethrown.
     */
    public UserSessionLoginResponseModel loadSession(int reqUserId) {
        UserSessionLoginResponseModel sessionModel = null;
        Cursor cursor = null;

        KnowledgeDbHelper knowledgeDbHelper = new KnowledgeDbHelper(context);

        String SQLiteQuery = "SELECT " +
                " * " +
                " FROM " + "login_session " +
                " WHERE user_id = " + reqUserId;
        try {
            cursor = knowledgeDbHelper.queryRaw(SQLiteQuery);
            if (cursor != null && cursor.getCount() > 0) {
                sessionModel = new UserSessionLoginResponseModel();
                UserLoader loader = new UserLoader(context);

                // Columns are read by position: 0 is the email, 2 the server version, 3 the
                // session id, 4 the user id and 5 the websocket URL. If several rows match, later
                // rows overwrite earlier ones in the same model.
                while (cursor.moveToNext()) {
                    sessionModel.setEmail(cursor.getString(0));
                    sessionModel.setServerVersion(cursor.getString(2));
                    sessionModel.setSessionId(cursor.getString(3));
                    int userId = cursor.getInt(4);
                    // A user id of 0 leaves the model's user unset.
                    if (userId != 0) {
                        sessionModel.setUser(loader.loadUser(cursor.getInt(4)));
                    }

                    // Each row replaces the platform config with a new one that holds only that
                    // row's websocket URL.
                    PlatformConfigModel conf = new PlatformConfigModel();
                    conf.setWebsocketUrl(cursor.getString(5));
                    sessionModel.setPlatformConfigModel(conf);
                }

            }
        } catch (Exception exception) {
            sessionModel = null;
            Log.e(getClass() + " :: select()", String.valueOf(exception.getLocalizedMessage()), exception);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            knowledgeDbHelper.close();
        }
        return sessionModel;
    }
}
