package com.solvoto.devel.activity.announcement;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.databinding.ButtonGroupBinding;
import e.j.holder.BindingViewHolder;
import e.j.holder.text.TitleTextViewHolder;
import testing.SignIn;
import testing.StubServerRule;
import ui.section.edit.ContentSectionViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAnnouncementActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    private static JsonObject byTitle(String title) {
        for (JsonElement e : stub.server.store.list("bookAnnouncements")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The author writes a title and a text section; the draft is added, its section added, then it is published. */
    @Test
    public void createAndPublishAnAnnouncement() throws Exception {
        SignIn.as("ana@example.com", "secret", 3);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> book = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.newFeatureIntent(app, 504, BookFeatureTypeEnum.ANNOUNCEMENTS.getId())).setup();
        // the author's action on the announcements tab opens the form
        StubServerRule.await(() -> book.get().binding.actionButton.hasOnClickListeners());
        book.get().binding.actionButton.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<AddAnnouncementActivity> controller = Robolectric.buildActivity(AddAnnouncementActivity.class, intent).setup();
        AddAnnouncementFragment[] form = new AddAnnouncementFragment[1];
        StubServerRule.await(() -> (form[0] = (AddAnnouncementFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && form[0].announcementAdapter != null);
        RecyclerView list = form[0].binding.recyclerView;
        View create = controller.get().binding.toolbar.getMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button);

        // no title yet: refused on the form
        create.performClick();
        assertNull(byTitle("Exam dates"));

        ((TitleTextViewHolder) holder(list, 0)).binding4.input.setText("Exam dates");
        ((ButtonGroupBinding) ((BindingViewHolder) holder(list, form[0].announcementAdapter.getItemCount() - 1)).binding).secondButton.performClick();
        ContentSectionViewHolder section = (ContentSectionViewHolder) holder(list, form[0].announcementAdapter.getItemCount() - 2);
        section.v.heightInput.setText("When");
        section.v.widthInput.setText("<p>The exam is on June 2.</p>");
        create.performClick();
        StubServerRule.await(() -> byTitle("Exam dates") != null && byTitle("Exam dates").get("publishState").getAsString().equals("PUBLISHED"));
        JsonObject added = byTitle("Exam dates");
        assertEquals(1, added.getAsJsonObject("sectionContainer").getAsJsonArray("sections").size());
        controller.pause().stop().destroy();
        book.pause().stop().destroy();
    }
}
