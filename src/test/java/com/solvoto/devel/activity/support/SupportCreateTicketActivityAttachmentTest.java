/*
 * Checks that attaching a file on the support ticket form creates the ticket with that file. The
 * test signs in and clears the S3 uploader singleton. It then prepares the book and opens the form
 * with helpers shared with SupportCreateTicketActivityTest, and hands the form an attachment built
 * from a small text file. It waits for the message screen to be started, then checks three things
 * in the stub store: the uploaded bytes, the new topic's community, and the bookMedia record the
 * topic's message links to.
 */
package com.solvoto.devel.activity.support;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.model.media.Attachment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.download.S3MediaUploader;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportCreateTicketActivityAttachmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** A file picked on the ticket form is uploaded, registered as support media, and sent as the new ticket's first message. */
    @Test
    public void ticketWithAnAttachmentSendsTheUploadedFile() throws Exception {
        signIn("bob@example.com", "hunter2");
        // The uploader is built once per process, for the server of the class that first used it.
        S3MediaUploader.instance = null;
        SupportCreateTicketActivityTest.bookLoaded(501, 12);
        ActivityController<SupportCreateTicketActivity> controller = SupportCreateTicketActivityTest.open();
        SupportCreateTicketActivity.TicketFormFragment[] form = new SupportCreateTicketActivity.TicketFormFragment[1];
        // The form fragment appears after setup, so the polling lambda stores what it finds in a
        // one-element array for later use.
        StubServerRule.await(() -> (form[0] = SupportCreateTicketActivityTest.form(controller.get())) != null);

        // the picked file, as the file picker hands it over
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "error-log.txt");
        byte[] bytes = "quiz 3 fails to load".getBytes();
        Files.write(file.toPath(), bytes);
        Attachment attachment = new Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType("text/plain");
        // No submit click follows: handing over the attachment alone must lead to the message
        // screen being started.
        form[0].onAttachmentReady(attachment);

        Intent[] next = new Intent[1];
        // The test treats the start of the message screen as the end of the flow and reads the
        // stub store only after it.
        StubServerRule.await(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(SupportMessageControllerActivity.class.getName(), next[0].getComponent().getClassName());
        assertArrayEquals(bytes, stub.server.store.objects.get("uploads/error-log.txt"));
        // The started intent carries the new topic's id, which is used to find the topic and its
        // messages in the stub store.
        int topicId = next[0].getIntExtra("topic_id", 0);
        assertEquals(2005, stub.server.store.find("topics", "id", topicId).get("communityId").getAsInt());
        JsonObject first = null;
        for (JsonElement e : stub.server.store.list("messages")) {
            if (e.getAsJsonObject().get("topicId").getAsInt() == topicId) {
                first = e.getAsJsonObject();
            }
        }
        // The message's attachmentId must point to a bookMedia record scoped SUPPORT and titled
        // with the file name.
        JsonObject media = stub.server.store.find("bookMedia", "id", first.get("attachmentId").getAsInt());
        assertEquals("error-log.txt", media.get("title").getAsString());
        assertEquals("SUPPORT", media.get("scope").getAsString());
        controller.pause().stop().destroy();
    }
}
