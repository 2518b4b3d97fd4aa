/*
 * Seeds sixty messages into topic 2204 of community 2002 in the server store and opens the chat
 * screen on that topic. It first waits for the resumed ChatMessagesFragment to show the newest
 * seeded message. It then scrolls the message list to its top and waits for the oldest seeded
 * message to load. That message and one already stored for the topic show only once an earlier
 * page has been fetched.
 */
package app.community.chat;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatScrollListenerTest {
    /**
     * A class rule wraps the whole class once, so every test here shares one StubServerRule and
     * its store.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void scrollingToTheTopLoadsEarlierMessages() throws Exception {
        // Sixty messages more than one page (fifty) of the topic.
        for (int i = 1; i <= 60; i++) {
            JsonObject message = new JsonObject();
            // With i running from 1 to 60, the ids run from 9001 to 9060 and the texts from
            // "Organism 1" to "Organism 60".
            message.addProperty("id", 9000 + i);
            message.addProperty("communityId", 2002);
            message.addProperty("topicId", 2204);
            message.addProperty("authorId", 14);
            message.addProperty("typeId", 1);
            message.addProperty("text", "Organism " + i);
            // The timestamps rise one minute per message, so "Organism 60" is the newest and
            // "Organism 1" the oldest.
            message.addProperty("dateCreated", 1767500000000L + i * 60000L);
            message.addProperty("dateLastUpdated", 1767500000000L + i * 60000L);
            message.addProperty("deleted", false);
            message.addProperty("edited", false);
            stub.server.store.list("messages").add(message);
        }
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2002, 2204)).setup();
        // The one-element array lets the polling lambda hand the fragment back, since a lambda can
        // capture only effectively final locals.
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        StubServerRule.await(() -> {
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                // Only a resumed ChatMessagesFragment counts, so fragments held by the manager but
                // not showing are skipped.
                if (f instanceof ChatMessagesFragment && f.isResumed()) {
                    fragment[0] = (ChatMessagesFragment) f;
                }
            }
            return fragment[0] != null && texts(fragment[0]).contains("Organism 60");
        });
        // A first page of the fifty newest covers messages 11 to 60, so message 5 is not loaded
        // yet.
        assertFalse(texts(fragment[0]).contains("Organism 5"));
        // Reaching position 0, the top of the list, is what brings in the earlier page awaited
        // next.
        fragment[0].mBinding.recyclerView.scrollToPosition(0);
        StubServerRule.await(() -> texts(fragment[0]).contains("Organism 1"));
        assertTrue(texts(fragment[0]).contains("Tardigrades! They survive almost anything."));
        controller.pause().stop().destroy();
    }
}
