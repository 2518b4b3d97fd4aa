package app.contact.ui;

import android.app.Application;

import android.content.Intent;
import android.view.View;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

import java.util.HashSet;
import java.util.Set;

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

    /** Adds people with book 501, each in a direct topic with Ana that she has archived when asked; returns their ids. */
    private static Set<Integer> addContacts(int count, boolean archived) {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < count; i++) {
            JsonObject user = stub.server.store.find("users", "id", 15).deepCopy();
            int id = stub.server.store.nextId();
            user.addProperty("id", id);
            user.addProperty("email", "contact" + id + "@example.com");
            stub.server.store.list("users").add(user);
            ids.add(id);
            if (archived) {
                JsonObject topic = stub.server.store.find("topics", "id", 2206).deepCopy();
                topic.addProperty("id", stub.server.store.nextId());
                JsonArray members = new JsonArray();
                members.add(11);
                members.add(id);
                topic.add("memberIds", members);
                topic.getAsJsonObject("states").getAsJsonObject("11").addProperty("archived", true);
                stub.server.store.list("topics").add(topic);
            }
        }
        return ids;
    }

    /** The ids of the group's rows, each once; fails on a row shown twice. */
    private static Set<Integer> ids(ContactsFragment fragment, int group) {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < fragment.adapter.getChildrenCount(group); i++) {
            assertTrue(ids.add(fragment.adapter.getChild(group, i).getId()));
        }
        return ids;
    }

    /** Scrolls the list a screen at a time until its last row is in view. */
    private static void scrollToTheEnd(ContactsFragment fragment) {
        while (fragment.binding.list.getLastVisiblePosition() < fragment.binding.list.getCount() - 1) {
            fragment.binding.list.scrollListBy(fragment.binding.list.getHeight() / 2);
        }
    }

    /**
     * With more contacts than one page holds, the next page of a group comes in under the first when I scroll to its
     * end, and the rest of the list comes in while a search shows: every contact shows once, in the all-contacts group
     * (which starts with my own row) and in the archived group.
     */
    @Test
    public void everyContactShowsOnceAsTheNextPagesComeIn() throws Exception {
        Set<Integer> all = addContacts(52, false);
        all.addAll(Set.of(11, 12, 13, 14, 15));
        Set<Integer> archived = addContacts(51, true);
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.newFeatureIntent(RuntimeEnvironment.getApplication(), 501,
                        BookFeatureTypeEnum.CONTACT_PROFILES.getId())).setup();
        ContactsFragment[] fragment = new ContactsFragment[1];
        StubServerRule.await(() -> (fragment[0] = find(controller.get())) != null && fragment[0].adapter != null
                && fragment[0].adapter.getGroupCount() == 2 && fragment[0].adapter.getChildrenCount(1) == 50);
        scrollToTheEnd(fragment[0]);
        StubServerRule.await(() -> !fragment[0].viewModel.isLoading && fragment[0].adapter.getGroupCount() == 2);
        assertEquals(all, ids(fragment[0], 0));

        ContactsFragmentSearchTest.header(fragment[0], 1).itemBinding.rootLayout.performClick();
        StubServerRule.await(() -> fragment[0].adapter.getGroupCount() == 2 && fragment[0].binding.list.isGroupExpanded(1)
                && fragment[0].viewModel.isLoading);
        scrollToTheEnd(fragment[0]);
        StubServerRule.await(() -> !fragment[0].viewModel.isLoading && fragment[0].adapter.getGroupCount() == 2);
        assertEquals(archived, ids(fragment[0], 1));

        // opening the all-contacts group again reloads its first page; a search for Bob then shows him alone
        ContactsFragmentSearchTest.header(fragment[0], 0).itemBinding.rootLayout.performClick();
        StubServerRule.await(() -> fragment[0].adapter.getGroupCount() == 2 && fragment[0].binding.list.isGroupExpanded(0)
                && fragment[0].adapter.getChildrenCount(1) == 50);
        ContactsFragmentSearchTest.header(fragment[0], 0).itemBinding.frame.performClick();
        fragment[0].binding.searchInput.setText("bob");
        StubServerRule.await(() -> !fragment[0].viewModel.isLoading);
        assertEquals(Set.of(12), ids(fragment[0], 0));
        ContactsFragmentSearchTest.header(fragment[0], 0).itemBinding.frame.performClick();
        assertEquals(all, ids(fragment[0], 0));
        controller.pause().stop().destroy();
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
