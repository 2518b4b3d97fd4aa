/*
 * Robolectric tests of the tag badges shown on chat messages, run against a stub server. tag()
 * puts a tag on a message through the HTTP API under another sign-in, badge() searches the view
 * tree for a badge by its text, and open() builds the chat screen and waits until message 2303's
 * row is present. The first test tags message 2302 before opening, taps its badge, and checks the
 * extras of the intent that was started. The second opens the chat, waits until the server holds
 * the book subscription, and has another user tag a message. It then waits for that badge to
 * appear on the open screen.
 */
package com.solvoto.devel.activity.tags;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import app.community.chat.ChatMessagesFragment;
import e.j.a.tags.TagSummaryView;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import testing.SignIn;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.messages;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.row;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.subscribeAfresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tag badges on chat messages: tapping one, and seeing a change made elsewhere arrive live. */
@RunWith(RobolectricTestRunner.class)
public class ChatTagsTest {
    /**
     * One server for the class; the tags added by the first test stay in it for the second.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Tags a message with an option, through the API as the user's own app would. */
    static void tag(String email, String password, int messageId, int tagId, int optionId) throws Exception {
        // A separate session for the given account, sent as the Basic Authorization value. The
        // app's own session is left untouched.
        String sessionId = SignIn.sessionOf(email, password);
        // A multipart form with tagId and a single tagOptionIds value.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("tagId", String.valueOf(tagId))
                .addFormDataPart("tagOptionIds", String.valueOf(optionId)).build();
        // The 11 in the path is the entity type, and the first test expects that same value as
        // entity_type_id. The api.base.url property is joined directly to "api/...", so it must
        // end with a slash.
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + "api/tags/entities/11/" + messageId)
                .header("Authorization", "Basic " + sessionId).put(body).build();
        // Try-with-resources closes the response body, and any non-2xx status fails the test.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /** The tag badge on screen whose value reads as given, or null. */
    static TagSummaryView badge(View view, String value) {
        // A RecyclerView adds its rows as child views only during layout. Measuring and laying it
        // out at an exact 1000 by 20000 first gives the search rows to walk.
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1000, 20000);
        }
        // The match needs the subtitle text to equal the value exactly.
        if (view instanceof TagSummaryView && ((TagSummaryView) view).binding.subtitleText.getText().toString().equals(value)) {
            return (TagSummaryView) view;
        }
        // Depth-first, in child order. The loop condition also ends at once for views that aren't
        // ViewGroups, and the first match found is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TagSummaryView found = badge(((ViewGroup) view).getChildAt(i), value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Hands the controller back through a one-element array, because the return value is the
     * fragment.
     */
    static ChatMessagesFragment open(ActivityController<ChatMessageControllerActivity>[] out) {
        Application app = RuntimeEnvironment.getApplication();
        // Opens the chat screen with the ids 501, 2001 and 2201.
        out[0] = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2201)).setup();
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        // The assignment inside the condition keeps the fragment found on the last poll. The wait
        // ends only once message 2303's row exists.
        StubServerRule.await(() -> (fragment[0] = messages(out[0].get())) != null && row(fragment[0], 2303) != null);
        return fragment[0];
    }

    @Test
    public void tappingATagBadgeOpensTheTagsOfThatMessage() throws Exception {
        signIn("ana@example.com", "secret");
        // Tags message 2302 before the chat opens, so it loads already tagged. Option 1312 is the
        // one shown as "Genetics".
        tag("ana@example.com", "secret", 2302, 1301, 1312);
        ActivityController<ChatMessageControllerActivity>[] controller = new ActivityController[1];
        ChatMessagesFragment fragment = open(controller);
        TagSummaryView[] genetics = new TagSummaryView[1];
        // The badge may appear after the row itself, so it is polled for.
        StubServerRule.await(() -> (genetics[0] = badge(fragment.requireView(), "Genetics")) != null);
        genetics[0].binding.container.performClick();
        // The intent comes from the activity's own shadow, because the badge click starts the
        // activity from that screen.
        Intent opened = shadowOf(controller[0].get()).getNextStartedActivity();
        assertEquals(ViewTagsActivity.class.getName(), opened.getComponent().getClassName());
        // Entity type 11 matches the path that tag() used, and the entity id is the tagged
        // message.
        assertEquals(11, opened.getIntExtra("entity_type_id", 0));
        assertEquals(2302, opened.getIntExtra("entity_id", 0));
        controller[0].pause().stop().destroy();
    }

    @Test
    public void aTagAddedElsewhereShowsUpLive() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity>[] controller = new ActivityController[1];
        ChatMessagesFragment fragment = open(controller);
        // Renews the chat screen's live subscription through the chat test's helper before the
        // server is checked.
        subscribeAfresh(controller[0]);
        // the server has taken the book subscription on the app's current connection before Bob tags
        stub.awaitSubscribed("book/501");
        // Bob tags Dev's message from his own app.
        tag("bob@example.com", "hunter2", 2303, 1301, 1311);
        // The screen is not reopened, so the "Cells" badge, option 1311, can only appear through
        // the live update.
        StubServerRule.await(() -> badge(fragment.requireView(), "Cells") != null);
        // Message 2303 carries exactly one tag once the update has arrived.
        assertEquals(1, row(fragment, 2303).getCommunityMessage().getTagInfo().getTags().size());
        com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.settled(fragment);
        // Destroys the activity so that its connection does not outlive the test.
        controller[0].pause().stop().destroy();
    }
}
