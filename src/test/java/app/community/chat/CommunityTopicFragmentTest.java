/*
 * Opens the book navigation screen on the chat feature for book 501 and checks the community list
 * that CommunityTopicFragment builds. It waits until the fragment's adapter has at least one
 * group. It then finds the group with entity id 2001 and checks its title and total unread count.
 * It also checks that one of the group's children is the "Lab work" item with entity type 2.
 */
package app.community.chat;

import android.app.Application;
import android.content.Intent;


import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.chat.ChatItemModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.SignIn;
import testing.StubServerRule;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommunityTopicFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Returns the resumed CommunityTopicFragment of the activity, or null while none is resumed.
     */
    static CommunityTopicFragment find(BookNavigationPagingActivity activity) {
        return Views.resumed(activity, CommunityTopicFragment.class);
    }

    @Test
    public void listsCommunitiesFoldersAndTopics() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = BookNavigationPagingActivity.newFeatureIntent(app, 501, BookFeatureTypeEnum.CHAT.getId());
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class, intent).setup();
        CommunityTopicFragment[] fragment = new CommunityTopicFragment[1];
        StubServerRule.await(() -> (fragment[0] = find(controller.get())) != null && fragment[0].adapter != null && fragment[0].adapter.getGroupCount() > 0);
        ChatItemModel study = null;
        // The loop keeps the last group with entity id 2001; if none matches, study stays null and
        // the title check fails with an exception.
        for (int g = 0; g < fragment[0].adapter.getGroupCount(); g++) {
            if (fragment[0].adapter.getItem(g).getEntityId() == 2001) {
                study = fragment[0].adapter.getItem(g);
            }
        }
        assertEquals("Study Groups", study.getTitle());
        // Two unread messages in the welcome topic and two in the topic filed under "Lab work".
        assertEquals(4, study.getUserState().getUnreadCount());
        boolean folder = false;
        for (ChatItemModel item : study.getItemList().getItems()) {
            // The |= keeps the flag true once any child matches, whatever comes after it.
            folder |= item.getEntityTypeId() == 2 && item.getTitle().equals("Lab work");
        }
        assertTrue(folder);
        controller.pause().stop().destroy();
    }
}
