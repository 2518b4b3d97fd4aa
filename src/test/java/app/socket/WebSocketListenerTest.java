/*
 * Drives the app's websocket listener from the receiving side. Alert counts pushed over the socket
 * must reach the library screen's badge. An audio-variation command for the open book must raise
 * MediaReadyDialogFragment. Each recognised command must be posted on the default EventBus as its
 * model. Messages are injected by calling onTextMessage directly with a null socket, and screen
 * tests build their activity through Robolectric, poll with StubServerRule.await and tear the
 * activity down at the end.
 */
package app.socket;

import android.app.Application;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.book.BookTesting;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.free_retrieve_prod_0000.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.MediaReadyDialogFragment;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class WebSocketListenerTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void alertCountsComeOverTheSocketToTheLibraryBadge() throws Exception {
        // Two unread alerts in different categories for user 12, so the badge has to show the
        // total across categories.
        for (int category : new int[]{2, 4}) {
            JsonObject alert = new JsonObject();
            alert.addProperty("id", stub.server.store.nextId());
            alert.addProperty("userId", 12);
            alert.addProperty("read", false);
            alert.addProperty("categoryId", category);
            stub.server.store.list("alerts").add(alert);
        }
        // Counting over the whole store instead of assuming 2 keeps the expectation right when
        // other tests added alerts for user 12, e.g. one earlier unread alert gives 3.
        int unread = 0;
        for (com.google.gson.JsonElement e : stub.server.store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            unread += alert.get("userId").getAsInt() == 12 && !alert.get("read").getAsBoolean() ? 1 : 0;
        }
        int expected = unread;
        BookTesting.signIn("bob@example.com", "hunter2");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LibraryHomeActivity> controller =
                Robolectric.buildActivity(LibraryHomeActivity.class, LibraryHomeActivity.createIntent(app)).setup();
        LibraryHomeActivity activity = controller.get();
        // The screen subscribes on resume; the socket replays the subscription once it is open.
        StubServerRule.await(() -> SessionManager.getInstance().unreadAlertCount == expected);
        // The badge view may be created after the count arrives, so the poll waits for both the
        // view and its text to match.
        StubServerRule.await(() -> activity.alertBadge != null
                && String.valueOf(expected).equals(((TextView) activity.alertBadge.findViewById(R.id.unread_count)).getText().toString()));
        controller.pause().stop().destroy();
    }

    @Test
    public void anAudioVariationOfTheOpenBookShowsTheMediaReadyDialog() throws Exception {
        BookTesting.signInAna();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntent(app, 502)).setup();
        // Waiting until the socket holds book 502 means the injected command arrives while that
        // book is the socket's current one.
        StubServerRule.await(() -> SocketManager.getInstance().bookId == 502);
        // The command names media 5 and language es, which the dialog's arguments must carry
        // unchanged.
        SocketManager.getInstance().webSocket.onTextMessage(null,
                "{\"command\":\"s/media/audioVariation\",\"mediaId\":5,\"language\":\"es\"}");
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag(MediaReadyDialogFragment.TAG) != null);
        MediaReadyDialogFragment dialog = (MediaReadyDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(MediaReadyDialogFragment.TAG);
        assertEquals(5, dialog.getArguments().getInt("media_id"));
        assertEquals("es", dialog.getArguments().getString("language"));
        controller.pause().stop().destroy();
    }

    /**
     * EventBus subscriber that records the command name of every SocketCommandModel posted, in
     * arrival order, so one string comparison checks both which commands were posted and their
     * order.
     */
    public static class CommandCollector {
        final List<String> commands = new ArrayList<>();

        @Subscribe
        public void onEvent(SocketCommandModel command) {
            commands.add(command.getCommand());
        }
    }

    @Test
    public void eachCommandIsPostedAsItsModelAndErrorsOrUnknownCommandsAreNot() {
        CommandCollector collector = new CommandCollector();
        EventBus.getDefault().register(collector);
        // Unregistering in finally keeps the collector off the default bus, which outlives this
        // test, even when the assertion fails.
        try {
            WebSocketListener socket = SocketManager.getInstance().webSocket;
            // The error and the unknown command come first, so had either been posted it would
            // head the list and break the expected string.
            socket.onTextMessage(null, "{\"command\":\"s/system/error\",\"message\":\"Invalid session\"}");
            socket.onTextMessage(null, "{\"command\":\"s/nothing/known\"}");
            socket.onTextMessage(null, "{\"command\":\"s/community/topicContentUpdated\",\"topicId\":2201}");
            socket.onTextMessage(null, "{\"command\":\"s/book/updated\",\"bookId\":501}");
            socket.onTextMessage(null, "{\"command\":\"s/media/updated\",\"mediaId\":5}");
            assertEquals("[s/community/topicContentUpdated, s/book/updated, s/media/updated]", collector.commands.toString());
        } finally {
            EventBus.getDefault().unregister(collector);
        }
    }
}
