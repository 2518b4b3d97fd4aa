/*
 * Opens the book navigation screen on the chat feature and waits for CommunityTopicFragment to be
 * resumed. It then clicks the activity's action button. It checks that the next activity started
 * is CommunityCreateTopicActivity with book id 501.
 */
package app.community.chat;

import android.app.Application;
import android.content.Intent;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateTopicClickListenerTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void theTopicListsActionOpensTheNewTopicForm() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.newFeatureIntent(app, 501, BookFeatureTypeEnum.CHAT.getId())).setup();
        StubServerRule.await(() -> Views.resumed(controller.get(), CommunityTopicFragment.class) != null);
        // Clearing the queue drops activities started during setup, so the next read returns the
        // one started by the click.
        shadowOf(app).clearNextStartedActivities();
        controller.get().binding.actionButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CommunityCreateTopicActivity.class.getName(), next.getComponent().getClassName());
        // A missing "book_id" extra reads as the default 0 and so fails against 501.
        assertEquals(501, next.getIntExtra("book_id", 0));
        controller.pause().stop().destroy();
    }
}
