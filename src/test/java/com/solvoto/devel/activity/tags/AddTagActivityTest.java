package com.solvoto.devel.activity.tags;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.model.book.BookAllModel;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.storage.AppExecutors;
import app.sync.KnowledgeRepository;
import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AddTagActivityTest {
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

    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View shown(RecyclerView recycler, String text) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 4000);
        return withText(recycler, text);
    }

    static JsonObject tagging(int entityId, int optionId) {
        // The server may be adding to the list meanwhile: read again on the next try.
        try {
            for (JsonElement e : stub.server.store.list("entityTags")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("entityId").getAsInt() == entityId && t.get("optionId").getAsInt() == optionId) {
                    return t;
                }
            }
            return null;
        } catch (java.util.ConcurrentModificationException e) {
            return null;
        }
    }

    @Test
    public void tappingAnOptionTagsTheEntity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTagActivity.class)
                .putExtra("book_id", 501).putExtra("entity_type_id", 1).putExtra("entity_id", 701);
        ActivityController<AddTagActivity> controller = Robolectric.buildActivity(AddTagActivity.class, intent).setup();
        AddTagActivity.AddTagFragment[] form = new AddTagActivity.AddTagFragment[1];
        StubServerRule.await(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty()
                && (form[0] = (AddTagActivity.AddTagFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).adapter != null
                && shown(form[0].fragmentBinding.recyclerView, "Genetics") != null);
        View option = shown(form[0].fragmentBinding.recyclerView, "Genetics");
        while (!option.hasOnClickListeners()) {
            option = (View) option.getParent();
        }
        option.performClick();
        StubServerRule.await(() -> tagging(701, 1312) != null);
        assertNotNull(tagging(701, 1311));
        controller.pause().stop().destroy();
    }
}
