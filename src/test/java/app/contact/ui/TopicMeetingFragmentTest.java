/*
 * Drives the contact details screen, opened on a direct-message intent, against the stub server
 * and checks its direct topic's chat and meeting dialog. Each test signs in, builds the activity
 * through its whole startup with setup(), then polls with StubServerRule.await until the resumed
 * TopicMeetingFragment has loaded messages, since loading is asynchronous. The one-element
 * fragment array lets the await lambda both assign and keep the fragment. The static meeting
 * helper is also used by the join test in the same package.
 */
package app.contact.ui;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.videoConference.VideoConferenceActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.StubServerRule;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicMeetingFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Returns the resumed TopicMeetingFragment of the activity through Views.resumed; callers
     * treat null as not ready yet and keep polling.
     */
    static TopicMeetingFragment meeting(ContactDetailsControllerActivity activity) {
        return Views.resumed(activity, TopicMeetingFragment.class);
    }

    /** Ana opens Bob's contact: the first tab is their direct topic; she sends him a message. */
    @Test
    public void sendADirectMessageToAContact() throws Exception {
        ChatMessageControllerActivityTest.signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ContactDetailsControllerActivity> controller = Robolectric.buildActivity(ContactDetailsControllerActivity.class,
                ContactDetailsControllerActivity.newDirectMessageIntent(app, 501, 12)).setup();
        TopicMeetingFragment[] fragment = new TopicMeetingFragment[1];
        // Assigning inside the condition keeps the newest fragment instance; the wait ends only
        // once the seeded reply text is among the shown messages, so the list is filled before
        // anything is typed.
        StubServerRule.await(() -> (fragment[0] = meeting(controller.get())) != null
                && ChatMessageControllerActivityTest.texts(fragment[0]).contains("Great, thanks!"));
        // The text goes into cropImage and clicking startColLayout sends it; the next wait
        // confirms the send by the text appearing in the list.
        fragment[0].mBinding.searchAutocomplete.cropImage.setText("See you at the lab.");
        fragment[0].mBinding.searchAutocomplete.startColLayout.performClick();
        StubServerRule.await(() -> ChatMessageControllerActivityTest.texts(fragment[0]).contains("See you at the lab."));
        JsonObject sent = null;
        // Scans every stored message and keeps the last one with matching text, so a missing send
        // leaves sent null and fails the next assertion.
        for (JsonElement e : stub.server.store.list("messages")) {
            if (e.getAsJsonObject().get("text").getAsString().equals("See you at the lab.")) {
                sent = e.getAsJsonObject();
            }
        }
        assertNotNull(sent);
        // The stored message must belong to topic 2205 and carry author id 11.
        assertEquals(2205, sent.get("topicId").getAsInt());
        assertEquals(11, sent.get("authorId").getAsInt());
        controller.pause().stop().destroy();
    }

    /** Starting a meeting from the dialog opens the conference screen. */
    @Test
    public void startAMeetingWithAContact() throws Exception {
        ChatMessageControllerActivityTest.signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ContactDetailsControllerActivity> controller = Robolectric.buildActivity(ContactDetailsControllerActivity.class,
                ContactDetailsControllerActivity.newDirectMessageIntent(app, 501, 12)).setup();
        TopicMeetingFragment[] fragment = new TopicMeetingFragment[1];
        StubServerRule.await(() -> (fragment[0] = meeting(controller.get())) != null
                && ChatMessageControllerActivityTest.texts(fragment[0]).size() >= 3);

        // Drains the started-activity queue so the next read returns only the screen the dialog
        // launches; the empty body is intended.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started while the tab loaded are not part of this job
        }
        fragment[0].showStartMeetingDialog();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work so the click's activity start is recorded before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoConferenceActivity.class.getName(), started.getComponent().getClassName());

        controller.pause().stop().destroy();
    }
}
