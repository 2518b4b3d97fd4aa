/*
 * Checks how closing search chips removes filters. A typed query adds a text chip, and a map
 * location result adds one visible chip backed by several filter models. Closing each chip removes
 * its models until none remain and the history screen returns. The view model's chip list and the
 * chip group's child count differ because some models have no visible chip.
 */
package app.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.android.material.chip.Chip;
import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.ui.SearchFilterChipModel;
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

/** Search filter chips: a location picked on the map adds one chip with hidden parts; closing chips drops their filters. */
@RunWith(RobolectricTestRunner.class)
public class ChipCloseClickListenerTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
    }

    /**
     * Returns the first chip whose text contains the given text, or null.
     */
    static Chip chip(SearchActivity activity, String text) {
        for (int i = 0; i < activity.binding.chipGroup.getChildCount(); i++) {
            Chip chip = (Chip) activity.binding.chipGroup.getChildAt(i);
            if (chip.getText().toString().contains(text)) {
                return chip;
            }
        }
        return null;
    }

    @Test
    public void locationChipAndTextChipAreRemovedWithTheirFilters() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 0, new ArrayList<>())).setup();
        SearchActivity activity = controller.get();
        // With no filters, search opens on the history fragment, and the test waits for it before
        // typing.
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchHistoryFragment);
        activity.searchEditText.setText("membrane");
        activity.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The map picker answers with a position and a radius.
        Intent picked = new Intent().putExtra("extra_latitude", "51.5").putExtra("extra_longitude", "-0.12").putExtra("extra_radius", 2.0);
        // The result is handed straight to onActivityResult with request code 30. Latitude and
        // longitude are string extras and the radius is a double.
        activity.onActivityResult(30, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        // Worked count: the text chip plus the location chip make 2 visible chips. The model list
        // holds 5 entries: the text filter plus four for the location.
        assertEquals(2, activity.binding.chipGroup.getChildCount());
        assertEquals(5, activity.viewModel.chips.size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultsFragment);
        // Closing the location chip removes all four of its models at once and leaves only the
        // text filter. Because a filter remains, the results screen stays.
        chip(activity, "51.5").performCloseIconClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewModel.chips.size());
        SearchFilterChipModel left = activity.viewModel.chips.get(0);
        assertEquals("membrane", left.getModel().getFilterQuery());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultsFragment);
        // Closing the last chip empties the list, and with no filters the container goes back to
        // the history fragment.
        chip(activity, "membrane").performCloseIconClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.viewModel.chips.size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchHistoryFragment);
        controller.pause().stop().destroy();
    }
}
