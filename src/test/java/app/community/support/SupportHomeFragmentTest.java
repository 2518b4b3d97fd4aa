/*
 * Opens book 501's support feature in BookNavigationPagingActivity as ana and checks the ticket
 * list and the start of a new ticket. The test waits for the list to have a row and then asserts
 * exactly one row, titled with the ticket's first message. Calling openNewTicket must start
 * SupportTicketChargeActivity with community_id 2005.
 */
package app.community.support;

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

@RunWith(RobolectricTestRunner.class)
public class SupportHomeFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Returns the resumed SupportHomeFragment in the activity, or whatever Views.resumed yields
     * while it is not there yet.
     */
    static SupportHomeFragment find(BookNavigationPagingActivity activity) {
        return Views.resumed(activity, SupportHomeFragment.class);
    }

    static ActivityController<BookNavigationPagingActivity> open() {
        Application app = RuntimeEnvironment.getApplication();
        // Builds the feature intent from the SUPPORT enum's id, so the activity opens on the
        // support page.
        Intent intent = BookNavigationPagingActivity.newFeatureIntent(app, 501, BookFeatureTypeEnum.SUPPORT.getId());
        return Robolectric.buildActivity(BookNavigationPagingActivity.class, intent).setup();
    }

    @Test
    public void listsMyTicketsAndStartsANewOneOnTheChargeScreen() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<BookNavigationPagingActivity> controller = open();
        SupportHomeFragment[] fragment = new SupportHomeFragment[1];
        StubServerRule.await(() -> (fragment[0] = find(controller.get())) != null && fragment[0].binding.otherText.getChildCount() > 0);
        // Once any row has shown, there must be exactly one.
        assertEquals(1, fragment[0].binding.otherText.getChildCount());
        // The ticket's row is titled with its first message.
        org.junit.Assert.assertNotNull(Views.row(fragment[0].binding.otherText, "My quiz will not load after I sign in."));
        // The help desk charges for tickets, so a new one starts on the charge screen.
        fragment[0].openNewTicket();
        // Reads the next activity started from this activity's shadow, which openNewTicket just
        // triggered.
        Intent next = org.robolectric.Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(com.solvoto.devel.activity.support.SupportTicketChargeActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 makes a missing community_id extra fail the assertion.
        assertEquals(2005, next.getIntExtra("community_id", 0));
        controller.pause().stop().destroy();
    }
}
