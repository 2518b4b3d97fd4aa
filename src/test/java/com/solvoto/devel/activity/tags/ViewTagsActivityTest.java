package com.solvoto.devel.activity.tags;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.book.BookAllModel;

import java.util.concurrent.atomic.AtomicBoolean;

import app.storage.AppExecutors;
import app.sync.KnowledgeRepository;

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

import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewTagsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        List<?> before = SessionManager.getInstance().sessions;
        SignIn.as("ana@example.com", "secret", 1);
        StubServerRule.await(() -> SessionManager.getInstance().sessions != before && !SessionManager.getInstance().sessions.isEmpty());
        // The book (and the user's state in it) is stored as when its screen opened it.
        LiveData<BookAllModel> book = new KnowledgeRepository().getBookAll(501, null, "9.81.5", "test", "35");
        StubServerRule.await(() -> book.getValue() != null);
        AtomicBoolean saved = new AtomicBoolean();
        AppExecutors.getInstance().diskIO.execute(() -> saved.set(true));
        StubServerRule.await(saved::get);
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> shown(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 4000);
        return texts(recycler);
    }

    @Test
    public void showsTheTagsOnAnEntity() {
        ActivityController<ViewTagsActivity> controller = Robolectric.buildActivity(ViewTagsActivity.class,
                ViewTagsActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 1, 701, true)).setup();
        ViewTagsActivity.TagsFragment[] tags = new ViewTagsActivity.TagsFragment[1];
        StubServerRule.await(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty()
                && (tags[0] = (ViewTagsActivity.TagsFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).adapter != null
                && tags[0].adapter.getItemCount() > 0);
        List<String> rows = shown(tags[0].binding.recyclerView);
        assertTrue(rows.toString(), rows.contains("Tagged by Ana Silva"));
        assertTrue(rows.toString(), rows.contains("Cells"));
        controller.pause().stop().destroy();
    }
}
