/*
 * Signs in, opens book 504 straight onto its announcements feature, and waits for the announcement
 * fragment's list to show "New leave form". It then checks that there is a single row, that its id
 * is 1103 and that it is unread. It ends by driving the activity down to destroyed.
 */
package app.announcement;

import android.app.Application;
import android.content.Intent;


import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    static AnnouncementFragment find(BookNavigationPagingActivity activity) {
        return Views.resumed(activity, AnnouncementFragment.class);
    }

    /** The announcements tab of a book lists its announcements, unread ones marked. */
    @Test
    public void listsTheBooksAnnouncements() throws Exception {
        SignIn.as("ana@example.com", "secret", 3);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = BookNavigationPagingActivity.newFeatureIntent(app, 504, BookFeatureTypeEnum.ANNOUNCEMENTS.getId());
        // setup() takes the activity through create, start and resume.
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class, intent).setup();
        // A one-slot array lets the lambda store the fragment it finds, since a lambda cannot
        // assign a captured local.
        AnnouncementFragment[] fragment = new AnnouncementFragment[1];
        // The && stops at a null fragment, so the binding is only read once the fragment exists.
        StubServerRule.await(() -> (fragment[0] = find(controller.get())) != null && Views.texts(fragment[0].binding.recyclerView).contains("New leave form"));
        assertEquals(1, fragment[0].binding.recyclerView.getChildCount());
        assertEquals(1103, fragment[0].adapter.items.get(0).getAnnouncementId());
        assertTrue(fragment[0].adapter.items.get(0).isUnread());
        controller.pause().stop().destroy();
    }
}
