/*
 * Makes a session current and persists it. The platform config is attached first, so both the
 * in-memory current session and the stored row carry it. It then asks a SessionLoader about the
 * same user. If that returns a session, a DeleteSessionTask for that user is queued on the disk
 * executor.
 */
package app.sync;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.PlatformConfigModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.data.session.SessionLoader;
import app.database.dao.UserSessionDaoImpl;
import e.j.a.session.DeleteSessionTask;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;

public final class UserSessionSaveTask implements Runnable {
    public final UserSession session;
    public final PlatformConfigModel platformConfig;


    public UserSessionSaveTask(UserSession session, PlatformConfigModel platformConfig) {
        this.session = session;
        this.platformConfig = platformConfig;
    }

    @Override
    public final void run() {
        UserSession session = this.session;
        session.setPlatformConfig(platformConfig);
        SessionManager.getInstance().setCurrentSession(session);
        ((UserSessionDaoImpl) KnowledgeApp.userDb.userSessionDao()).insert(session);
        int userId = session.getUserId();
        SessionLoader sessionLoader = new SessionLoader(KnowledgeApp.appContext);
        // The lookup and the deletion use the user id of the session just saved. When nothing is
        // loaded, no deletion is queued.
        if (sessionLoader.loadSession(userId) != null) {
            AppExecutors.getInstance().diskIO.execute(new DeleteSessionTask(sessionLoader, userId));
        }
    }
}
