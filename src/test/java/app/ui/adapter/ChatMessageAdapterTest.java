/*
 * Robolectric tests that sign in against a shared StubServerRule server, open a chat topic screen,
 * click parts of one message's row, and then check either the next started activity or a snackbar.
 * open polls until a resumed ChatMessagesFragment holds a given message id. position maps a
 * message id to its adapter index, and row scrolls the list until that index has a bound view
 * holder. linkMessage must run before open, because it writes a link media record and a message
 * pointing at it into the server store before the screen starts loading.
 */
package app.ui.adapter;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.community.chat.ChatMessagesFragment;
import app.ui.delegates.ChatMessageDelegate;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Taps inside a chat message's row: the author's name and a link attachment. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageAdapterTest {
    /**
     * The class rule gives all tests one server, so records added by linkMessage stay in its
     * store. Each call therefore uses its own media and message ids (1090/2390, 1091/2391).
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    static ChatMessagesFragment open(ActivityController<ChatMessageControllerActivity> controller, int lastMessageId) {
        // A one-element array lets the polling lambda hand the fragment back, since a captured
        // local must be effectively final.
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        StubServerRule.await(() -> {
            // All fragments are rescanned on every poll. If several resumed ChatMessagesFragments
            // are present, the last one in the manager's list is kept.
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof ChatMessagesFragment && f.isResumed()) {
                    fragment[0] = (ChatMessagesFragment) f;
                }
            }
            // position returns -1 until the message has been loaded into the adapter, so the wait
            // keeps going until then.
            return fragment[0] != null && position(fragment[0], lastMessageId) >= 0;
        });
        return fragment[0];
    }

    static int position(ChatMessagesFragment fragment, int messageId) {
        // Items that are not ChatMessageDelegateModel, or that carry a null message, are skipped.
        // The first index whose message id matches is returned, or -1 if none matches.
        List<?> items = fragment.mAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ChatMessageDelegateModel) {
                CommunityMessage message = ((ChatMessageDelegateModel) items.get(i)).getCommunityMessage();
                if (message != null && message.getId() == messageId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The shown row of the message, scrolled into view. */
    static ChatMessageDelegate.ChatMessageViewHolder row(ChatMessagesFragment fragment, int messageId) {
        RecyclerView list = fragment.mBinding.recyclerView;
        // A later load may move the row or scroll the list away, so the row is looked up and scrolled to until it shows.
        StubServerRule.await(() -> {
            // The position is recomputed on every poll because new items can shift the message's
            // index between polls.
            int position = position(fragment, messageId);
            if (list.findViewHolderForAdapterPosition(position) != null) {
                return true;
            }
            list.scrollToPosition(position);
            return false;
        });
        // The position is looked up again after the wait. The cast expects the holder at that
        // index to be a ChatMessageDelegate row.
        return (ChatMessageDelegate.ChatMessageViewHolder) list.findViewHolderForAdapterPosition(position(fragment, messageId));
    }

    @Test
    public void tappingAnotherMembersNameOpensTheirProfileButNotOnesOwn() throws Exception {
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        // 501, 2001 and 2202 take the same argument places that linkMessage fills with the book,
        // community and topic ids of its message record.
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2202)).setup();
        ChatMessagesFragment fragment = open(controller, 2306);
        // Activities queued while the screen was set up are dropped, so the next check only sees
        // what the taps start.
        shadowOf(app).clearNextStartedActivities();
        // The test expects message 2305 to be the signed-in member's own, so clicking its title
        // starts nothing.
        row(fragment, 2305).binding.titleView.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        // For the other member's message, the title click must open the contact screen for user
        // 12. Because getIntExtra falls back to 0, a missing user_id extra fails the check.
        row(fragment, 2306).binding.titleView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactDetailsControllerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("user_id", 0));
        controller.pause().stop().destroy();
    }

    /** Posts a message with a link attachment in ana's forum topic and opens the topic as ana. */
    static ActivityController<ChatMessageControllerActivity> linkMessage(int mediaId, int messageId, String url) throws Exception {
        // The link is stored under both "link" and "url" with the same address, and is owned by
        // user 12 in book 501.
        JsonObject link = new JsonObject();
        link.addProperty("id", mediaId);
        link.addProperty("bookId", 501);
        link.addProperty("ownerUserId", 12);
        link.addProperty("type", "LINK");
        link.addProperty("title", "Cell organelles");
        link.addProperty("link", url);
        link.addProperty("url", url);
        link.addProperty("domain", "example.com");
        // The media record goes into the "bookMedia" list, and the message below points to it
        // through attachmentId set to the same mediaId.
        stub.server.store.list("bookMedia").add(link);
        JsonObject message = new JsonObject();
        message.addProperty("id", messageId);
        message.addProperty("communityId", 2002);
        message.addProperty("topicId", 2204);
        message.addProperty("authorId", 12);
        message.addProperty("typeId", 1);
        message.addProperty("text", "A good overview.");
        message.addProperty("dateCreated", 1767500000000L);
        message.addProperty("dateLastUpdated", 1767500000000L);
        message.addProperty("deleted", false);
        message.addProperty("edited", false);
        message.addProperty("attachmentId", mediaId);
        stub.server.store.list("messages").add(message);

        // Sign-in and screen setup come after both store writes, so the screen's first load
        // already includes the new message.
        signIn("ana@example.com", "secret");
        return Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2002, 2204)).setup();
    }

    @Test
    public void tappingALinkAttachmentOpensTheLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatMessageControllerActivity> controller = linkMessage(1090, 2390, "https://example.com/organelles");
        ChatMessagesFragment fragment = open(controller, 2390);
        // Clearing the queue first means the next started activity can only come from the link
        // click.
        shadowOf(app).clearNextStartedActivities();
        // In the attachment tag, tertiaryText is the clickable view that opens the link.
        row(fragment, 2390).binding.tagBinding.tertiaryText.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The link opens through an ACTION_VIEW intent, with the message's URL as its data string.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://example.com/organelles", next.getDataString());
        controller.pause().stop().destroy();
    }

    @Test
    public void tappingALinkNoAppOpensSaysSoInsteadOfCrashing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatMessageControllerActivity> controller = linkMessage(1091, 2391, "https://example.com/ribosomes");
        ChatMessagesFragment fragment = open(controller, 2391);
        // no installed app handles web links
        shadowOf(app).checkActivities(true);
        row(fragment, 2391).binding.tagBinding.tertiaryText.performClick();
        // The main looper is idled so the snackbar posted after the failed start is attached and
        // shows its text.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = controller.get().getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.error_intent_action_view_not_found), snackbar.getText().toString());
        controller.pause().stop().destroy();
    }
}
