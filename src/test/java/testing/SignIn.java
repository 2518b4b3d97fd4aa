package testing;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.library.LibrarySummaryModel;

import app.sync.LibraryApiService;
import app.sync.LoginObserver;
import e.j.a.session.SessionManager;

/** Signs a user in to a site as the app does after a login: the login call, then LoginObserver. */
public final class SignIn {
    private SignIn() {
    }

    private static UserSessionLoginResponseModel login(String email, String password, int siteId) throws IOException {
        Map<String, String> form = new HashMap<>();
        form.put("siteId", String.valueOf(siteId));
        form.put("email", email);
        form.put("password", password);
        return KnowledgeApp.apiService.login(form).execute().body();
    }

    /** Another user's session on site 1, as that user's own app holds it; the app here stays signed in as it was. */
    public static String sessionOf(String email, String password) throws IOException {
        return login(email, password, 1).getSessionId();
    }

    public static UserSession as(String email, String password, int siteId) throws IOException {
        UserSessionLoginResponseModel response = login(email, password, siteId);
        LoginObserver.INSTANCE.onChanged(response);
        String sessionId = response.getSessionId();
        StubServerRule.await(() -> SessionManager.getInstance().getCurrentSessionOrDefault() != null
                && sessionId.equals(SessionManager.getInstance().getCurrentSessionOrDefault().getSessionId())
                && SessionManager.getInstance().findSessionById(sessionId) != null);
        return SessionManager.getInstance().getCurrentSessionOrDefault();
    }

    /** Signs in as {@link #as} does, then waits until the app's session list, read again from its database, has taken the change. */
    public static void listed(String email, String password, int siteId) throws IOException {
        List<?> before = SessionManager.getInstance().sessions;
        as(email, password, siteId);
        StubServerRule.await(() -> SessionManager.getInstance().sessions != before && !SessionManager.getInstance().sessions.isEmpty());
    }

    /** Signs in as {@link #listed} does, then fetches the library summary as the login screen does and waits until the app has stored it. */
    public static void withLibrary(String email, String password, int siteId) throws IOException {
        listed(email, password, siteId);
        LiveData<LibrarySummaryModel> library = new LibraryApiService().fetchUserLibrary("9.81.5", "test", "UTC", null);
        StubServerRule.await(() -> library.getValue() != null);
        // The app stores the library on its disk thread; search opens once it is stored.
        StubServerRule.awaitDiskSaves();
    }
}
