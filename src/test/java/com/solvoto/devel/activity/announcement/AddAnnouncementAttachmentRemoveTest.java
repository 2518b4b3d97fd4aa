/*
 * One Robolectric test of the announcement form for book 501. Two picked files are attached, and
 * the second is removed by tapping its row before saving. After the toolbar button is clicked, the
 * test waits for the announcement to be PUBLISHED. It then checks that the server's store never
 * received the removed file, and that the saved section lists one attachment, whose media record
 * names the kept file. The setup repeats the sign-in, book sync and fragment wait used by
 * AddAnnouncementActivityTest.
 */
package com.solvoto.devel.activity.announcement;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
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

import app.download.S3MediaUploader;
import e.j.holder.text.TitleTextViewHolder;
import testing.SignIn;
import testing.StubServerRule;
import ui.section.edit.AttachmentSectionViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** An attachment removed in the announcement editor before saving is neither uploaded nor sent. */
@RunWith(RobolectricTestRunner.class)
public class AddAnnouncementAttachmentRemoveTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Iterating the stored list while the server is still adding to it can throw
     * ConcurrentModificationException; that case returns null like a missing title, so the
     * surrounding await simply polls again.
     */
    private static JsonObject byTitle(String title) {
        try {
            for (JsonElement e : stub.server.store.list("bookAnnouncements")) {
                if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                    return e.getAsJsonObject();
                }
            }
        } catch (java.util.ConcurrentModificationException e) {
            // The server is adding meanwhile: read again on the next try.
        }
        return null;
    }

    /**
     * Scrolls to the row and idles the main looper so the row is bound before its holder is read.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Writes a small file named after the argument, with the name's bytes as its content, and
     * wraps its path as an Attachment with a PDF content type.
     */
    private static Attachment file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes());
        Attachment attachment = new Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType("application/pdf");
        return attachment;
    }

    @Test
    public void aRemovedAttachmentIsLeftOutOfThePublishedAnnouncement() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // The uploader is built once per process, for the server of the class that first used it.
        S3MediaUploader.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // Syncs book 501 and waits until its BookConfig row is in the local database, so the form
        // starts with the book's configuration.
        new app.sync.KnowledgeRepository().getBookAll(501, null, "9.81.5", "Robolectric", "35");
        StubServerRule.await(() -> {
            try (android.database.Cursor c = com.solvoto.devel.singleton.KnowledgeApp.retrieveDb.query("SELECT id FROM BookConfig WHERE id = ?", new Object[]{501})) {
                return c.moveToFirst();
            }
        });
        Intent intent = new Intent(app, AddAnnouncementActivity.class).putExtra("book_id", 501);
        ActivityController<AddAnnouncementActivity> controller = Robolectric.buildActivity(AddAnnouncementActivity.class, intent).setup();
        // A one-element array lets the await lambda keep the fragment it finds; the adapter must
        // also exist, because the test uses it next.
        AddAnnouncementFragment[] found = new AddAnnouncementFragment[1];
        StubServerRule.await(() -> (found[0] = (AddAnnouncementFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && found[0].announcementAdapter != null);
        AddAnnouncementFragment form = found[0];
        RecyclerView list = form.binding.recyclerView;
        ((TitleTextViewHolder) holder(list, 0)).binding4.input.setText("Field trip");

        // the picked files, as the file picker hands them over
        form.onAttachmentReady(file("trip-consent.pdf"));
        Attachment wrong = file("old-timetable.pdf");
        form.onAttachmentReady(wrong);
        // Each picked file adds its own section, so two calls give two sections.
        assertEquals(2, form.announcementAdapter.getSectionModels().size());
        int position = -1;
        for (int i = 0; i < form.announcementAdapter.items.size(); i++) {
            // The row is matched by reference (==) against the exact Attachment object passed in,
            // so the row removed is the one holding old-timetable.pdf.
            if (form.announcementAdapter.items.get(i).getAttachment() == wrong) {
                position = i;
            }
        }
        ((AttachmentSectionViewHolder) holder(list, position)).v.container.performClick();
        // Tapping the row's container removes that attachment, leaving one section.
        assertEquals(1, form.announcementAdapter.getSectionModels().size());

        controller.get().binding.toolbar.getMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        StubServerRule.await(() -> byTitle("Field trip") != null && byTitle("Field trip").get("publishState").getAsString().equals("PUBLISHED"));
        // The removed file's key must never appear in the upload store.
        assertFalse(stub.server.store.objects.containsKey("uploads/old-timetable.pdf"));
        JsonArray attachments = byTitle("Field trip").getAsJsonObject("sectionContainer").getAsJsonArray("sections").get(0).getAsJsonObject().getAsJsonArray("attachments");
        assertEquals(1, attachments.size());
        // The one remaining attachment id resolves in "bookMedia" to the kept file's title.
        JsonObject media = stub.server.store.find("bookMedia", "id", attachments.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("trip-consent.pdf", media.get("title").getAsString());
        controller.pause().stop().destroy();
    }
}
