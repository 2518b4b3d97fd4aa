/*
 * Robolectric tests of the book contents fragment inside the book navigation screen, against a
 * stub server. Each test signs in, builds the paging activity for a book id and waits first for
 * the pager's fragments, then for the contents fragment's own adapter. For book 502 the contents
 * are a flat page list: the test checks its single page and that clicking the row starts the page
 * detail activity with page_id 711. For book 503 the contents sit in the second tab as a chapter
 * tree: the test checks the chapter and its page, opens the page (page_id 721), and checks that
 * after a pause and resume the resume bar offers that page.
 */
package app.book.callbacks;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.solvoto.devel.activity.book.BookTesting;
import app.book.chapter.ChapterChildViewHolder;
import app.book.chapter.ChapterGroupViewHolder;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookContentsFragmentTest {
    /**
     * One stub server is shared by both tests.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void contentsListPagesAndClickOpensPage() throws Exception {
        BookTesting.signInAna();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntent(app, 502)).setup();
        BookNavigationPagingActivity activity = controller.get();
        // The && order keeps fragments from being read before featureAdapter is set.
        StubServerRule.await(() -> activity.featureAdapter != null && !activity.featureAdapter.fragments.isEmpty());
        // For book 502 the contents fragment is the pager's first page.
        BookContentsFragment contents = (BookContentsFragment) activity.featureAdapter.fragments.get(0);
        // The wait ends only once the page list has at least one row, so the count check below
        // sees loaded data.
        StubServerRule.await(() -> contents.pageAdapter != null && contents.pageAdapter.getItemCount() > 0);
        assertEquals(1, contents.pageAdapter.getItemCount());
        assertEquals("Safety first", contents.pageAdapter.items.get(0).getPageTitle());

        RecyclerView list = contents.binding.list;
        // An exact 1080 by 1920 measure and layout make the RecyclerView bind its rows, so row 0's
        // view holder can be fetched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((app.book.chapter.ChapterActionViewHolder) list.findViewHolderForAdapterPosition(0)).itemBinding.cardView.performClick();
        // The started intent is read from the application shadow; 0 is only getIntExtra's
        // fallback, so the check fails if page_id is missing.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BookPageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(711, next.getIntExtra("page_id", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void chaptersTreeOpensPageAndOffersToResumeIt() throws Exception {
        BookTesting.signInAna();
        Application app = RuntimeEnvironment.getApplication();
        // The location permission is granted before the activity is built, so it is already in
        // place while setup runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntent(app, 503)).setup();
        BookNavigationPagingActivity activity = controller.get();
        // Book 503 must produce exactly two pager fragments before index 1 is taken.
        StubServerRule.await(() -> activity.featureAdapter != null && activity.featureAdapter.fragments.size() == 2);
        BookContentsFragment contents = (BookContentsFragment) activity.featureAdapter.fragments.get(1);
        // the Content tab comes after the welcome poster
        activity.binding.viewPager.setCurrentItem(1);
        // Group count is read only after the expandable list's adapter exists and has loaded
        // groups.
        StubServerRule.await(() -> contents.listAdapter != null && contents.listAdapter.getGroupCount() > 0);
        assertEquals(1, contents.listAdapter.getGroupCount());
        // With a null convertView the adapter inflates a fresh row view, and the row's view holder
        // is kept as the view's tag.
        View chapter = contents.listAdapter.getGroupView(0, true, null, contents.binding.expandableList);
        assertEquals("Ancient cities", ((ChapterGroupViewHolder) chapter.getTag()).itemBinding.title.getText().toString());
        // Child 0 of group 0 is the first page of the first chapter.
        View page = contents.listAdapter.getChildView(0, 0, true, null, contents.binding.expandableList);
        assertEquals("Mesopotamia", ((ChapterChildViewHolder) page.getTag()).itemBinding.titleText.getText().toString());
        ((ChapterChildViewHolder) page.getTag()).itemBinding.container.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BookPageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The page row leads to the page detail activity with page_id 721.
        assertEquals(721, next.getIntExtra("page_id", 0));

        // back on the contents, the page read last is offered to resume
        controller.pause().resume();
        // The resume bar is checked only once it becomes visible.
        StubServerRule.await(() -> contents.binding.resumeLayout.getVisibility() == View.VISIBLE);
        // The expected label is the book_details_resume string formatted with the opened page's
        // title.
        assertEquals(activity.getString(R.string.book_details_resume, "Mesopotamia"), contents.binding.button.getText().toString());
        controller.pause().stop().destroy();
    }
}
