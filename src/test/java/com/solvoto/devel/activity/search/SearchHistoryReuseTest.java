/*
 * Drives the search screen from its history list back into a search. It signs in, starts
 * SearchActivity and waits until the container holds a SearchHistoryFragment with rows. It then
 * taps the "membrane" filter inside the first recent-search row and waits until a
 * SearchResultsFragment with items takes its place. StubServerRule.await polls each condition, so
 * each wait ends once the stub server's data has reached the screen.
 */
package com.solvoto.devel.activity.search;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import app.search.SearchHistoryFragment;
import app.search.SearchResultsFragment;
import app.ui.adapter.RecentSearchAdapter;
import app.ui.adapter.SearchHistoryAdapter;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.shown;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryReuseTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Tapping a past search in the history puts it back as a filter chip and searches with it again. */
    @Test
    public void tappingAPastSearchSearchesWithItAgain() throws Exception {
        // Signed in, with the library summary stored, as after a login.
        SignIn.withLibrary("ana@example.com", "secret", 1);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 0, new ArrayList<>())).setup();
        SearchActivity activity = controller.get();
        // This is a one-element array so that the await lambda, which may only capture effectively
        // final locals, can hand the fragment it found back to the test.
        SearchHistoryFragment[] history = new SearchHistoryFragment[1];
        // The instanceof test short-circuits, so the cast and the adapter read run only once the
        // container really holds the history fragment.
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchHistoryFragment
                && (history[0] = (SearchHistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).adapter.getItemCount() > 0);
        // Runs the tasks queued on the main looper, so posted adapter work is done before the rows
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The history rows are shown (laid out) before the user taps one; the next frame may not be due yet.
        shown(history[0].binding.recyclerView);
        // Row 0 must be a RecentSearchesViewHolder, whose nested RecyclerView holds one chip per
        // stored filter.
        SearchHistoryAdapter.RecentSearchesViewHolder recent = (SearchHistoryAdapter.RecentSearchesViewHolder)
                history[0].binding.recyclerView.findViewHolderForAdapterPosition(0);
        RecyclerView filters = recent.binding.recyclerView;
        // Finds the first filter whose query reads "membrane" and takes its index. String.valueOf
        // turns a null query into "null" rather than throwing, and get() throws if no filter
        // matches.
        int at = recent.filterAdapter.filters.indexOf(recent.filterAdapter.filters.stream()
                .filter(f -> "membrane".equals(String.valueOf(f.getFilterQuery()))).findFirst().get());
        ((RecentSearchAdapter.RecentSearchHolder) filters.findViewHolderForAdapterPosition(at)).itemBinding.container.performClick();
        SearchResultsFragment[] results = new SearchResultsFragment[1];
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultsFragment
                && (results[0] = (SearchResultsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).adapter != null
                && results[0].adapter.getItemCount() > 0);
        // The reused filter comes back as the only chip in the search bar.
        assertEquals(1, activity.binding.chipGroup.getChildCount());
        assertTrue(shown(results[0].binding.recyclerView).toString().toLowerCase().contains("membrane"));
        controller.pause().stop().destroy();
    }
}
