/*
 * Robolectric tests for AnnouncementDetailsActivity on announcement 1102 of book 501, run against
 * the server from StubServerRule. The first test checks the title, the navigation trail and the
 * server-side read mark. The second test refetches after the first load and checks that the
 * progress bar shows during the fetch and hides afterwards. details() is shared with
 * AnnouncementDetailsActivityFileTest to find the fragment.
 */
package com.solvoto.devel.activity.announcement;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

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
public class AnnouncementDetailsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Returns the first AnnouncementDetailsFragment among the activity's fragments, or null while
     * none is attached yet.
     */
    static AnnouncementDetailsActivity.AnnouncementDetailsFragment details(AnnouncementDetailsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AnnouncementDetailsActivity.AnnouncementDetailsFragment) {
                return (AnnouncementDetailsActivity.AnnouncementDetailsFragment) fragment;
            }
        }
        return null;
    }

    /** Reading an announcement shows its title and sections, and marks it read on the server. */
    @Test
    public void readingAnAnnouncementShowsItsSectionsAndMarksItRead() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AnnouncementDetailsActivity> controller = Robolectric.buildActivity(AnnouncementDetailsActivity.class,
                AnnouncementDetailsActivity.newIntent(app, 501, 1102)).setup();
        AnnouncementDetailsActivity.AnnouncementDetailsFragment[] fragment = new AnnouncementDetailsActivity.AnnouncementDetailsFragment[1];
        // A child count above zero means the list has laid out rows, not just received an adapter.
        StubServerRule.await(() -> (fragment[0] = details(controller.get())) != null
                && fragment[0].binding.list.getChildCount() > 0);
        assertEquals("Lab on Friday", controller.get().binding.titleText.getText().toString());
        // the trail above ends at the announcement
        StubServerRule.await(() -> Views.texts(controller.get().binding.recyclerView).contains("Lab on Friday"));
        // Marking as read happens on the server after the screen shows, so the test waits until
        // the stored record's readBy object has the key "11".
        StubServerRule.await(() -> stub.server.store.find("bookAnnouncements", "id", 1102).getAsJsonObject("readBy").has("11"));
        controller.pause().stop().destroy();
    }

    /** While the announcement is fetched from the server the spinner shows, and it goes once the fetch is done. */
    @Test
    public void spinnerShowsWhileTheAnnouncementIsFetched() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AnnouncementDetailsActivity> controller = Robolectric.buildActivity(AnnouncementDetailsActivity.class,
                AnnouncementDetailsActivity.newIntent(app, 501, 1102)).setup();
        // Waits for the first load to finish, so the spinner seen next can only come from the
        // second fetch.
        StubServerRule.await(() -> details(controller.get()) != null && details(controller.get()).binding.list.getChildCount() > 0);
        controller.get().fetchBookAnnouncements();
        // The visibility check comes straight after the call, before the looper runs, so it sees
        // the state set when the fetch starts.
        assertEquals(View.VISIBLE, controller.get().binding.progressBar.getVisibility());
        StubServerRule.await(() -> controller.get().binding.progressBar.getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }
}
