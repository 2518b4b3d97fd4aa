/*
 * Checks that the media tab of a content discussion lists the attachments posted in its topic.
 * Before signing in, the test adds a message carrying attachment 1001 to topic 2210 of community
 * 601 in the stub store. It then opens the screen on tab 1 and waits for the first row to be
 * bound.
 */
package com.solvoto.devel.activity.content;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.attachment.listener.AttachmentViewHolder;
import app.community.chat.TopicAttachmentsFragment;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContentDiscussionMediaTabTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void mediaTabListsTheMediaPostedOnThePage() throws Exception {
        // Bob posts the page's video in its discussion.
        JsonObject message = new JsonObject();
        // The message is built in the shape the stub stores. topicId, communityId and attachmentId
        // tie it to the discussion opened below.
        message.addProperty("id", 2391);
        message.addProperty("communityId", 601);
        message.addProperty("topicId", 2210);
        message.addProperty("authorId", 12);
        message.addProperty("typeId", 1);
        message.addProperty("text", "");
        message.addProperty("dateCreated", 1767760000000L);
        message.addProperty("dateLastUpdated", 1767760000000L);
        message.addProperty("deleted", false);
        message.addProperty("edited", false);
        message.addProperty("attachmentId", 1001);
        stub.server.store.list("messages").add(message);

        signIn("ana@example.com", "secret");
        ActivityController<ContentDiscussionControllerActivity> controller = Robolectric.buildActivity(ContentDiscussionControllerActivity.class,
                ContentDiscussionControllerActivity.newIntent(RuntimeEnvironment.getApplication(), 501, 601, 2210, 0, 1)).setup();
        TopicAttachmentsFragment[] fragment = new TopicAttachmentsFragment[1];
        StubServerRule.await(() -> {
            // Keeps a resumed TopicAttachmentsFragment, because the manager may also hold
            // fragments that are not resumed; if several match, the last one scanned wins.
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof TopicAttachmentsFragment && f.isResumed()) {
                    fragment[0] = (TopicAttachmentsFragment) f;
                }
            }
            // A bound holder at position 0 means the list has loaded and laid out at least one
            // row.
            return fragment[0] != null && fragment[0].binding.recyclerView.findViewHolderForAdapterPosition(0) != null;
        });
        // Exactly one attachment is listed. Its count view shows the attachment title and its
        // window view the poster's display name, both taken from the stub data.
        assertEquals(1, fragment[0].adapter.getItemCount());
        AttachmentViewHolder row = (AttachmentViewHolder) fragment[0].binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Membranes explained", row.attachmentBinding.count.getText().toString());
        assertEquals("Bob Jones", row.attachmentBinding.window.getText().toString());
        controller.pause().stop().destroy();
    }
}
