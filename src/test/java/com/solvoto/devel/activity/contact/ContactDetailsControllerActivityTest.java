/*
 * Robolectric tests for the contact details screen, each opening it the way a user reaches it from
 * book 501's contacts tab. open sets up the book activity on the contacts feature, waits for the
 * contact list, clicks the wanted user's row and sets up the contact activity from the intent that
 * click started. The book controller is paused, stopped and kept in books until the @After method
 * destroys it. Each test then picks a tab with showTab or pickTab, waits for the matching fragment
 * in R.id.container and checks either its content or the stub store. Where a test depends on a
 * starting state, it resets that record in the store first.
 */
package com.solvoto.devel.activity.contact;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.contact.ui.ContactSettingsFragment;
import app.contact.ui.ContactsFragment;
import app.contact.ui.ContactSharedFragment;
import app.contact.ui.UserProfileFragment;
import app.pathway2.PathwayControllerFragment;
import testing.SignIn;
import ui.holders.contact.ContactViewHolder;
import ui.holders.contact.ShareViewHolder;
import ui.holders.contact.SharedFieldViewHolder;
import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.pickTab;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailsControllerActivityTest {
    /**
     * One stub server serves all four tests, so shares and notification modes changed by one test
     * stay in the store for the next.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Opens the contact as the program does: the book's contacts tab lists the contact and a tap on its row opens it, so
     * the book, its contacts config and my own contact are already kept in the database the contact screen loads from.
     */
    private static ActivityController<ContactDetailsControllerActivity> open(int userId) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> book = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.newFeatureIntent(app, 501, BookFeatureTypeEnum.CONTACT_PROFILES.getId())).setup();
        ContactsFragment[] contacts = new ContactsFragment[1];
        // Waits until the contacts fragment is resumed and its adapter holds at least two children
        // in the first group.
        StubServerRule.await(() -> (contacts[0] = Views.resumed(book.get(), ContactsFragment.class)) != null && contacts[0].adapter != null && contacts[0].adapter.getChildrenCount(0) > 1);
        // The empty loop drains every queued start intent, so the next one read is the intent made
        // by the row click.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started while the book loaded are not part of the job
        }
        // Scans the first group, builds the view of each row with the wanted id inside the list,
        // and clicks its action layout; if no row matches, nothing is clicked and no new intent is
        // recorded.
        for (int i = 0; i < contacts[0].adapter.getChildrenCount(0); i++) {
            if (contacts[0].adapter.getChild(0, i).getId() == userId) {
                View row = contacts[0].adapter.getChildView(0, i, false, null, contacts[0].binding.list);
                ((ContactViewHolder) row.getTag()).itemBinding.actionLayout.performClick();
            }
        }
        // The intent the row click started is read back and used below to build the contact screen
        // directly.
        Intent contact = shadowOf(app).getNextStartedActivity();
        // the book's pathway page, built beside the contacts, finishes loading before it is covered, as a user's tap comes later
        StubServerRule.await(() -> book.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof PathwayControllerFragment && ((PathwayControllerFragment) f).tabAdapter == null));
        // the book stays below the contact screen, as in the app, until the test ends
        books.add(book.pause().stop());
        return Robolectric.buildActivity(ContactDetailsControllerActivity.class, contact).setup();
    }

    /**
     * Static and shared by all tests; closeTheBooks empties it after each one, so each test
     * destroys only its own book controllers.
     */
    private static final List<ActivityController<BookNavigationPagingActivity>> books = new ArrayList<>();

    @After
    public void closeTheBooks() {
        for (ActivityController<BookNavigationPagingActivity> book : books) {
            book.destroy();
        }
        books.clear();
    }

    /** Opening a contact shows its first tab; the profile tab, picked from the tab list, shows the contact's fields. */
    @Test
    public void openAContactAndSeeTheProfile() throws Exception {
        // Signs in through SignIn directly, without waiting for the stored session list as the
        // chat tests' signIn does.
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<ContactDetailsControllerActivity> controller = open(12);
        // The container is filled once the screen has shown its first tab.
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        // the trail above ends at the contact
        StubServerRule.await(() -> Views.texts(controller.get().binding.list).contains("Bob Jones"));
        pickTab(controller.get(), "Profile");
        Fragment[] profile = new Fragment[1];
        // Waits until the container holds the profile fragment and its list shows the contact's
        // name.
        StubServerRule.await(() -> (profile[0] = controller.get().getSupportFragmentManager().findFragmentById(R.id.container)) instanceof UserProfileFragment
                && Views.texts(((UserProfileFragment) profile[0]).binding.recyclerView).contains("Bob Jones"));
        controller.pause().stop().destroy();
    }

    /** The shared tab lists my own private fields and the topics I share with the contact. */
    @Test
    public void seeWhatIShareWithAContact() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<ContactDetailsControllerActivity> controller = open(13);
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        // Tab index 2 is the shared tab, as the fragment type awaited below shows.
        controller.get().showTab(2);
        ContactSharedFragment[] shared = new ContactSharedFragment[1];
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactSharedFragment
                && (shared[0] = (ContactSharedFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container)).adapter != null
                && shared[0].sharedViewModel.sharedTopics != null && shared[0].adapter.getGroupCount() == 2);
        assertTrue(shared[0].adapter.getChildrenCount(1) > 0);
        controller.pause().stop().destroy();
    }

    /**
     * Returns the position of the field in the first group, or -1 when it is absent; children
     * without a field config are skipped.
     */
    private static int childOf(ContactSharedFragment shared, int fieldId) {
        for (int i = 0; i < shared.adapter.getChildrenCount(0); i++) {
            if (shared.adapter.getChild(0, i).getUserProfileFieldConfigModel() != null
                    && shared.adapter.getChild(0, i).getUserProfileFieldConfigModel().getId() == fieldId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first fieldShares record for this owner, viewer and field, or null when there is
     * none.
     */
    private static JsonObject share(int ownerId, int viewerId, int fieldId) {
        for (JsonElement e : stub.server.store.list("fieldShares")) {
            JsonObject share = e.getAsJsonObject();
            if (share.get("ownerId").getAsInt() == ownerId && share.get("viewerId").getAsInt() == viewerId
                    && share.get("fieldId").getAsInt() == fieldId) {
                return share;
            }
        }
        return null;
    }

    private static String shareStatus(int ownerId, int viewerId, int fieldId) {
        JsonObject share = share(ownerId, viewerId, fieldId);
        // An absent record reads as "NONE", so waits can compare strings without checking for
        // null.
        return share == null ? "NONE" : share.get("status").getAsString();
    }

    /** Bob asks Ana for her private phone field; Ana then shares it with him from her shared tab. */
    @Test
    public void requestAndApproveSharingOfAField() throws Exception {
        // Ana's phone starts unshared with Bob, whatever ran before
        stub.server.store.list("fieldShares").remove(share(11, 12, 2703));
        // The second account signs in and opens the contact of user 11, the field's owner.
        SignIn.as("bob@example.com", "hunter2", 1);
        ActivityController<ContactDetailsControllerActivity> bobs = open(11);
        StubServerRule.await(() -> bobs.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        // Tab index 1 is the profile tab, as the fragment type awaited below shows.
        bobs.get().showTab(1);
        UserProfileFragment[] profile = new UserProfileFragment[1];
        StubServerRule.await(() -> bobs.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof UserProfileFragment
                && (profile[0] = (UserProfileFragment) bobs.get().getSupportFragmentManager().findFragmentById(R.id.container)).adapter != null
                && profile[0].adapter.getItemCount() > 0);
        RecyclerView list = profile[0].binding.recyclerView;
        // Each position is scrolled into view and the looper idled so its holder is bound;
        // findViewHolderForAdapterPosition returns only holders that are laid out.
        for (int i = 0; i < profile[0].adapter.getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Only a share row for field 2703 is clicked; other rows are passed over.
            if (holder instanceof ShareViewHolder && profile[0].adapter.items.get(i).getUserProfileFieldConfigModel().getId() == 2703) {
                ((ShareViewHolder) holder).itemBinding.button.performClick();
            }
        }
        // The server now holds the request as REQUESTED for owner 11, viewer 12 and field 2703.
        StubServerRule.await(() -> shareStatus(11, 12, 2703).equals("REQUESTED"));
        bobs.pause().stop().destroy();

        // Signing in again switches the app back to user 11 before that user's side of the share
        // is opened.
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<ContactDetailsControllerActivity> anas = open(12);
        StubServerRule.await(() -> anas.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        anas.get().showTab(2);
        ContactSharedFragment[] shared = new ContactSharedFragment[1];
        StubServerRule.await(() -> anas.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactSharedFragment
                && (shared[0] = (ContactSharedFragment) anas.get().getSupportFragmentManager().findFragmentById(R.id.container)).adapter != null
                && shared[0].adapter.getGroupCount() == 2 && childOf(shared[0], 2703) >= 0
                // my fields as Bob stands with them: the phone he asked for is not shared yet
                && shared[0].adapter.getChild(0, childOf(shared[0], 2703)).getSharedStatus() == UserProfileFieldSharedStatusEnum.NONE);
        // The row for field 2703 is built inside the expandable list and its action button is
        // clicked to share the field.
        for (int i = 0; i < shared[0].adapter.getChildrenCount(0); i++) {
            if (shared[0].adapter.getChild(0, i).getUserProfileFieldConfigModel().getId() == 2703) {
                View row = shared[0].adapter.getChildView(0, i, false, null, shared[0].binding.expandableList);
                ((SharedFieldViewHolder) row.getTag()).itemBinding.actionButton.performClick();
            }
        }
        // Sharing turns the same record from REQUESTED into SHARED.
        StubServerRule.await(() -> shareStatus(11, 12, 2703).equals("SHARED"));
        anas.pause().stop().destroy();
    }

    /** Turning the contact's notifications off in the settings tab stores NONE for my state in our direct topic. */
    @Test
    public void turnOffNotificationsForAContact() throws Exception {
        // my notifications for our direct topic start on, whatever ran before
        stub.server.store.find("topics", "id", 2205).getAsJsonObject("states").getAsJsonObject("11").addProperty("notificationMode", "DEFAULT");
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<ContactDetailsControllerActivity> controller = open(12);
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        // Tab index 4 is the settings tab, as the fragment type awaited below shows.
        controller.get().showTab(4);
        ContactSettingsFragment[] settings = new ContactSettingsFragment[1];
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactSettingsFragment
                && (settings[0] = (ContactSettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container)).binding != null
                && settings[0].binding.switchCompat.isChecked());
        // The press is sent before the click so the switch has received a touch when it is
        // toggled, as with a real tap.
        settings[0].binding.switchCompat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        settings[0].binding.switchCompat.performClick();
        // Polls topic 2205's state for user 11 until its notification mode reads NONE.
        StubServerRule.await(() -> stub.server.store.find("topics", "id", 2205).getAsJsonObject("states").getAsJsonObject("11")
                .get("notificationMode").getAsString().equals("NONE"));
        controller.pause().stop().destroy();
    }
}
