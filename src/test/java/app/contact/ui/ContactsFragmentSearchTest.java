/*
 * Tests the contacts list's search and archived group for ana in book 501. The open helper builds
 * the contact profiles page and waits until group 0 has more than one row. The header helper
 * builds a group's header view through the adapter to reach its holder, whose views the tests
 * click. The ids helper lists the row ids of a group in order. The archive test sets a stored flag
 * that a finally block resets.
 */
package app.contact.ui;

import android.view.View;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import testing.SignIn;
import testing.StubServerRule;
import ui.holders.contact.GroupViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentSearchTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * The controller is handed back through the one-element array so the caller can tear it down,
     * while the return value carries the fragment.
     */
    static ContactsFragment open(ActivityController<BookNavigationPagingActivity>[] controller) throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        controller[0] = Robolectric.buildActivity(BookNavigationPagingActivity.class, BookNavigationPagingActivity.newFeatureIntent(
                RuntimeEnvironment.getApplication(), 501, BookFeatureTypeEnum.CONTACT_PROFILES.getId())).setup();
        ContactsFragment[] fragment = new ContactsFragment[1];
        StubServerRule.await(() -> (fragment[0] = ContactsFragmentTest.find(controller[0].get())) != null && fragment[0].adapter != null
                && fragment[0].adapter.getGroupCount() > 0 && fragment[0].adapter.getChildrenCount(0) > 1);
        return fragment[0];
    }

    static GroupViewHolder header(ContactsFragment fragment, int group) {
        // Asks the adapter for a new header view, since no convertView is passed, with the group's
        // current expansion state, and reads the GroupViewHolder from its tag.
        View view = fragment.adapter.getGroupView(group, fragment.binding.list.isGroupExpanded(group), null, fragment.binding.list);
        return (GroupViewHolder) view.getTag();
    }

    static List<Integer> ids(ContactsFragment fragment, int group) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < fragment.adapter.getChildrenCount(group); i++) {
            ids.add(fragment.adapter.getChild(group, i).getId());
        }
        return ids;
    }

    /** The search box, opened from the group header, narrows the list to the server's matches; closing it brings the list back. */
    @Test
    public void searchNarrowsTheList() throws Exception {
        // A raw array is used because Java cannot create arrays of a generic type.
        ActivityController<BookNavigationPagingActivity>[] controller = new ActivityController[1];
        ContactsFragment fragment = open(controller);
        int all = fragment.adapter.getChildrenCount(0);
        // Clicking the header's frame toggles the search box: this first click shows it, and the
        // second click below hides it.
        header(fragment, 0).itemBinding.frame.performClick();
        assertEquals(View.VISIBLE, fragment.binding.searchInput.getVisibility());
        fragment.binding.searchInput.setText("bob");
        // Waits until the search result has filled the view model's selectedContacts.
        StubServerRule.await(() -> !fragment.viewModel.selectedContacts.isEmpty());
        assertEquals(List.of(12), ids(fragment, 0));
        fragment.binding.searchInput.setText("zzz");
        // When no contact matches "zzz", the group holds one row with id 0 whose name contains the
        // query.
        StubServerRule.await(() -> fragment.adapter.getChild(0, 0).getId() == 0);
        assertEquals(1, fragment.adapter.getChildrenCount(0));
        assertTrue(fragment.adapter.getChild(0, 0).getName().contains("zzz"));
        header(fragment, 0).itemBinding.frame.performClick();
        assertEquals(View.GONE, fragment.binding.searchInput.getVisibility());
        // Hiding the search restores the full count taken before the search.
        assertEquals(all, fragment.adapter.getChildrenCount(0));
        controller[0].pause().stop().destroy();
    }

    /** A contact whose direct topic I archived leaves the list and shows in the archived group, which opens on a tap. */
    @Test
    public void archivedContactsShowInTheirGroup() throws Exception {
        // Archives topic 2206 for user 11 in the stub store; the finally block sets the flag back
        // to false even when an assertion fails.
        JsonObject state = stub.server.store.find("topics", "id", 2206).getAsJsonObject("states").getAsJsonObject("11");
        state.addProperty("archived", true);
        try {
            ActivityController<BookNavigationPagingActivity>[] controller = new ActivityController[1];
            ContactsFragment fragment = open(controller);
            // With an archived contact there are two groups: the main one at index 0 and the
            // archived one at index 1.
            StubServerRule.await(() -> fragment.adapter.getGroupCount() == 2);
            assertFalse(ids(fragment, 0).contains(13));
            assertEquals(List.of(13), ids(fragment, 1));
            // Tapping the archived header's root layout expands group 1; its contents must still
            // be only contact 13.
            header(fragment, 1).itemBinding.rootLayout.performClick();
            StubServerRule.await(() -> fragment.binding.list.isGroupExpanded(1) && fragment.adapter.getGroupCount() == 2);
            assertEquals(List.of(13), ids(fragment, 1));
            controller[0].pause().stop().destroy();
        } finally {
            state.addProperty("archived", false);
        }
    }
}
