package testing;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.sync.LoginObserver;
import e.j.a.session.SessionManager;

/** Signs a user in to a site as the app does after a login: the login call, then LoginObserver. */
public final class SignIn {
    private SignIn() {
    }

    public static UserSession as(String email, String password, int siteId) throws IOException {
        Map<String, String> form = new HashMap<>();
        form.put("siteId", String.valueOf(siteId));
        form.put("email", email);
        form.put("password", password);
        UserSessionLoginResponseModel response = KnowledgeApp.apiService.login(form).execute().body();
        LoginObserver.INSTANCE.onChanged(response);
        String sessionId = response.getSessionId();
        StubServerRule.await(() -> SessionManager.getInstance().getCurrentSessionOrDefault() != null
                && sessionId.equals(SessionManager.getInstance().getCurrentSessionOrDefault().getSessionId())
                && SessionManager.getInstance().findSessionById(sessionId) != null);
        return SessionManager.getInstance().getCurrentSessionOrDefault();
    }
}
