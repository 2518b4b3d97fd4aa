/*
 * Opens the tag list for page 701 of book 501 after the same sign-in and stored-book setup as the
 * add-tag tests. It waits until the fragment's adapter has rows, then checks that the shown texts
 * include the tagger line and a tag title.
 */
package com.solvoto.devel.activity.tags;


import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.book.BookAllModel;


import app.sync.KnowledgeRepository;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertTrue;
import static testing.Views.shown;
import static testing.Views.texts;

@RunWith(RobolectricTestRunner.class)
public class ViewTagsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Waits for the book value and the disk saves so the tag list reads the stored book.
     */
    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
        // The book (and the user's state in it) is stored as when its screen opened it.
        LiveData<BookAllModel> book = new KnowledgeRepository().getBookAll(501, null, "9.81.5", "test", "35");
        StubServerRule.await(() -> book.getValue() != null);
        StubServerRule.awaitDiskSaves();
    }

    @Test
    public void showsTheTagsOnAnEntity() {
        ActivityController<ViewTagsActivity> controller = Robolectric.buildActivity(ViewTagsActivity.class,
                ViewTagsActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 1, 701, true)).setup();
        ViewTagsActivity.TagsFragment[] tags = new ViewTagsActivity.TagsFragment[1];
        // The assignment inside the condition keeps the fragment found for use after the wait; the
        // one-element array is needed because a lambda cannot assign a local.
        StubServerRule.await(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty()
                && (tags[0] = (ViewTagsActivity.TagsFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).adapter != null
                && tags[0].adapter.getItemCount() > 0);
        // rows.toString() is the failure message, so a failed check lists what the list did show.
        List<String> rows = shown(tags[0].binding.recyclerView);
        assertTrue(rows.toString(), rows.contains("Tagged by Ana Silva"));
        assertTrue(rows.toString(), rows.contains("Cells"));
        controller.pause().stop().destroy();
    }
}
