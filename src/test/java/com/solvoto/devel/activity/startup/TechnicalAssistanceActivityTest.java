/*
 * Walks the technical assistance form through its checks and its send. Pressing send on an empty
 * form must show the empty-form snackbar, and a malformed email must show the email error. Once a
 * description, a valid email and an attachment are in place, the send reaches the stub server as
 * an email. The test reads that email back from the stub store and checks its recipient, subject
 * and text. Dismissing the sent dialog must then finish the activity.
 */
package com.solvoto.devel.activity.startup;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import e.j.a.a0.assistance.DescriptionViewHolder;
import e.j.a.a0.assistance.EmailViewHolder;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TechnicalAssistanceActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Idles the main looper first, so the snackbar the click posted is on screen. It then returns
     * the text of the Material snackbar text view found in the activity.
     */
    private static String snackbar(TechnicalAssistanceActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void requestBeforeLoginIsSentWithDescriptionEmailAndAttachment() throws Exception {
        ActivityController<TechnicalAssistanceActivity> controller = Robolectric.buildActivity(TechnicalAssistanceActivity.class,
                TechnicalAssistanceActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        TechnicalAssistanceActivity activity = controller.get();
        TechnicalAssistanceActivity.TechnicalAssistanceFragment form = (TechnicalAssistanceActivity.TechnicalAssistanceFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView rows = form.binding.recyclerView;
        // Layout is needed before findViewHolderForAdapterPosition can return the email row at
        // position 0 and the description row at position 1.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        android.view.View send = activity.findViewById(R.id.button);

        send.performClick();
        assertEquals(activity.getString(R.string.technical_assistance_empty_error), snackbar(activity));

        ((DescriptionViewHolder) rows.findViewHolderForAdapterPosition(1)).itemBinding.inputField.setText("The app closes when I open a book.");
        ((EmailViewHolder) rows.findViewHolderForAdapterPosition(0)).itemBinding.inputField.setText("guest@");
        // "guest@" has no domain, so the send fails the email check even though a description is
        // present.
        send.performClick();
        assertEquals(activity.getString(R.string.technical_assistance_email_error), snackbar(activity));

        ((EmailViewHolder) rows.findViewHolderForAdapterPosition(0)).itemBinding.inputField.setText("guest@example.com");
        // Only the file's path is checked later, so three bytes of content are enough.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[] {1, 2, 3});
        }
        Attachment attachment = new Attachment();
        attachment.setFilePath(shot.getPath());
        // Calling onAttachmentReady directly skips the picker. Afterwards the adapter must count 4
        // rows, including the new attachment row.
        form.onAttachmentReady(attachment);
        assertEquals(4, form.adapter.getItemCount());

        send.performClick();
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.technical_assistance_ticket_sent),
                ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
        // The stub server records the ticket as an email. The subject must carry the sender's
        // address, and the text must hold the description and the attachment written as
        // attachment1 followed by its local path.
        JsonObject email = stub.server.store.list("emails").get(0).getAsJsonObject();
        assertEquals("support@sites.example", email.get("to").getAsString());
        assertTrue(email.get("subject").getAsString().contains("guest@example.com"));
        assertTrue(email.get("text").getAsString().contains("The app closes when I open a book."));
        assertTrue(email.get("text").getAsString().contains("attachment1: " + shot.getPath()));

        // Pressing the positive button on the sent dialog closes the activity once the looper
        // runs.
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
