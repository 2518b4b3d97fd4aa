/*
 * Robolectric tests drive the add-page screen against the stub server that the class rule holds.
 * Each test signs in, syncs book 501 and launches the activity for content 601. It then fills the
 * form fragment's rows through their view holders and presses the save button in the toolbar.
 * Finally it polls the server's store until the page shows up in the expected chapter. The helpers
 * are used in a fixed way: open waits for the form and its adapter, row lays the list out and
 * flushes bindings so a holder exists, buttons takes the last row, and page looks the result up by
 * chapter and title.
 */
package com.solvoto.devel.activity.book;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.book.addpage.AddPageTextViewHolder;
import app.book.addpage.AddPageViewHolder;
import app.dialogs.SelectPageChapterDialogFragment;
import app.selection.holder.SelectionViewHolder;
import e.j.a.session.SessionManager;
import testing.StubServerRule;
import testing.Views;
import ui.section.edit.AttachmentSectionViewHolder;
import ui.section.edit.ButtonGroupViewHolder;
import ui.section.edit.ContentSectionViewHolder;
import ui.section.edit.TextSectionViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddBookPageActivityTest {
    /**
     * A static class rule is set up once for the whole class, so every test here shares its server
     * and store; page() matches by title, so the distinct titles keep one test from finding
     * another test's page.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Opens the add-page screen for ana's book 501 as the contents' add-page action does. */
    private static ActivityController<AddBookPageActivity> open() throws Exception {
        // Sign-in and the sync of book 501 happen before the activity is built, because setup()
        // runs create, start and resume straight away and the screen loads as soon as it is
        // created.
        BookTesting.signInAna();
        BookTesting.sync(501);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBookPageActivity.class)
                .putExtra("book_id", 501).putExtra("content_id", 601);
        // setup() takes the activity through create, start, postCreate, resume and visible in one
        // call.
        ActivityController<AddBookPageActivity> controller = Robolectric.buildActivity(AddBookPageActivity.class, intent).setup();
        // The fragment or its adapter may still be missing while the screen loads; the first
        // form() check keeps the second from dereferencing null.
        StubServerRule.await(() -> form(controller.get()) != null && form(controller.get()).adapter != null);
        return controller;
    }

    /**
     * Returns the first attached fragment of the form's type, or null while none is attached yet;
     * the wait in open() relies on that null.
     */
    private static AddBookPageActivity.AddBookPageFragment form(AddBookPageActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddBookPageActivity.AddBookPageFragment) {
                return (AddBookPageActivity.AddBookPageFragment) f;
            }
        }
        return null;
    }

    /**
     * A RecyclerView creates holders only for positions inside its laid-out area, so the list is
     * measured and laid out at exactly 1080 by 8000 pixels, tall enough for every row these tests
     * add; a position outside that area gives a null holder and the cast below would fail.
     */
    private static RecyclerView.ViewHolder row(AddBookPageActivity.AddBookPageFragment form, int position) {
        RecyclerView list = form.binding.list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row bound in this layout shows its model on the next frame; the user types only after that.
        ((e.j.holder.BindingViewHolder) holder).binding.executePendingBindings();
        return holder;
    }

    private static ButtonGroupViewHolder buttons(AddBookPageActivity.AddBookPageFragment form) {
        // The section-type button group is always the last adapter row; new section rows go in
        // just before it, which is why the tests read the newest section at getItemCount() - 2.
        return (ButtonGroupViewHolder) row(form, form.adapter.getItemCount() - 1);
    }

    private static void save(AddBookPageActivity activity) {
        // The decor view is fetched first so the window's views exist before the menu's action
        // view is searched.
        activity.getWindow().getDecorView();
        // The save control is a custom action view on the action_button menu item, so the click
        // goes to the button inside it and not to the menu item itself.
        View button = shadowOf(activity).getOptionsMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button);
        button.performClick();
    }

    private static String snackbar(AddBookPageActivity activity) {
        // Idling the main looper runs the posted work, so a Snackbar shown by the last action is
        // in the window; the method returns null when none is showing.
        shadowOf(Looper.getMainLooper()).idle();
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /**
     * Walks the chapters of content 601 and, in the chapter with the given id, returns the first
     * page whose title matches exactly. It returns null when there is no such page yet, which
     * tests either wait on or assert.
     */
    private static JsonObject page(int chapterId, String title) {
        for (JsonElement c : stub.server.store.find("contents", "id", 601).getAsJsonArray("chapters")) {
            if (c.getAsJsonObject().get("id").getAsInt() == chapterId) {
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("pages")) {
                    if (p.getAsJsonObject().get("title").getAsString().equals(title)) {
                        return p.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Row 0 holds the title. The text button adds a content section, which is filled in, saved and
     * then looked for as a published page in chapter 611.
     */
    @Test
    public void composeTextSectionAndPublishAddsPageToChapter() throws Exception {
        ActivityController<AddBookPageActivity> controller = open();
        AddBookPageActivity activity = controller.get();
        // the trail above the form ends at this screen
        StubServerRule.await(() -> Views.texts(activity.binding.recyclerView).contains("Add page"));
        AddBookPageActivity.AddBookPageFragment form = form(activity);
        ((AddPageTextViewHolder) row(form, 0)).itemBinding.editText.setText("Cell organelles");
        // Tapping the text control in the button group inserts one content section row just above
        // the group.
        buttons(form).binding.getRoot().findViewById(R.id.text).performClick();
        ContentSectionViewHolder text = (ContentSectionViewHolder) row(form, form.adapter.getItemCount() - 2);
        // The holder's heightInput carries the section title and widthInput the body HTML, as the
        // assertions on title and bodyHtml below confirm.
        text.v.heightInput.setText("Mitochondria");
        text.v.widthInput.setText("<p>The powerhouse of the cell.</p>");
        save(activity);
        // Saving is asynchronous. The page can be absent, or present with published still false,
        // until every step has reached the server.
        StubServerRule.await(() -> {
            JsonObject page = page(611, "Cell organelles");
            return page != null && page.get("published").getAsBoolean();
        });
        // Only one section was added, so it is at index 0 of the stored sections.
        JsonObject section = page(611, "Cell organelles").getAsJsonObject("sectionContainer").getAsJsonArray("sections").get(0).getAsJsonObject();
        assertEquals("Mitochondria", section.get("title").getAsString());
        assertEquals("<p>The powerhouse of the cell.</p>", section.get("bodyHtml").getAsString());
        // Tearing the activity down lets the next test start with a fresh screen.
        controller.pause().stop().destroy();
    }

    /** The session ends (signed out elsewhere) once the last section is in: the screen stays open, the page unpublished. */
    @Test
    public void sessionEndingBeforePublishLeavesThePageUnpublished() throws Exception {
        ActivityController<AddBookPageActivity> controller = open();
        AddBookPageActivity.AddBookPageFragment form = form(controller.get());
        ((AddPageTextViewHolder) row(form, 0)).itemBinding.editText.setText("Cell walls");
        buttons(form).binding.getRoot().findViewById(R.id.text).performClick();
        ((ContentSectionViewHolder) row(form, form.adapter.getItemCount() - 2)).v.heightInput.setText("Plants");
        save(controller.get());
        // Waiting for pendingSectionItemId to leave zero ties the next steps to the progress of
        // the save rather than to a fixed delay.
        StubServerRule.await(() -> form.viewModel.pendingSectionItemId != 0);
        // the section's answer waits on the main thread until the session is gone
        for (int i = 0; i < 3000 && page(611, "Cell walls").getAsJsonObject("sectionContainer").getAsJsonArray("sections").size() == 0; i++) {
            // Thread.sleep, unlike idling the main looper, leaves the queued answer unprocessed.
            // The loop gives up after 3000 rounds of 20 ms, about 60 seconds, and it expects
            // page() to find the page by then.
            Thread.sleep(20);
        }
        // Clearing the session while the answer is still queued is what the test exercises; the
        // wait below expects the pending id to go back to zero and the page to stay unpublished.
        SessionManager.getInstance().setCurrentSession(null);
        StubServerRule.await(() -> form.viewModel.pendingSectionItemId == 0);
        assertFalse(page(611, "Cell walls").get("published").getAsBoolean());
        controller.pause().stop().destroy();
    }

    /**
     * The title is checked before the sections: an empty form gives the title error, a titled form
     * with no sections gives the sections error, and the page is never stored.
     */
    @Test
    public void saveWithoutTitleOrSectionsIsRefused() throws Exception {
        ActivityController<AddBookPageActivity> controller = open();
        AddBookPageActivity activity = controller.get();
        AddBookPageActivity.AddBookPageFragment form = form(activity);
        save(activity);
        assertEquals(activity.getString(R.string.add_book_page_invalid_title), snackbar(activity));
        ((AddPageTextViewHolder) row(form, 0)).itemBinding.editText.setText("Empty page");
        save(activity);
        assertEquals(activity.getString(R.string.add_book_page_sections_required), snackbar(activity));
        assertNull(page(611, "Empty page"));
        controller.pause().stop().destroy();
    }

    /**
     * Writes a few real bytes into the app's cache directory so the attachment's path points at an
     * existing file. The file name is what later shows as the row label and the stored media
     * title.
     */
    private static Attachment file(String name, String contentType) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), "sheet".getBytes());
        Attachment attachment = new Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType(contentType);
        return attachment;
    }

    @Test
    public void attachFilesRemoveOneThenUploadAndPublish() throws Exception {
        ActivityController<AddBookPageActivity> controller = open();
        AddBookPageActivity activity = controller.get();
        AddBookPageActivity.AddBookPageFragment form = form(activity);
        ((AddPageTextViewHolder) row(form, 0)).itemBinding.editText.setText("Lab sheets");
        // the picked files, as the file picker hands them over
        form.onAttachmentReady(file("lab-sheet.pdf", "application/pdf"));
        form.onAttachmentReady(file("old-notes.pdf", "application/pdf"));
        // Each onAttachmentReady call appended one media item.
        assertEquals(2, form.adapter.getMediaItems().size());
        // The newest attachment row sits just above the button group, so getItemCount() - 2 is
        // old-notes.pdf.
        AttachmentSectionViewHolder second = (AttachmentSectionViewHolder) row(form, form.adapter.getItemCount() - 2);
        assertEquals("old-notes.pdf", second.v.header.labelView.getText().toString());
        // Clicking the row's container removes that attachment, as the count dropping from 2 to 1
        // shows.
        second.v.container.performClick();
        assertEquals(1, form.adapter.getMediaItems().size());

        // a video picked as a plain file is refused
        form.onAttachmentReady(file("clip.mp4", "video/mp4"));
        // The video is refused with a Snackbar and the media count stays at 1.
        assertEquals(activity.getString(R.string.add_book_page_video_file_attachment_error), snackbar(activity));
        assertEquals(1, form.adapter.getMediaItems().size());

        save(activity);
        // The file goes to the S3 stand-in; its completion registers it, then the page is published
        StubServerRule.await(() -> {
            JsonObject page = page(611, "Lab sheets");
            return page != null && page.get("published").getAsBoolean();
        });
        JsonObject section = page(611, "Lab sheets").getAsJsonObject("sectionContainer").getAsJsonArray("sections").get(0).getAsJsonObject();
        // The only stored section is the file section, whose typeId is 3.
        assertEquals(3, section.get("typeId").getAsInt());
        int mediaId = section.getAsJsonArray("attachments").get(0).getAsJsonObject().get("id").getAsInt();
        // The section's attachment id points to a bookMedia record named after the remaining file,
        // which shows that the removed file was not uploaded.
        assertEquals("lab-sheet.pdf", stub.server.store.find("bookMedia", "id", mediaId).get("title").getAsString());
        controller.pause().stop().destroy();
    }

    @Test
    public void pickChapterAndAddLinkSectionPublishesThere() throws Exception {
        ActivityController<AddBookPageActivity> controller = open();
        AddBookPageActivity activity = controller.get();
        AddBookPageActivity.AddBookPageFragment form = form(activity);
        ((AddPageTextViewHolder) row(form, 0)).itemBinding.editText.setText("DNA links");
        ((AddPageViewHolder) row(form, 1)).itemBinding.container.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        SelectPageChapterDialogFragment picker = (SelectPageChapterDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SelectPageChapterDialogFragment.TAG);
        RecyclerView chapters = picker.binding.listView;
        // The picker's list is laid out at 1080 by 1920 so its holders exist before position 1 is
        // looked up.
        chapters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chapters.layout(0, 0, 1080, 1920);
        assertEquals("Genetics", picker.adapter.getItem(1).getText());
        ((SelectionViewHolder) chapters.findViewHolderForAdapterPosition(1)).selectButton.performClick();
        // Clicking the subtitle text confirms the choice, after which row 1 of the form reports
        // Genetics as its chapter.
        picker.binding.subtitleText.performClick();
        assertEquals("Genetics", form.adapter.items.get(1).getChapter());

        buttons(form).binding.getRoot().findViewById(R.id.link).performClick();
        TextSectionViewHolder link = (TextSectionViewHolder) row(form, form.adapter.getItemCount() - 2);
        // The new row shows its model on the next frame; the user types only after that.
        link.v.executePendingBindings();
        // The typed link's host becomes the section's domain, without scheme or path, as the
        // assertion below checks.
        link.v.input.setText("https://example.com/dna");
        save(activity);
        StubServerRule.await(() -> {
            JsonObject page = page(612, "DNA links");
            // The has() check is needed because linkSection reads sectionContainer without a null
            // check, and a published page may not have it yet.
            return page != null && page.get("published").getAsBoolean() && page.has("sectionContainer")
                    && linkSection(page) != null;
        });
        JsonObject section = linkSection(page(612, "DNA links"));
        assertEquals(5, section.get("typeId").getAsInt());
        assertEquals("example.com", section.getAsJsonObject("linkAttachment").get("domain").getAsString());
        controller.pause().stop().destroy();
    }

    /**
     * Returns the first section that has a linkAttachment, or null; the page must already have a
     * sectionContainer.
     */
    private static JsonObject linkSection(JsonObject page) {
        for (com.google.gson.JsonElement section : page.getAsJsonObject("sectionContainer").getAsJsonArray("sections")) {
            if (section.getAsJsonObject().has("linkAttachment")) {
                return section.getAsJsonObject();
            }
        }
        return null;
    }
}
