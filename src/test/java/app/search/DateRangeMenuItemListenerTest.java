/*
 * Tests the date range filter of search. The calendar listener adds the current month's range as
 * one visible chip backed by three filter models, and a later range leaves both counts unchanged.
 * The test waits for the history screen and calls the listener directly. It idles the main looper
 * after each change, so posted chip and fragment updates run before the asserts.
 */
package app.search;

import android.os.Looper;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The calendar button of search adds this month's date range as one chip, and only one range at a time. */
@RunWith(RobolectricTestRunner.class)
public class DateRangeMenuItemListenerTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
    }

    @Test
    public void calendarAddsOneDateRangeChipAndRefusesASecondRange() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 0, new ArrayList<>())).setup();
        SearchActivity activity = controller.get();
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchHistoryFragment);
        // The listener is built from the activity alone, and the menu item is passed as null.
        new DateRangeMenuItemListener(activity).onMenuItemClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        // One visible chip; the end date and the "only scheduled events" flag ride along hidden.
        assertEquals(1, activity.binding.chipGroup.getChildCount());
        assertEquals(3, activity.viewModel.chips.size());
        // Once a filter is present, the container switches from history to results.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultsFragment);
        // A second range, from 0 to 86400000 ms (one day after the epoch) with the flag false, is
        // applied straight through the activity. Both counts stay at 1 and 3, so no second range
        // is added.
        activity.applyDateRangeFilter(0L, 86400000L, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.chipGroup.getChildCount());
        assertEquals(3, activity.viewModel.chips.size());
        controller.pause().stop().destroy();
    }
}
