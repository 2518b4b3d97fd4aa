/*
 * Opens the chat screen on tab 2 of topic 2202 and waits for the resumed
 * TopicAttachmentsFragment's adapter to hold an attachment. It then checks that the adapter holds
 * exactly one row. That row should be attachment 1002, posted by user 12.
 */
package app.community.chat;

import android.app.Application;


import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.model.community.CommunityTopicAttachmentModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TopicAttachmentsFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void attachmentsTabListsTheTopicsAttachmentsWithTheirPoster() throws Exception {
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.newIntent(app, 501, 2001, 2202, 0, 2)).setup();
        TopicAttachmentsFragment[] fragment = new TopicAttachmentsFragment[1];
        // The wait ends at one or more rows, and the next check demands exactly one, so an extra
        // row still fails the test.
        StubServerRule.await(() -> (fragment[0] = Views.resumed(controller.get(), TopicAttachmentsFragment.class)) != null && fragment[0].adapter != null && fragment[0].adapter.attachments.size() >= 1);
        assertEquals(1, fragment[0].adapter.attachments.size());
        CommunityTopicAttachmentModel row = fragment[0].adapter.attachments.get(0);
        assertEquals(1002, row.getAttachment().getId());
        assertEquals(12, row.getPostedBy().getId());
        controller.pause().stop().destroy();
    }
}
