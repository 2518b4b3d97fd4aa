/*
 * Robolectric tests that drive the announcement form against the server StubServerRule starts for
 * the class, then check what was saved by reading that server's "bookAnnouncements" records. Each
 * test signs in and opens AddAnnouncementActivity, either through open or through the book
 * screen's action button. It waits through form for the fragment and its adapter, fills rows
 * reached with holder, and clicks the toolbar button returned by createButton. Saving finishes
 * asynchronously, so each test polls with StubServerRule.await until its record reads PUBLISHED,
 * and only then asserts on sections, uploads or segment. Each test ends by pausing, stopping and
 * destroying every controller it built.
 */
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
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.databinding.ButtonGroupBinding;
import app.download.S3MediaUploader;
import e.j.holder.BindingViewHolder;
import e.j.holder.text.TitleTextViewHolder;
import testing.SignIn;
import testing.StubServerRule;
import testing.Views;
import ui.section.edit.ContentSectionViewHolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAnnouncementActivityTest {
    /**
     * One server instance is shared by every test in the class, and each test uses its own
     * announcement title so that byTitle finds only that test's record.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Scans the stored announcements in order and returns the first whose title matches exactly,
     * or null when none matches; the await loops poll it, so null means the announcement is not
     * saved yet.
     */
    private static JsonObject byTitle(String title) {
        for (JsonElement e : stub.server.store.list("bookAnnouncements")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A row that is off screen has no bound holder, so the list is scrolled to it first and the
     * main looper is idled so layout runs; without this, findViewHolderForAdapterPosition can
     * return null.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Ana, author of book 501, opens the form as the announcements tab's action does (with a segment when one is targeted). */
    private static ActivityController<AddAnnouncementActivity> open(int segmentId) throws Exception {
        // Signs in, then loads book 501 into the local database before the form starts.
        SignIn.as("ana@example.com", "secret", 1);
        // The uploader is built once per process, for the server of the class that first used it.
        S3MediaUploader.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // getBookAll returns before the data is stored, so the next step polls the BookConfig
        // table until row 501 exists; the activity therefore starts with that book's configuration
        // already present.
        new app.sync.KnowledgeRepository().getBookAll(501, null, "9.81.5", "Robolectric", "35");
        StubServerRule.await(() -> {
            try (android.database.Cursor c = com.solvoto.devel.singleton.KnowledgeApp.retrieveDb.query("SELECT id FROM BookConfig WHERE id = ?", new Object[]{501})) {
                return c.moveToFirst();
            }
        });
        Intent intent = new Intent(app, AddAnnouncementActivity.class).putExtra("book_id", 501);
        // A segmentId of 0 means no segment: the extra is left out entirely rather than sent as 0.
        if (segmentId != 0) {
            intent.putExtra("segment_id", segmentId);
        }
        // setup() takes the activity through create, start, resume and first layout before the
        // controller is returned.
        return Robolectric.buildActivity(AddAnnouncementActivity.class, intent).setup();
    }

    private static AddAnnouncementFragment form(ActivityController<AddAnnouncementActivity> controller) {
        // A one-element array lets the lambda store the fragment it finds, since a lambda cannot
        // assign a local variable; the wait also requires announcementAdapter, because callers use
        // it at once.
        AddAnnouncementFragment[] form = new AddAnnouncementFragment[1];
        StubServerRule.await(() -> (form[0] = (AddAnnouncementFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && form[0].announcementAdapter != null);
        return form[0];
    }

    private static View createButton(ActivityController<AddAnnouncementActivity> controller) {
        // The create button is a custom action view inside the toolbar menu item, so it is clicked
        // as a view rather than through a menu selection.
        return controller.get().binding.toolbar.getMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button);
    }

    /** The author writes a title and a text section; the draft is added, its section added, then it is published. */
    @Test
    public void createAndPublishAnAnnouncement() throws Exception {
        // This test starts on book 504's announcements tab, so the intent the form receives comes
        // from that tab's own action button.
        SignIn.as("ana@example.com", "secret", 3);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> book = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.newFeatureIntent(app, 504, BookFeatureTypeEnum.ANNOUNCEMENTS.getId())).setup();
        // the author's action on the announcements tab opens the form
        StubServerRule.await(() -> book.get().binding.actionButton.hasOnClickListeners());
        book.get().binding.actionButton.performClick();
        // Robolectric records the started intent instead of launching it, and the next line builds
        // the form from that same intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<AddAnnouncementActivity> controller = Robolectric.buildActivity(AddAnnouncementActivity.class, intent).setup();
        AddAnnouncementFragment form = form(controller);
        // the trail above the form ends at this screen
        StubServerRule.await(() -> Views.texts(controller.get().binding.recyclerView).contains("New announcement"));
        RecyclerView list = form.binding.recyclerView;
        View create = createButton(controller);

        // no title yet: refused on the form
        create.performClick();
        // Without a title, the click sends nothing, so the announcement must still be missing
        // right after it.
        assertNull(byTitle("Exam dates"));

        ((TitleTextViewHolder) holder(list, 0)).binding4.input.setText("Exam dates");
        ((ButtonGroupBinding) ((BindingViewHolder) holder(list, form.announcementAdapter.getItemCount() - 1)).binding).secondButton.performClick();
        // Pressing the second button of the last row, the button group, adds a section just above
        // that row, so the new section sits at itemCount - 2.
        ContentSectionViewHolder section = (ContentSectionViewHolder) holder(list, form.announcementAdapter.getItemCount() - 2);
        // The section's first input gets the text "When" and its second input gets the HTML body.
        section.v.heightInput.setText("When");
        section.v.widthInput.setText("<p>The exam is on June 2.</p>");
        create.performClick();
        // The record exists before it is published, so the wait requires both the record and the
        // PUBLISHED state before the section count is checked.
        StubServerRule.await(() -> byTitle("Exam dates") != null && byTitle("Exam dates").get("publishState").getAsString().equals("PUBLISHED"));
        JsonObject added = byTitle("Exam dates");
        // The saved record must hold exactly the one section added on the form.
        assertEquals(1, added.getAsJsonObject("sectionContainer").getAsJsonArray("sections").size());
        controller.pause().stop().destroy();
        book.pause().stop().destroy();
    }

    /** A picked file goes to storage first; the announcement is then added with an attachments section naming it, and published. */
    @Test
    public void fileIsUploadedFirstThenTheAnnouncementIsPublishedWithIt() throws Exception {
        ActivityController<AddAnnouncementActivity> controller = open(0);
        AddAnnouncementFragment form = form(controller);
        RecyclerView list = form.binding.recyclerView;
        ((TitleTextViewHolder) holder(list, 0)).binding4.input.setText("Reading list");
        // the picked file, as the file picker hands it over
        byte[] bytes = "Chapter 1 to 3 before the lab.".getBytes();
        // The file is written to the app's cache directory, and its path and content type are
        // passed in just as the picker would pass them.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reading-list.pdf");
        Files.write(file.toPath(), bytes);
        Attachment attachment = new Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType("application/pdf");
        // onAttachmentReady is the picker's callback; it adds one section to the adapter, which
        // the following assert checks.
        form.onAttachmentReady(attachment);
        assertEquals(1, form.announcementAdapter.getSectionModels().size());

        createButton(controller).performClick();
        StubServerRule.await(() -> byTitle("Reading list") != null && byTitle("Reading list").get("publishState").getAsString().equals("PUBLISHED"));
        // The upload is stored under "uploads/" plus the file name, and its bytes must match the
        // file's bytes exactly.
        assertArrayEquals(bytes, stub.server.store.objects.get("uploads/reading-list.pdf"));
        JsonObject section = byTitle("Reading list").getAsJsonObject("sectionContainer").getAsJsonArray("sections").get(0).getAsJsonObject();
        // The first section's typeId must be 3. Its first attachment id is then looked up in
        // "bookMedia" to check the stored title and the ANNOUNCEMENT scope.
        assertEquals(3, section.get("typeId").getAsInt());
        JsonObject media = stub.server.store.find("bookMedia", "id", section.getAsJsonArray("attachments").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("reading-list.pdf", media.get("title").getAsString());
        assertEquals("ANNOUNCEMENT", media.get("scope").getAsString());
        controller.pause().stop().destroy();
    }

    /** Once the form is shown, the loading spinner is gone. */
    @Test
    public void formIsShownWithoutTheSpinner() throws Exception {
        ActivityController<AddAnnouncementActivity> controller = open(0);
        form(controller);
        // After the fragment appears, the looper is idled once more so any pending hide of the
        // progress bar runs before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, controller.get().binding.progressBar.getVisibility());
        controller.pause().stop().destroy();
    }

    /** Opened for a user segment, the form loads the segment and the announcement goes to that segment only. */
    @Test
    public void announcementForASegmentIsSentToThatSegment() throws Exception {
        // Opened with segment 1201, the view model must load that segment (its title is checked)
        // before the form is filled.
        ActivityController<AddAnnouncementActivity> controller = open(1201);
        AddAnnouncementFragment form = form(controller);
        assertEquals("Lab group A", controller.get().viewModel.model.getUserSegmentModel().getTitle());
        RecyclerView list = form.binding.recyclerView;
        ((TitleTextViewHolder) holder(list, 0)).binding4.input.setText("Group A: bring goggles");
        ((ButtonGroupBinding) ((BindingViewHolder) holder(list, form.announcementAdapter.getItemCount() - 1)).binding).secondButton.performClick();
        ContentSectionViewHolder section = (ContentSectionViewHolder) holder(list, form.announcementAdapter.getItemCount() - 2);
        section.v.widthInput.setText("<p>Safety goggles are required.</p>");
        createButton(controller).performClick();
        StubServerRule.await(() -> byTitle("Group A: bring goggles") != null
                && byTitle("Group A: bring goggles").get("publishState").getAsString().equals("PUBLISHED"));
        // The published record carries segmentId 1201, so the announcement goes to that segment
        // only.
        assertEquals(1201, byTitle("Group A: bring goggles").get("segmentId").getAsInt());
        controller.pause().stop().destroy();
    }
}
