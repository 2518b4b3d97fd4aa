/*
 * Calls the app's API service synchronously against the stub server to check the two-step login.
 * An account login returns a library of sites and a temporary session. A site login made with that
 * session returns a user, and the server records a session for that user. A wrong password returns
 * a user message and creates no session. account builds the form fields the account login sends.
 */
package app.retrieve.api;

import com.solvoto.devel.model.account.AccountLoginResponseModel;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RetrieveServiceTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    private static Map<String, String> account(String email, String password) {
        Map<String, String> form = new HashMap<>();
        form.put("email", email);
        form.put("password", password);
        form.put("clientVersion", "9.81.5");
        return form;
    }

    @Test
    public void accountLoginThenSiteLoginWithTheTemporarySession() throws Exception {
        // execute() runs the call on this thread, so the body is ready when it returns.
        AccountLoginResponseModel account = KnowledgeApp.apiService.loginAccount(account("ana@example.com", "secret")).execute().body();
        assertNull(account.getError());
        assertEquals(2, account.getLibrary().getSites().size());

        // The site login reaches the account's session through SessionManager.lastSessionId. The
        // value is set just for that one call and cleared right after, so it does not stay set for
        // later tests.
        SessionManager.getInstance().lastSessionId = account.getSession().getSessionId();
        UserSessionLoginResponseModel site = KnowledgeApp.apiService.loginWithAccount(3).execute().body();
        SessionManager.getInstance().lastSessionId = null;
        assertEquals(31, site.getUser().getId());
        // The server's session table maps the new site session to the same user id, 31.
        assertEquals(31, stub.server.store.sessions.get(site.getSessionId()).userId());
    }

    @Test
    public void wrongPasswordGivesTheErrorTheLoginScreenShows() throws Exception {
        // Sessions are counted before the call, so the assert below proves the failed login added
        // none.
        int sessions = stub.server.store.sessions.size();
        AccountLoginResponseModel account = KnowledgeApp.apiService.loginAccount(account("ana@example.com", "wrong")).execute().body();
        assertEquals("The email or password is not correct.", account.getError().getUserMessage());
        assertEquals(sessions, stub.server.store.sessions.size());
    }
}
