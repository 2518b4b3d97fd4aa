/*
 * Builds a search screen whose only filter is book 501, then checks the chip it shows and the
 * search it drives. The setup step leaves the local data that the chip's title comes from. The
 * chip is added asynchronously, so the test waits for it, then types a query, presses enter and
 * waits for a results fragment with items.
 */
package app.search;

import android.view.KeyEvent;


import com.google.android.material.chip.Chip;
import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.search.SearchFilterModel;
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

import static org.junit.Assert.assertTrue;

/** Search opened from a book, as its search menu does: the book is a chip named by its title, and a typed search runs with it. */
@RunWith(RobolectricTestRunner.class)
public class BookTitleChipObserverTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        // Signed in, with the library summary stored, as after a login.
        SignIn.withLibrary("ana@example.com", "secret", 1);
        // The book was opened (its config stored) before its search menu is used.
        com.solvoto.devel.activity.book.BookTesting.sync(501);
    }

    @Test
    public void bookFilterShowsTheBookTitleChipAndSearchesWithIt() {
        // The filter's type is BOOK_ID and its query is the book id, 501, which matches the id
        // passed to createIntent.
        ArrayList<SearchFilterModel> filters = new ArrayList<>();
        SearchFilterModel book = new SearchFilterModel();
        book.setFilterTypeId(com.solvoto.devel.model.search.SearchFilterTypeEnum.BOOK_ID.getId());
        book.setFilterQuery(501);
        filters.add(book);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 0, filters)).setup();
        SearchActivity activity = controller.get();
        // Waits until exactly one chip, the book's, exists.
        StubServerRule.await(() -> activity.binding.chipGroup.getChildCount() == 1);
        assertTrue(((Chip) activity.binding.chipGroup.getChildAt(0)).getText().toString().contains("Biology Basics"));
        activity.searchEditText.setText("membrane");
        // An ENTER key-down on the field submits the typed query.
        activity.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        SearchResultsFragment[] results = new SearchResultsFragment[1];
        // The container must hold a SearchResultsFragment whose adapter has items. results[0] is
        // assigned inside the condition, so the later checks can use it.
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultsFragment
                && (results[0] = (SearchResultsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).adapter != null
                && results[0].adapter.getItemCount() > 0);
        // After the search, the chip group holds two chips: the book chip and one more.
        assertTrue(activity.binding.chipGroup.getChildCount() == 2);
        controller.pause().stop().destroy();
    }
}
