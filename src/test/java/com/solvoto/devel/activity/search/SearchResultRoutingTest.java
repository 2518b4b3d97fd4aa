/*
 * Checks where tapping each kind of search result leads. Before each test the user is signed in.
 * openResult builds a fresh SearchActivity, types a query and submits it with Enter. It then waits
 * for a result whose last entity reference has the wanted type, taps that row and returns the
 * Intent it started, destroying the screen before returning. assertOpens checks the target class
 * and book id of that Intent, and for a chapter and a stored file the test also starts the opened
 * screen to see its content load.
 */
package com.solvoto.devel.activity.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.content.ContentDiscussionControllerActivity;
import com.solvoto.devel.activity.pathway.author.PathwayMessageControllerActivity;
import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.model.search.EntityReferenceModel;
import com.solvoto.devel.model.ui.BaseSearchResultModel;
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

import app.search.SearchResultsFragment;
import app.storage.browse.MyStorageFragment;
import app.ui.adapter.SearchResultAdapter;
import testing.SignIn;
import testing.StubServerRule;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchResultRoutingTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        // Signed in, with the library summary stored, as after a login.
        SignIn.withLibrary("ana@example.com", "secret", 1);
    }

    /**
     * Takes the entity type from the last of the result's entity references. The list must hold at
     * least one reference, since an empty one makes get(-1) throw.
     */
    static int kind(BaseSearchResultModel item) {
        List<EntityReferenceModel> refs = item.getModel().getEntityReferences();
        return refs.get(refs.size() - 1).getEntityTypeId();
    }

    /** Types the query in the search bar, waits for a result of the entity type and taps it: the screen it starts (or null). */
    static Intent openResult(String query, int entityTypeId) {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 0, new ArrayList<>())).setup();
        SearchActivity activity = controller.get();
        // The user types once the screen shows the search history (the library summary has loaded).
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof app.search.SearchHistoryFragment);
        activity.searchEditText.setText(query);
        // Only the ACTION_DOWN of Enter is sent, so the search has to start on that event alone
        // for the wait below to pass.
        activity.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        SearchResultsFragment[] results = new SearchResultsFragment[1];
        // These are arrays rather than plain locals so the await lambda can write the fragment and
        // the matching position back; position stays -1 until a match is written.
        int[] position = {-1};
        StubServerRule.await(() -> {
            if (!(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultsFragment)) {
                return false;
            }
            results[0] = (SearchResultsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // The adapter is rechecked for null on each pass, as the fragment can be in the
            // container before its adapter is set. The first item of the wanted type wins: for
            // example, item types [21, 2, 2] searched for 2 give position 1.
            for (int i = 0; results[0].adapter != null && i < results[0].adapter.items.size(); i++) {
                if (kind(results[0].adapter.items.get(i)) == entityTypeId) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        RecyclerView recycler = results[0].binding.recyclerView;
        // Measures and lays out the list at 1000x8000 pixels so rows down to the match are bound;
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 8000);
        SearchResultAdapter.SearchResultViewHolder row =
                (SearchResultAdapter.SearchResultViewHolder) recycler.findViewHolderForAdapterPosition(position[0]);
        row.resultBinding.textFieldLayout.performClick();
        // This is null when the tap started no activity, which is what openResult then returns for
        // a kind with no screen.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The search screen is torn down on every call, so each lookup starts from a new activity.
        controller.pause().stop().destroy();
        return opened;
    }

    static void assertOpens(Class<?> screen, Intent opened) {
        // opened must be non-null and carry an explicit component, or this line throws instead of
        // failing an assertion.
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // The book id must be passed on to every screen; a missing extra reads as the default 0
        // and fails.
        assertEquals(501, opened.getIntExtra("book_id", 0));
    }

    @Test
    public void eachKindOfResultOpensItsOwnScreen() {
        // A result of this type is found, but its tap starts nothing.
        assertNull(openResult("Lab session", 45));
        assertOpens(BookNavigationPagingActivity.class, openResult("Biology Basics", 21));
        // A chapter opens on its first page.
        Intent chapter = openResult("Genetics", 2);
        assertOpens(BookPageDetailActivity.class, chapter);
        // Launches the opened screen with the returned Intent itself and waits for the page title,
        // so its extras are shown to be enough to load the page.
        ActivityController<BookPageDetailActivity> page = Robolectric.buildActivity(BookPageDetailActivity.class, chapter).setup();
        StubServerRule.await(() -> "Genes and DNA".contentEquals(page.get().binding.titleView.getText()));
        page.pause().stop().destroy();
        assertOpens(BookPageDetailActivity.class, openResult("membrane", 1));
        Intent announcement = openResult("Welcome to the course", 6);
        assertOpens(AnnouncementDetailsActivity.class, announcement);
        // A stored file opens in its folder, among the folder's rows.
        Intent file = openResult("Lab photo", 33);
        assertOpens(StorageNavigationActivity.class, file);
        ActivityController<StorageNavigationActivity> folder = Robolectric.buildActivity(StorageNavigationActivity.class, file).setup();
        StubServerRule.await(() -> {
            // Views.resumed can give null before the storage fragment is resumed, hence the null
            // check before its rows are read.
            MyStorageFragment rows = Views.resumed(folder.get(), MyStorageFragment.class);
            return rows != null && Views.shown(rows.binding.recyclerView).contains("Lab photo.jpg");
        });
        folder.pause().stop().destroy();
        // Three result types land on the chat screen, and assertOpens tells them apart only by
        // class and book id.
        assertOpens(ChatMessageControllerActivity.class, openResult("second year", 11));
        assertOpens(ChatMessageControllerActivity.class, openResult("Tardigrades", 19));
        assertOpens(ChatMessageControllerActivity.class, openResult("will not load after", 25));
        assertOpens(ContactDetailsControllerActivity.class, openResult("finish the lab", 28));
        assertOpens(ContentDiscussionControllerActivity.class, openResult("viruses", 37));
        assertOpens(PathwayMessageControllerActivity.class, openResult("your pathway, Ana", 40));
        assertOpens(AssessmentDetailsActivity.class, openResult("Oral Exam", 31));
        assertOpens(SurveyDetailsActivity.class, openResult("Course feedback", 13));
        // A scheduled event has no screen of its own: tapping it opens nothing.
        assertNull(openResult("Lab session", 45));
    }
}
