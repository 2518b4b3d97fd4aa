/*
 * Exercises SocketManager's singleton websocket against the stub server. After signing in, the
 * test waits for the socket to reach OPEN and sends the alert subscription. It then expects the
 * unread count pushed back to land in SessionManager. The expected count is computed from the stub
 * store itself, so it holds whatever alerts other fixtures left there.
 */
package app.socket;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.neovisionaries.ws.client.WebSocketState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertTrue;

/** The websocket as the app runs it: connected with the session once one is stored. */
@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void socketPushesTheAlertCountsAfterTheAlertSubscription() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        JsonObject alert = new JsonObject();
        alert.addProperty("id", stub.server.store.nextId());
        alert.addProperty("userId", 12);
        alert.addProperty("categoryId", 1);
        alert.addProperty("read", false);
        // One more unread alert for user 12 makes sure the pushed count is at least 1.
        stub.server.store.list("alerts").add(alert);
        int unread = 0;
        for (JsonElement e : stub.server.store.list("alerts")) {
            JsonObject a = e.getAsJsonObject();
            unread += a.get("userId").getAsInt() == 12 && !a.get("read").getAsBoolean() ? 1 : 0;
        }
        int expected = unread;
        SocketManager socket = SocketManager.getInstance();
        StubServerRule.await(() -> socket.webSocket.state == WebSocketState.OPEN);
        // Setting -1 first means the await can't pass on a count left from an earlier push; only a
        // fresh update brings it to the expected value, e.g. 1 when the store held no other unread
        // alert for user 12.
        SessionManager.getInstance().unreadAlertCount = -1;
        socket.subscribeAlerts();
        StubServerRule.await(() -> SessionManager.getInstance().unreadAlertCount == expected);
        // The sent subscription is recorded by its exact JSON text.
        assertTrue(socket.subscriptions.contains("{\"command\":\"c/alert/subscribe\"}"));
    }
}
