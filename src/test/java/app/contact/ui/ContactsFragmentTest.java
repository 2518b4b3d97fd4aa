package app.contact.ui;

import android.app.Application;

import android.content.Intent;
import android.view.View;


import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;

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
import ui.holders.contact.ContactViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    static ContactsFragment find(BookNavigationPagingActivity activity) {
        return Views.resumed(activity, ContactsFragment.class);
    }

    /** The contact profiles tab lists the book's contacts in the "all" group; tapping another user opens that contact. */
    @Test
    public void browseTheBooksContacts() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.newFeatureIntent(app, 501, BookFeatureTypeEnum.CONTACT_PROFILES.getId())).setup();
        ContactsFragment[] fragment = new ContactsFragment[1];
        StubServerRule.await(() -> (fragment[0] = find(controller.get())) != null && fragment[0].adapter != null
                && fragment[0].adapter.getChildrenCount(0) > 0);
        assertTrue(fragment[0].adapter.getChildrenCount(0) >= 3);
        for (int i = 0; i < fragment[0].adapter.getChildrenCount(0); i++) {
            if (fragment[0].adapter.getChild(0, i).getId() == 12) {
                View row = fragment[0].adapter.getChildView(0, i, false, null, fragment[0].binding.list);
                ((ContactViewHolder) row.getTag()).itemBinding.actionLayout.performClick();
            }
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactDetailsControllerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("user_id", 0));
        controller.pause().stop().destroy();
    }
}
