/*
 * Reacts to each new list of user sessions. It stores the list in SessionManager and preferences
 * and picks the current session. When a session is available, it connects the socket, queues the
 * analytics reporting job and requests an FCM token, which FcmTokenCallback sends to the server.
 * This runs on every emission, so each change that leaves a session repeats the connect, job and
 * token steps.
 */
package app.session;

import android.content.Intent;

import androidx.lifecycle.Observer;

import e.j.a.session.SessionManager;
import app.prefs.SharedPrefsHelper;
import app.socket.SocketManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.service.AnalyticsReportingJobService;
import com.solvoto.devel.singleton.KnowledgeApp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.List;
import java.util.Objects;

public final class SessionsObserver implements Observer {
    public final SessionOwner sessionOwner;

    public SessionsObserver(SessionOwner sessionOwner) {
        this.sessionOwner = sessionOwner;
    }

    @Override
    public final void onChanged(Object obj) {
        SessionOwner sessionOwner = this.sessionOwner;
        // The cast is unchecked, and a null list would throw at sessions.size() below.
        List sessions = (List) obj;
        Objects.requireNonNull(sessionOwner);
        timber.log.Timber.d("Updating Sessions", new Object[0]);
        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.sessions = sessions;
        // Deep links match a link's site against this stored list (DeepLinkingActivity).
        SharedPrefsHelper.sharedPreferences.edit().putString("PREFERENCES_KEY_SESSION_LIST", KnowledgeApp.gson.toJson(sessions)).apply();

        // For example, with three sessions and a current id no longer among them, the first
        // session becomes current; if the current one is still listed, it is kept.
        if (sessions.size() == 0) {
            sessionManager.setCurrentSession(null);
        } else if (sessions.size() == 1) {
            sessionManager.setCurrentSession((UserSession) sessions.get(0));
        } else {
            // Several sessions: restore the saved one, or fall back to the first if the current one is gone
            if (sessionManager.currentSession == null) {
                sessionManager.setCurrentSession(SharedPrefsHelper.getActiveSession());
            } else if (sessionManager.findSessionById(sessionManager.currentSession.getSessionId()) == null) {
                sessionManager.setCurrentSession((UserSession) sessions.get(0));
            }
        }

        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            SocketManager.getInstance().webSocket.connect();

            AnalyticsReportingJobService.enqueueWork(KnowledgeApp.appContext, new Intent());

            // The token request that follows delivers its completion through
            // TaskExecutors.MAIN_THREAD, so FcmTokenCallback runs on the main thread.
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance();
            }
            ((Task) com.google.firebase.iid.FirebaseInstanceId.getInstance().getInstanceId().continueWith(new InstanceIdTokenContinuation()))
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new FcmTokenCallback(sessionOwner));
        }

    }
}
