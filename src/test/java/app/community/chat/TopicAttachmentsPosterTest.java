/*
 * Opens topic 2202 on the chat screen's default tab and waits until the local database holds user
 * 12. The test then switches to tab 2. It waits until the attachments list has laid out its first
 * row. It checks that the row shows the poster's name and that the adapter's first attachment has
 * poster id 12.
 */
package app.community.chat;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CompletableFuture;

import app.attachment.listener.AttachmentViewHolder;
import app.database.dao.CommunityUserDaoImpl;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TopicAttachmentsPosterTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void attachmentsTabShowsThePostersNameOnceTheMessagesTabStoredTheUsers() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2202)).setup();
        // The messages tab stores the authors (Bob, id 12, posted attachment 1002).
        StubServerRule.await(() -> CompletableFuture.supplyAsync(
                () -> ((CommunityUserDaoImpl) KnowledgeApp.retrieveDb.communityUserDao()).findUserById(12)).join() != null);
        // Index 2 is the attachments tab, the same index TopicAttachmentsFragmentTest opens with.
        controller.get().onChildSelected(2);
        TopicAttachmentsFragment[] fragment = new TopicAttachmentsFragment[1];
        StubServerRule.await(() -> {
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof TopicAttachmentsFragment && f.isResumed()) {
                    fragment[0] = (TopicAttachmentsFragment) f;
                }
            }
            // A view holder exists for position 0 only once the RecyclerView has bound and laid
            // out that row.
            return fragment[0] != null && fragment[0].binding.recyclerView.findViewHolderForAdapterPosition(0) != null;
        });
        AttachmentViewHolder row = (AttachmentViewHolder) fragment[0].binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Bob Jones", row.attachmentBinding.window.getText().toString());
        assertEquals(12, fragment[0].adapter.attachments.get(0).getPostedBy().getId());
        controller.pause().stop().destroy();
    }
}
