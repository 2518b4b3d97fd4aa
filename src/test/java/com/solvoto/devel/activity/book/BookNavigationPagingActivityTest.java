/*
 * Robolectric tests of the book screen: each signs in a seeded user, launches the activity through
 * its intent factories and usually waits until the view pager has an adapter. They then check the
 * tabs, the titles, the action button, the badge, and the activities and services started. Screens
 * that the activity asks for a result are read from the shadow's queue of started activities and
 * answered with receiveResult. Some tests seed records into the store that the class rule shares:
 * the tutorial and registration-flag tests undo their change in finally blocks. The helpers open a
 * book with setup(), find a user's per-book state record, and gather the visible texts in a view
 * tree.
 */
package com.solvoto.devel.activity.book;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.service.LocationService;
import com.solvoto.free_retrieve_prod_0000.R;

import com.solvoto.devel.model.book.BookFeatureTypeEnum;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import app.assessment.callbacks.AssessmentListFragment;
import app.dialogs.BookOptionsSheet;
import app.dialogs.TutorialFragment;
import app.poster.PosterFragment;
import e.j.a.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookNavigationPagingActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void openBookShowsEnabledFeatureTabs() throws Exception {
        BookTesting.signInAna();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> controller =
                Robolectric.buildActivity(BookNavigationPagingActivity.class, BookNavigationPagingActivity.createIntent(app, 502)).setup();
        BookNavigationPagingActivity activity = controller.get();
        StubServerRule.await(() -> activity.binding.viewPager.getAdapter() != null);
        // Announcements is disabled and Storage disallowed in book 502: only its Content tab shows
        assertEquals(1, activity.binding.viewPager.getAdapter().getCount());
        assertEquals("Content", activity.binding.titleView.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void openBookAtFeatureShowsThatTab() throws Exception {
        BookTesting.signInAna();
        Application app = RuntimeEnvironment.getApplication();
        // Granting fine location up front keeps book 503 from starting the permission screen that
        // the denied case below expects.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(app, 503, BookFeatureTypeEnum.CONTENT.getId())).setup();
        BookNavigationPagingActivity activity = controller.get();
        StubServerRule.await(() -> activity.binding.viewPager.getAdapter() != null);
        // Book 503 has two tabs, and the feature intent lands on position 1, the Content tab.
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        // The title changes after the pager lands, so it is awaited rather than asserted at once.
        StubServerRule.await(() -> "Content".equals(activity.binding.titleView.getText().toString()));
        controller.pause().stop().destroy();
    }

    @Test
    public void welcomePosterShowsFirst() throws Exception {
        BookTesting.signInAna();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<BookNavigationPagingActivity> controller = open(503);
        BookNavigationPagingActivity activity = controller.get();
        StubServerRule.await(() -> activity.binding.viewPager.getAdapter() != null);
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        // Position 0 of the feature adapter's fragments is the poster, which is the tab this book
        // opens on.
        PosterFragment poster = (PosterFragment) activity.featureAdapter.fragments.get(0);
        StubServerRule.await(() -> poster.adapter != null && poster.adapter.getItemCount() > 0);
        RecyclerView list = poster.binding.recyclerView;
        // The poster list is laid out at 1080 by 1920 so its rows are bound; the texts are passed
        // as the assert message so a failure shows what was on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(texts(list).toString(), texts(list).contains("Welcome to World History."));
        controller.pause().stop().destroy();
    }

    @Test
    public void switchingToTheContentTabShowsItsAddPageAction() throws Exception {
        BookTesting.signInAna();
        ActivityController<BookNavigationPagingActivity> controller = open(501);
        BookNavigationPagingActivity activity = controller.get();
        StubServerRule.await(() -> activity.binding.viewPager.getAdapter() != null);
        // ana is an author of 501, so its Content tab offers Add page
        activity.binding.viewPager.setCurrentItem(1);
        // The action button's text is filled in only after the tab change is handled, so it is
        // polled before the looper is idled.
        StubServerRule.await(() -> "Add page".equals(activity.binding.actionButton.buttonText.getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Content", activity.binding.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.actionButton.getVisibility());
        activity.binding.actionButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The click starts the add-page screen with book_id 501 and content_id 601, the same
        // extras AddBookPageActivityTest passes when it opens that screen.
        assertEquals(AddBookPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("book_id", 0));
        assertEquals(601, next.getIntExtra("content_id", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void reloadedAssessmentListLeavesNoSpinnerOverTheBook() throws Exception {
        // a learner, who gets the book's assessments listed
        com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest.signIn("eve@example.com", "quiet1");
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(RuntimeEnvironment.getApplication(), 501, BookFeatureTypeEnum.ASSESSMENTS.getId())).setup();
        BookNavigationPagingActivity activity = controller.get();
        StubServerRule.await(() -> activity.binding.viewPager.getAdapter() != null);
        PosterFragment poster = (PosterFragment) activity.featureAdapter.fragments.get(0);
        // Position 3 of the feature adapter's fragments is the assessment list, which must have
        // shown all 4 assessments before it is asked to reload.
        AssessmentListFragment assessments = (AssessmentListFragment) activity.featureAdapter.fragments.get(3);
        StubServerRule.await(() -> poster.adapter != null && assessments.adapter.getItemCount() == 4);
        // The server's list came in again, so the tab reads it back from storage
        assessments.showAssessments();
        // The storage writes finish and the main looper is idled, so the visibility read below is
        // the final state after the reload.
        StubServerRule.awaitDiskSaves();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void alertBadgeShowsTheUnreadCountTheServerReported() throws Exception {
        BookTesting.signInAna();
        // One more unread alert beside the seeded ones, so the count waited for below is one the server sends after it
        JsonObject alert = new JsonObject();
        alert.addProperty("id", stub.server.store.nextId());
        alert.addProperty("userId", 11);
        alert.addProperty("read", false);
        alert.addProperty("categoryId", 2);
        stub.server.store.list("alerts").add(alert);
        // Counts the unread alerts for user 11 across the whole store, the one just added
        // included.
        int unread = 0;
        for (JsonElement e : stub.server.store.list("alerts")) {
            unread += e.getAsJsonObject().get("userId").getAsInt() == 11 && !e.getAsJsonObject().get("read").getAsBoolean() ? 1 : 0;
        }
        // unread is reassigned in the loop, so a final copy is needed for the lambda below.
        int expected = unread;
        // The controller stops at resume, without visible(), so the wait on the session's count
        // runs before the window is shown; visible() is only called once that count has arrived.
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntent(RuntimeEnvironment.getApplication(), 502)).create().start().postCreate(null).resume();
        // The count pushed on the screen's alert subscription comes in before its toolbar is built.
        StubServerRule.await(() -> SessionManager.getInstance().unreadAlertCount == expected);
        shadowOf(Looper.getMainLooper()).idle();
        BookNavigationPagingActivity activity = controller.visible().get();
        StubServerRule.await(() -> activity.binding.viewPager.getAdapter() != null);
        // The badge shows the count as a plain decimal string.
        assertEquals(String.valueOf(expected), ((TextView) activity.alertBadge.findViewById(R.id.unread_count)).getText().toString());
        controller.pause().stop().destroy();
    }

    /**
     * Collects the text of each visible TextView, trimmed, depth first. Only the view's own
     * visibility is checked, not its parents'.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static ActivityController<BookNavigationPagingActivity> open(int bookId) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(BookNavigationPagingActivity.class, BookNavigationPagingActivity.createIntent(app, bookId)).setup();
    }

    /**
     * Returns the first bookUserStates record with both ids, or null when the user has none for
     * that book.
     */
    private static JsonObject state(int userId, int bookId) {
        for (JsonElement e : stub.server.store.list("bookUserStates")) {
            JsonObject state = e.getAsJsonObject();
            if (state.get("userId").getAsInt() == userId && state.get("bookId").getAsInt() == bookId) {
                return state;
            }
        }
        return null;
    }

    @Test
    public void bookAskingForLocationOpensPermissionScreenThenSharesLocation() throws Exception {
        BookTesting.signInAna();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<BookNavigationPagingActivity> controller = open(503);
        BookNavigationPagingActivity activity = controller.get();
        // A one-slot array lets the lambda keep the intent it polled.
        // getNextStartedActivityForResult removes the entry it returns, so the first non-null
        // result has to be held.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        StubServerRule.await(() -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(PermissionActivity.class.getName(), asked[0].intent.getComponent().getClassName());
        // The permission screen is started with request code 10.
        assertEquals(10, asked[0].requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted before the result arrives so the screen finds it in place when
        // it handles RESULT_OK.
        shadowOf(activity).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent());
        // The first state() call keeps the second from running on a missing record; the wait ends
        // when the stored approval flag for user 11 and book 503 reads 1.
        StubServerRule.await(() -> state(11, 503) != null
                && state(11, 503).getAsJsonObject("userLocationSharingStatus").get("userLocationApprovalAndroid").getAsInt() == 1);
        // After approval the screen starts LocationService with the start action.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        assertEquals(LocationService.ACTION_START, service.getIntExtra(LocationService.EXTRA_ACTION, -1));
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        controller.pause().stop().destroy();
    }

    /** Turning the device's location on in the settings builds the tabs again; turning to a tab still shows its tutorial once. */
    @Test
    public void tabsBuiltAgainAfterLocationSettingsShowATutorialOnce() throws Exception {
        BookTesting.signInAna();
        // The tutorial record is tied to book 503 and is removed in the finally block even when an
        // assertion fails, so the other tests never see it.
        JsonObject tutorial = JsonParser.parseString("{\"id\": 1602, \"bookIds\": [503], \"typeId\": 1, \"entityId\": 0, \"entityTypeId\": \"FEATURE\","
                + " \"state\": \"ACTIVE\", \"textHeader\": \"Reading\", \"text\": \"Open a page.\"}").getAsJsonObject();
        stub.server.store.list("tutorials").add(tutorial);
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
            // With location turned off, the screen starts the settings screen for a result with
            // request code 11.
            location.setLocationEnabled(false);
            ActivityController<BookNavigationPagingActivity> controller = open(503);
            BookNavigationPagingActivity activity = controller.get();
            ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
            StubServerRule.await(() -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
            assertEquals(11, asked[0].requestCode);
            // Location is turned back on before the result is delivered, so the cancelled result
            // still leads to the tabs being built again.
            location.setLocationEnabled(true);
            shadowOf(activity).receiveResult(asked[0].intent, Activity.RESULT_CANCELED, new Intent());
            activity.binding.viewPager.setCurrentItem(1);
            // Pending transactions are committed so that any tutorial shown for the tab is
            // attached before the fragments are counted.
            activity.getSupportFragmentManager().executePendingTransactions();
            int shown = 0;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                shown += f instanceof TutorialFragment ? 1 : 0;
            }
            // Exactly one tutorial fragment shows that building the tabs again did not add a
            // second one.
            assertEquals(1, shown);
            controller.pause().stop().destroy();
        } finally {
            stub.server.store.list("tutorials").remove(tutorial);
        }
    }

    @Test
    public void requiredContactFieldsArePromptedAndCancellingLeavesTheBook() throws Exception {
        BookTesting.signInAna();
        // Reuses user 11's state for book 502 or creates a minimal one. The finally block only
        // resets the flag, so a record created here stays in the store with it turned off.
        JsonObject state = state(11, 502);
        if (state == null) {
            state = JsonParser.parseString("{\"userId\": 11, \"bookId\": 502, \"profileFields\": [],"
                    + " \"userLocationSharingStatus\": {\"userLocationApprovalAndroid\": 0}}").getAsJsonObject();
            stub.server.store.list("bookUserStates").add(state);
        }
        state.addProperty("displayRegistrationPage", true);
        try {
            ActivityController<BookNavigationPagingActivity> controller = open(502);
            BookNavigationPagingActivity activity = controller.get();
            ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
            StubServerRule.await(() -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
            assertEquals(UpdateContactFieldsActivity.class.getName(), asked[0].intent.getComponent().getClassName());
            assertTrue(asked[0].intent.getBooleanExtra("show_required_fields_only", false));
            assertEquals(502, asked[0].intent.getIntExtra("book_id", 0));
            // The tabs are not built while the contact-field prompt is pending.
            assertNull(activity.binding.viewPager.getAdapter());

            shadowOf(activity).receiveResult(asked[0].intent, Activity.RESULT_CANCELED, new Intent());
            // Cancelling the prompt finishes the book screen.
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        } finally {
            state.addProperty("displayRegistrationPage", false);
        }
    }

    @Test
    public void optionsSheetOpensBookSettings() throws Exception {
        BookTesting.signInAna();
        ActivityController<BookNavigationPagingActivity> controller = open(502);
        BookNavigationPagingActivity activity = controller.get();
        StubServerRule.await(() -> activity.binding.viewPager.getAdapter() != null);
        // Running the action_more item shows the options sheet; the pending transactions are then
        // committed so the sheet is among the attached fragments.
        activity.binding.secondaryToolbar.getMenu().performIdentifierAction(R.id.action_more, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        BookOptionsSheet sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookOptionsSheet) {
                sheet = (BookOptionsSheet) f;
            }
        }
        sheet.binding.fourthText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookSettingsActivity.class.getName(), next.getComponent().getClassName());
        // This screen's extra key is BOOK_ID, in upper case, unlike the book_id key used
        // elsewhere.
        assertEquals(502, next.getIntExtra("BOOK_ID", 0));
        controller.pause().stop().destroy();
    }
}
