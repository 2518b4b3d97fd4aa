/*
 * Checks the tutorial dialog that a book's navigation screen shows for its Content tab. The dialog
 * appears with the tutorial's texts, and its action button marks the tutorial viewed in the local
 * database. Its footer removes the tutorial, so selecting the tab again shows nothing.
 * openContentTab opens the book and waits for the tutorial list. shown flushes pending fragment
 * transactions before it looks the dialog up by tag, and viewed reads the Tutorial table.
 */
package app.dialogs;

import android.app.Application;
import android.view.View;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.solvoto.devel.activity.book.BookTesting;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TutorialFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Opens book 502 and selects its Content tab once the unviewed Content tutorial is known. */
    private static ActivityController<BookNavigationPagingActivity> openContentTab() throws Exception {
        BookTesting.signInAna();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntent(app, 502)).setup();
        BookNavigationPagingActivity activity = controller.get();
        // The tutorial can be shown only once the feature adapter and the navigation model exist
        // and the not-viewed list is non-empty.
        StubServerRule.await(() -> activity.featureAdapter != null && activity.viewModel.navigationModel != null
                && !activity.viewModel.navigationModel.getTutorialsNotViewedLater().isEmpty());
        // If opening the book did not already show the dialog, selecting page 0 by hand brings it
        // up.
        if (shown(activity) == null) {
            activity.pageChangeListener.onPageSelected(0);
        }
        return controller;
    }

    private static TutorialFragment shown(BookNavigationPagingActivity activity) {
        // Without this flush, a dialog that has just been committed would not yet be found by its
        // tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (TutorialFragment) activity.getSupportFragmentManager().findFragmentByTag(TutorialFragment.TAG);
    }

    private static boolean viewed(int id) {
        // Reads the viewed column for the id through a bound argument. A missing row, or any value
        // other than 1, counts as not viewed, and try-with-resources closes the cursor.
        try (android.database.Cursor cursor = KnowledgeApp.retrieveDb.query("SELECT viewed FROM Tutorial WHERE id = ?", new Object[]{id})) {
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        }
    }

    @Test
    public void tutorialShowsAndGotItMarksItViewed() throws Exception {
        ActivityController<BookNavigationPagingActivity> controller = openContentTab();
        TutorialFragment tutorial = shown(controller.get());
        // The view model loads the tutorial asynchronously, so the text asserts hold only after it
        // has arrived.
        StubServerRule.await(() -> tutorial.viewModel.tutorial != null);
        assertEquals(1601, tutorial.tutorialId);
        // The title view carries the instruction sentence and the description view the short
        // heading, as these asserts fix.
        assertEquals("Open a page from the contents, then swipe to move between pages.", tutorial.binding.titleText.getText().toString());
        assertEquals("Reading your book", tutorial.binding.descriptionText.getText().toString());

        // Playing the video hides the controls layout at once.
        tutorial.binding.videoPlay.performClick();
        assertEquals(View.GONE, tutorial.binding.controlsLayout.getVisibility());

        // The action button's effect reaches the database asynchronously, so viewed is polled.
        tutorial.binding.actionButton.performClick();
        StubServerRule.await(() -> viewed(1601));
        controller.pause().stop().destroy();
    }

    @Test
    public void removedTutorialIsNotShownAgain() throws Exception {
        ActivityController<BookNavigationPagingActivity> controller = openContentTab();
        BookNavigationPagingActivity activity = controller.get();
        TutorialFragment tutorial = shown(activity);
        // Clicking the footer empties the not-viewed list right away, which the next assert checks
        // without waiting.
        tutorial.binding.footerText.performClick();
        assertTrue(activity.viewModel.navigationModel.getTutorialsNotViewedLater().isEmpty());
        activity.getSupportFragmentManager().executePendingTransactions();
        // Selecting the Content page again, after the dismissal has executed, must not bring up a
        // new dialog.
        activity.pageChangeListener.onPageSelected(0);
        assertNull(shown(activity));
        controller.pause().stop().destroy();
    }
}
