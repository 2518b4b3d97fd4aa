/*
 * Handles the finished FCM token task that SessionsObserver registers on the main thread. When the
 * task succeeds with a non-empty token and a current session exists, it sends the session id and
 * the token to updateSession. Progress is reported under REQUEST_UPDATE_SESSION through the owner
 * model's view state and state LiveData.
 */
package app.session;

import android.text.TextUtils;

import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.base.BaseViewModel;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Objects;

public final class FcmTokenCallback implements OnCompleteListener {
    public final SessionOwner sessionOwner;

    public FcmTokenCallback(SessionOwner sessionOwner) {
        this.sessionOwner = sessionOwner;
    }

    @Override
    public final void onComplete(Task task) {
        SessionOwner sessionOwner = this.sessionOwner;
        Objects.requireNonNull(sessionOwner);

        UserSession currentSession;
        String token;

        // When isSuccessful() is false, this only logs and returns.
        if (!task.isSuccessful()) {
            timber.log.Timber.d("getInstanceId failed", new Object[0]);
            return;
        }

        if (task.getResult() != null) {
            // The result is cast to String, so a non-String result throws ClassCastException.
            token = (String) task.getResult();

            timber.log.Timber.d("FCM token received", new Object[0]);
            currentSession = SessionManager.getInstance().getCurrentSessionOrDefault();

            // TextUtils.isEmpty covers both null and empty tokens; with no current session nothing
            // is sent.
            if (!TextUtils.isEmpty(token) && currentSession != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("sessionId", currentSession.getSessionId());
                params.put("deviceMessagingToken", token);

                // sessionOwner.model must be set before the token arrives, or requireNonNull
                // throws NullPointerException.
                BaseViewModel model = sessionOwner.model;
                Objects.requireNonNull(model);
                MutableLiveData result = new MutableLiveData<>();
                KnowledgeApp.apiService.updateSession(params).enqueue(
                        new RequestStatusCallback<>("REQUEST_UPDATE_SESSION", model.viewState, model.stateLiveData, result));
            }
        }
    }
}
