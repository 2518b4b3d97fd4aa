/*
 * Robolectric tests of the library home screen against a stub server. Each test signs in, builds
 * the activity from its intent factory and waits for the fragment's shelf adapter before using it.
 * awaitShelves polls until the fragment in the container exists and has an adapter. bookRow builds
 * a book row from that adapter, so a click on the row runs the same listener a tap in the list
 * would. The tests check the intents started for opening a book, for the toolbar's search modes
 * and for the alerts screen, the alert badge fed by socket messages, and the choice dialog shown
 * for books that prefer their guide.
 */
package com.solvoto.devel.activity.library;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.alert.AlertsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.guide.GuideActivity;
import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import app.socket.SocketManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryHomeActivityTest {
    /**
     * A class rule, so one stub server and its store are shared by every test in this class.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Polls because the shelves load asynchronously from the stub server. The one-element array
     * lets the lambda keep the fragment it found. The condition also requires listAdapter, so
     * callers can read group and child counts as soon as this returns.
     */
    private static LibraryHomeActivity.LibraryHomeFragment awaitShelves(LibraryHomeActivity activity) {
        LibraryHomeActivity.LibraryHomeFragment[] fragment = new LibraryHomeActivity.LibraryHomeFragment[1];
        StubServerRule.await(() -> (fragment[0] = (LibraryHomeActivity.LibraryHomeFragment) activity
                .getSupportFragmentManager().findFragmentById(R.id.container)) != null
                && fragment[0].listAdapter != null);
        return fragment[0];
    }

    /**
     * Asks the adapter directly for the child view of book `book` on shelf `shelf`, without laying
     * out the expandable list. It passes null as the convert view so a fresh row is built, and
     * passes the fragment's list as the parent.
     */
    private static View bookRow(LibraryHomeActivity.LibraryHomeFragment fragment, int shelf, int book) {
        return fragment.listAdapter.getChildView(shelf, book, false, null, fragment.binding.list);
    }

    @Test
    public void showsTheShelvesAndOpensABook() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        // setup() drives the activity through creation to a resumed, visible state before the test
        // touches it.
        ActivityController<LibraryHomeActivity> controller =
                Robolectric.buildActivity(LibraryHomeActivity.class, LibraryHomeActivity.createIntent(app)).setup();
        LibraryHomeActivity.LibraryHomeFragment fragment = awaitShelves(controller.get());

        // This account's stub library has two shelves: group 1 is Humanities and group 0 holds two
        // books.
        assertEquals(2, fragment.listAdapter.getGroupCount());
        View shelf = fragment.listAdapter.getGroupView(1, true, null, fragment.binding.list);
        assertEquals("Humanities", ((TextView) shelf.findViewById(R.id.name)).getText().toString());
        assertEquals(2, fragment.listAdapter.getChildrenCount(0));
        // Waits for the view model's role assignments before clicking, because the guide test
        // below shows that what a book click does depends on the loaded roles.
        StubServerRule.await(() -> controller.get().viewModel.roleAssignments != null);

        // Row (0, 1) is the second book on the first shelf, and the intent it starts must carry
        // book_id 502.
        View row = bookRow(fragment, 0, 1);
        row.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BookNavigationPagingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(502, next.getIntExtra("book_id", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void toolbarOpensSearchCalendarMapAndAlertsAndTheBadgeFollowsTheSocket() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LibraryHomeActivity> controller =
                Robolectric.buildActivity(LibraryHomeActivity.class, LibraryHomeActivity.createIntent(app)).setup();
        LibraryHomeActivity activity = controller.get();
        awaitShelves(activity);
        Menu menu = shadowOf(activity).getOptionsMenu();
        ShadowApplication shadowApp = shadowOf(app);
        // The array index doubles as the expected launch_mode: search 0, calendar 1, map 2. All
        // three items open SearchActivity.
        int[] items = {R.id.action_search, R.id.action_calendar, R.id.action_map};
        for (int mode = 0; mode < items.length; mode++) {
            menu.performIdentifierAction(items[mode], 0);
            Intent next = shadowApp.getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(mode, next.getIntExtra("launch_mode", -1));
        }

        // A realtime alert count reaches the badge; one that reports no alerts leaves it.
        SocketManager.getInstance().webSocket.onTextMessage(null,
                "{\"command\":\"s/alert/unseenCountsUpdated\",\"unseenEventAlertCount\":2,\"unseenMessageAlertCount\":1}");
        // The unseen event count 2 and the message count 1 are summed into the badge text "3".
        TextView count = activity.alertBadge.findViewById(R.id.unread_count);
        assertEquals("3", count.getText().toString());
        SocketManager.getInstance().webSocket.onTextMessage(null,
                "{\"command\":\"s/alert/unseenCountsUpdated\"}");
        assertEquals("3", count.getText().toString());

        // The badge's first child is the view that takes the click opening the alerts screen.
        activity.alertBadge.getChildAt(0).performClick();
        Intent alerts = shadowApp.getNextStartedActivity();
        assertEquals(AlertsActivity.class.getName(), alerts.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /**
     * Reads a book record straight from the stub server's store: the library whose userId is 11,
     * shelf index `shelf`, book index `book`. The guide test relies on edits to this object
     * changing what the server then serves.
     */
    private static JsonObject shelfBook(int shelf, int book) {
        return stub.server.store.find("libraries", "userId", 11).getAsJsonArray("shelves")
                .get(shelf).getAsJsonObject().getAsJsonArray("books").get(book).getAsJsonObject();
    }

    @Test
    public void aBookThatPrefersItsGuideAsksViewersAndAuthorsWhichToOpen() throws Exception {
        // Book 501 on shelf 0 is the one the signed-in account authors, and book 503 on shelf 1 is
        // only viewed; the ids are confirmed by the intent extras checked below.
        JsonObject authored = shelfBook(0, 0);
        JsonObject viewed = shelfBook(1, 0);
        for (JsonObject book : new JsonObject[]{authored, viewed}) {
            // The token is "guide-" plus the book id, so the started guide intent can be matched
            // to the book that was clicked.
            book.addProperty("knowledgeBotToken", "guide-" + book.get("id").getAsInt());
            book.addProperty("preferKnowledgeBotView", true);
        }
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LibraryHomeActivity> controller =
                Robolectric.buildActivity(LibraryHomeActivity.class, LibraryHomeActivity.createIntent(app)).setup();
        LibraryHomeActivity.LibraryHomeFragment fragment = awaitShelves(controller.get());
        // Roles must be loaded before the clicks, because the author check below comes from them.
        StubServerRule.await(() -> controller.get().viewModel.roleAssignments != null);

        // A viewer: open the guide or cancel.
        bookRow(fragment, 1, 0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // For a viewer the neutral button has no label, so the dialog offers it nothing beyond the
        // positive and negative choices.
        assertEquals("", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work posted by the dialog click runs, and the activity
        // start is recorded before the test reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("guide-503", next.getStringExtra("guide_token"));

        // The book's author (from the loaded roles) may also open the book itself.
        bookRow(fragment, 0, 0).performClick();
        AlertDialog authorDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // For the author the neutral button is Cancel, which frees the negative button to open the
        // book itself.
        assertEquals(app.getString(android.R.string.cancel), authorDialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        authorDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(BookNavigationPagingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("book_id", 0));
        // Resets the edited fields on the shared store so that later tests see these books without
        // a guide preference.
        for (JsonObject book : new JsonObject[]{authored, viewed}) {
            book.remove("knowledgeBotToken");
            book.addProperty("preferKnowledgeBotView", false);
        }
        controller.pause().stop().destroy();
    }
}
