/*
 * Robolectric tests for the book settings screen, run against a stub server whose JSON store the
 * assertions read back. Every test starts with openSettings, which signs in, syncs book 503 and
 * sets up the activity, then waits until the fragment's view model holds a settings model so the
 * switch and button are bound before they are touched. The two location tests first grant or deny
 * fine location, then flip the switch through toggleOn and check either the server's stored
 * approval and the started service, or the activity started for a result. The shortcut test
 * presses the pin button and polls the ShortcutManager. Every test ends by pausing, stopping and
 * destroying its activity.
 */
package com.solvoto.devel.activity.book;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.service.LocationService;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookSettingsActivityTest {
    /**
     * A class rule, so one stub server is started for the whole class and shared by its tests;
     * approval reads its store directly.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Signs ana in, syncs book 503 (which asks for the user's location) and opens its settings. */
    private static ActivityController<BookSettingsActivity> openSettings() throws Exception {
        BookTesting.signInAna();
        BookTesting.sync(503);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookSettingsActivity.class).putExtra("BOOK_ID", 503);
        ActivityController<BookSettingsActivity> controller = Robolectric.buildActivity(BookSettingsActivity.class, intent).setup();
        // setup() alone is not enough, because the settings model arrives later; until it is set,
        // the fragment's switch and button are not ready to be used.
        StubServerRule.await(() -> fragment(controller.get()).viewModel.settingsModel != null);
        return controller;
    }

    private static BookSettingsActivity.SettingsFragment fragment(BookSettingsActivity activity) {
        // The settings fragment is whatever sits in R.id.container; the cast throws if another
        // fragment is there, and the result is null before one is attached.
        return (BookSettingsActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The user's touch on the switch, then the toggle it makes. */
    private static void toggleOn(BookSettingsActivity.SettingsFragment fragment) {
        // Down time and event time are the same instant, so the event is a fresh press at (1, 1)
        // with no meta state.
        long now = SystemClock.uptimeMillis();
        // The press is sent before setChecked so the switch has received a touch when its checked
        // state changes, as with a real tap.
        fragment.binding.switchView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        fragment.binding.switchView.setChecked(true);
    }

    /**
     * Scans the store's bookUserStates for the row that matches both ids and returns its Android
     * location approval value; -1 when no row matches, so a wait for a given value keeps polling
     * instead of failing.
     */
    private static int approval(int userId, int bookId) {
        for (JsonElement e : stub.server.store.list("bookUserStates")) {
            JsonObject state = e.getAsJsonObject();
            if (state.get("userId").getAsInt() == userId && state.get("bookId").getAsInt() == bookId) {
                return state.getAsJsonObject("userLocationSharingStatus").get("userLocationApprovalAndroid").getAsInt();
            }
        }
        return -1;
    }

    @Test
    public void optInToLocationSharingStartsServiceAndTellsServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted, the toggle takes the path that tells the server and starts
        // the service, not the permission screen the next test expects.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<BookSettingsActivity> controller = openSettings();
        toggleOn(fragment(controller.get()));
        // The wait is on the server's stored value, so the service assertions run only after the
        // opt-in has been sent; for user 11 and book 503 it polls until the value is 1.
        StubServerRule.await(() -> approval(11, 503) == 1);
        // Robolectric hands back the oldest recorded start, so the location service must be the
        // first service started since the app was reset for this test.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // The default of -1 makes a missing action extra fail the comparison instead of matching.
        assertEquals(LocationService.ACTION_START, service.getIntExtra(LocationService.EXTRA_ACTION, -1));
        controller.pause().stop().destroy();
    }

    @Test
    public void optInWithoutPermissionOpensPermissionScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Denying the permission sends the same toggle down the permission-screen path.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<BookSettingsActivity> controller = openSettings();
        toggleOn(fragment(controller.get()));
        // Takes the activity start made for a result, keeping both the intent and the request code
        // the toggle used.
        ShadowActivity.IntentForResult next = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), next.intent.getComponent().getClassName());
        // a fragment's request: the activity adds the fragment's index above the low 16 bits
        assertEquals(10, next.requestCode & 0xffff);
        controller.pause().stop().destroy();
    }

    @Test
    public void pinShortcutPinsTheBookToTheHomeScreen() throws Exception {
        ActivityController<BookSettingsActivity> controller = openSettings();
        // Fetched before the click so the wait below polls this same manager.
        ShortcutManager shortcuts = controller.get().getSystemService(ShortcutManager.class);
        // The pin button: the shortcut is pinned once the book's icon has loaded from the server
        fragment(controller.get()).binding.button.performClick();
        // Waits for exactly one pinned shortcut; with two or more the wait never passes.
        StubServerRule.await(() -> shortcuts.getPinnedShortcuts().size() == 1);
        assertEquals("History", shortcuts.getPinnedShortcuts().get(0).getShortLabel().toString());
        Intent target = shortcuts.getPinnedShortcuts().get(0).getIntent();
        // The default of 0 makes a missing book id fail the check instead of matching.
        assertEquals(503, target.getIntExtra("SHORTCUT_BOOK_ID", 0));
        // Only the presence of a non-empty session id is checked, not its value.
        assertFalse(target.getStringExtra("SHORTCUT_SESSION_ID").isEmpty());
        controller.pause().stop().destroy();
    }
}
