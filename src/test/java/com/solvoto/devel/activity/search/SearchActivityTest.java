/*
 * Runs the search screen under Robolectric with a signed-in user whose library summary is stored.
 * Both tests first wait for the history fragment to fill the container. Pressing Enter with text
 * in the search field swaps in a results fragment, while an empty Enter leaves the history in
 * place and adds no chip. shown() from the Views helper gives the visible row texts that the
 * assertions search.
 */
package com.solvoto.devel.activity.search;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;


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
import java.util.List;


import com.solvoto.devel.activity.book.BookPageDetailActivity;

import androidx.databinding.DataBindingUtil;

import app.databinding.SearchResultItemBinding;
import app.search.SearchHistoryFragment;
import app.search.SearchResultsFragment;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.shown;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        // Signed in, with the library summary stored, as after a login.
        SignIn.withLibrary("ana@example.com", "secret", 1);
    }

    @Test
    public void enterInSearchBarShowsMatchingResults() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 0, new ArrayList<>())).setup();
        SearchActivity activity = controller.get();
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchHistoryFragment);
        activity.searchEditText.setText("membrane");
        // A single ACTION_DOWN Enter event is dispatched, and it is enough to start the search.
        activity.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        SearchResultsFragment[] results = new SearchResultsFragment[1];
        // The polled condition also stores the fragment in results[0], and it waits until the
        // fragment's adapter holds at least one item, since results load asynchronously.
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultsFragment && (results[0] = (SearchResultsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && results[0].adapter != null && results[0].adapter.getItemCount() > 0);
        List<String> rows = shown(results[0].binding.recyclerView);
        // The row texts are joined and lowercased, so the match ignores case and which view in a
        // row holds the word.
        assertTrue(rows.toString(), rows.toString().toLowerCase().contains("membrane"));
        // A result opens in its own screen.
        ((SearchResultItemBinding) DataBindingUtil.findBinding(results[0].binding.recyclerView.getChildAt(0))).textFieldLayout.performClick();
        // The click starts the detail screen synchronously, so the next started intent can be read
        // at once.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookPageDetailActivity.class.getName(), opened.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void historyShowsMySearchesAndAnEmptyEnterAddsNoFilter() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 0, new ArrayList<>())).setup();
        SearchActivity activity = controller.get();
        SearchHistoryFragment[] history = new SearchHistoryFragment[1];
        // Waits until the history adapter has rows, and captures the fragment as a side effect of
        // the condition.
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchHistoryFragment
                && (history[0] = (SearchHistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).adapter.getItemCount() > 0);
        shown(history[0].binding.recyclerView);
        List<String> rows = shown(history[0].binding.recyclerView);
        assertTrue(rows.toString(), rows.toString().contains("membrane"));
        activity.searchEditText.setText("");
        activity.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
        // An empty query adds no filter chip and leaves the history fragment in the container.
        assertEquals(0, activity.binding.chipGroup.getChildCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchHistoryFragment);
        controller.pause().stop().destroy();
    }
}
