package testing;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import com.neovisionaries.ws.client.WebSocketState;

import org.java_websocket.WebSocket;
import org.robolectric.util.ReflectionHelpers;

import app.socket.SocketManager;
import app.storage.AppExecutors;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in API server on a free port for one test class, points the app at it, and
 * waits for the app's asynchronous calls to come back to the main thread.
 */
public class StubServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = StubServer.start(port);
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        // A class starts on a fresh event bus: screens that an earlier class's failed test left
        // open stay subscribed to the old one and take none of this class's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The crash reporter the launcher starts ends the process on a background thread's
        // exception unless a default handler was there before it; the test run reports instead.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper (its clock too) until the condition holds; fails after a minute (CI runs three test JVMs at once). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app's disk thread has done all that was queued on it so far (saves of answers already in). */
    public static void awaitDiskSaves() {
        AtomicBoolean done = new AtomicBoolean();
        AppExecutors.getInstance().diskIO.execute(() -> done.set(true));
        await(done::get);
    }

    /** Waits until this server holds the subscription to the topic on the app's current socket connection. */
    public void awaitSubscribed(String topic) {
        Map<WebSocket, Set<String>> subscribed = ReflectionHelpers.getField(server.socket, "subscriptions");
        await(() -> SocketManager.getInstance().webSocket.state == WebSocketState.OPEN && subscribed.entrySet().stream()
                .anyMatch(e -> e.getKey().isOpen() && e.getValue().contains(topic)
                        && e.getKey().getRemoteSocketAddress().getPort() == SocketManager.getInstance().webSocket.socket.getSocket().getLocalPort()));
    }
}
