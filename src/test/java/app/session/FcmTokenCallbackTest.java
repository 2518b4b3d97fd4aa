/*
 * Checks how FcmTokenCallback turns a finished token task into a server update for the signed-in
 * session, using the stub server's user store as the visible result. Each test signs in first. It
 * then hands the callback a task that is already complete, with a token, an exception or an empty
 * string. Finally it reads the user record back from the store.
 */
package app.session;

import com.google.android.gms.tasks.Tasks;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * FCM cannot hand out a token here: the token task the session observer waits for is given to the
 * project's callback already completed, as Google Play services would complete it.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmTokenCallbackTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void theTokenIsRegisteredForTheCurrentSession() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // The task is complete before onComplete is called, so the callback can read its outcome
        // at once.
        new FcmTokenCallback(KnowledgeApp.sessionOwner).onComplete(Tasks.forResult("push-token-ana"));
        // The upload finishes off the test thread, so the check polls the stored user until the
        // field appears and only then compares its value.
        StubServerRule.await(() -> stub.server.store.find("users", "id", 11).has("deviceMessagingToken"));
        assertEquals("push-token-ana", stub.server.store.find("users", "id", 11).get("deviceMessagingToken").getAsString());
    }

    @Test
    public void aFailedOrEmptyTokenSendsNothing() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        // One failed task and one empty token are given in turn, and neither may leave a token on
        // the user record.
        new FcmTokenCallback(KnowledgeApp.sessionOwner).onComplete(Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE")));
        new FcmTokenCallback(KnowledgeApp.sessionOwner).onComplete(Tasks.forResult(""));
        StubServerRule.await(() -> true);
        // Absence of a field can't be awaited, so the test waits a fixed time and drains the main
        // looper to let any queued request land before asserting that user 12 has no token field.
        Thread.sleep(300);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(stub.server.store.find("users", "id", 12).has("deviceMessagingToken"));
    }
}
