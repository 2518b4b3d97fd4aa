/*
 * Robolectric tests of the page reader: open signs in, starts the activity for a book and page,
 * and waits until the pager adapter exists. sectionTexts takes the page fragment at a pager
 * position and waits for its section list to have items. It then lays that list out and gathers
 * the visible text, so tests can look for section titles and labels. One test reads and swipes
 * through the pages. The other hands the first page's fragment a video result with the autoplay
 * flag set and expects the pager to move to the next page and a video player to start.
 */
package com.solvoto.devel.activity.book;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.video.VideoPlayerActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookPageDetailActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    private static ActivityController<BookPageDetailActivity> open(int bookId, int pageId) throws Exception {
        BookTesting.signInAna();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookPageDetailActivity> controller = Robolectric.buildActivity(BookPageDetailActivity.class,
                BookPageDetailActivity.createIntent(app, bookId, pageId)).setup();
        StubServerRule.await(() -> controller.get().pagerAdapter != null);
        return controller;
    }

    /** The texts shown in the page's section list. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Lays out the page's section list and returns the texts it shows. */
    private static List<String> sectionTexts(BookPageDetailActivity activity, int position) {
        // The adapter's getItem gives the fragment for that position; it can be read before its
        // binding exists, hence the wait on binding, adapter and item count.
        BookPageDetailActivity.PageContentFragment page = (BookPageDetailActivity.PageContentFragment) activity.pagerAdapter.getItem(position);
        StubServerRule.await(() -> page.binding != null && page.binding.list.getAdapter() != null
                && page.binding.list.getAdapter().getItemCount() > 0);
        RecyclerView list = page.binding.list;
        // A height of 5000 pixels lets every section row of a page be bound before the texts are
        // gathered.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return texts(list);
    }

    @Test
    public void readPageShowsItsSectionsAndSwipesToNext() throws Exception {
        ActivityController<BookPageDetailActivity> controller = open(501, 701);
        BookPageDetailActivity activity = controller.get();
        // ana is an author of 501, so she also sees the draft page 703
        assertEquals(4, activity.pagerAdapter.getCount());
        assertEquals(0, activity.binding.pager.getCurrentItem());
        assertEquals("What is a cell", activity.binding.titleView.getText().toString());
        // the trail above ends at the page
        StubServerRule.await(() -> texts(activity.binding.recyclerView).contains("What is a cell"));
        List<String> first = sectionTexts(activity, 0);
        assertTrue(first.toString(), first.contains("The smallest unit of life"));
        assertTrue(first.toString(), first.contains("Cell diagram"));

        // The title follows the pager asynchronously, so it is awaited after each page change.
        activity.binding.pager.setCurrentItem(1);
        StubServerRule.await(() -> "Membranes".equals(activity.binding.titleView.getText().toString()));
        List<String> second = sectionTexts(activity, 1);
        assertTrue(second.toString(), second.contains("Cell membrane (encyclopedia)"));
        // The link section shows its domain in upper case.
        assertTrue(second.toString(), second.contains("EN.WIKIPEDIA.ORG"));

        activity.binding.pager.setCurrentItem(3);
        StubServerRule.await(() -> "Genes and DNA".equals(activity.binding.titleView.getText().toString()));
        List<String> last = sectionTexts(activity, 3);
        assertTrue(last.toString(), last.contains("DNA worksheet.pdf"));
        assertTrue(last.toString(), last.contains("Genetics glossary.docx"));
        controller.pause().stop().destroy();
    }

    @Test
    public void videoEndingWithAutoplayNextOpensNextPagesVideo() throws Exception {
        ActivityController<BookPageDetailActivity> controller = open(501, 701);
        BookPageDetailActivity activity = controller.get();
        // sectionTexts is called here only for its waits, so that the first two pages have loaded
        // their sections before the result is delivered.
        sectionTexts(activity, 0);
        sectionTexts(activity, 1);
        BookPageDetailActivity.PageContentFragment first = (BookPageDetailActivity.PageContentFragment) activity.pagerAdapter.getItem(0);
        Intent result = new Intent().putExtra("autoplay_next", true);
        // A result with RESULT_OK and autoplay_next set moves the pager to the next page at once,
        // as the assertion right after checks.
        first.onActivityResult(1, Activity.RESULT_OK, result);
        assertEquals(1, activity.binding.pager.getCurrentItem());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        // The start of the next page's video is read from the application's shadow, which records
        // starts from any context, and it may come after the page change, so it is polled.
        StubServerRule.await(() -> (next[0] = app.getNextStartedActivity()) != null);
        assertEquals(VideoPlayerActivity.class.getName(), next[0].getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
