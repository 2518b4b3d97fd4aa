/*
 * Opens the ticket screen for book 501, community 2005 and topic 2207 on a chosen tab, and
 * exercises two of its tabs against a class-wide stub server. On tab 0 the test waits for the
 * loaded conversation, then sends a reply and waits for it to appear. On tab 3 it copies the
 * ticket's reply address to the clipboard, closes the ticket through a confirmation dialog and
 * waits for the screen to finish. Because the store outlives each test, the closing test sets the
 * topic's status back before it ends.
 */
package com.solvoto.devel.activity.support;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import android.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.community.support.ConferenceMenuFragment;
import app.community.support.SupportSettingsFragment;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Views.resumed;

@RunWith(RobolectricTestRunner.class)
public class SupportMessageControllerActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * The tab argument selects which fragment is shown: 0 resumes ConferenceMenuFragment and 3
     * resumes SupportSettingsFragment, as the two tests use them.
     */
    static ActivityController<SupportMessageControllerActivity> open(int tab) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(SupportMessageControllerActivity.class,
                SupportMessageControllerActivity.createIntentWithTab(app, 501, 2005, 2207, 0, tab)).setup();
    }

    @Test
    public void conversesInTheTicket() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<SupportMessageControllerActivity> controller = open(0);
        ConferenceMenuFragment[] fragment = new ConferenceMenuFragment[1];
        // Waits until the fragment is resumed and at least two messages are listed, so the
        // contains check never runs on a list that is still loading.
        StubServerRule.await(() -> (fragment[0] = resumed(controller.get(), ConferenceMenuFragment.class)) != null && texts(fragment[0]).size() >= 2);
        assertTrue(texts(fragment[0]).contains("Thanks for telling us, we are looking into it."));
        // Types the reply and presses send; the wait after this passes only once the new text
        // shows in the fragment's list.
        fragment[0].mBinding.searchAutocomplete.cropImage.setText("It works again, thank you.");
        fragment[0].mBinding.searchAutocomplete.startColLayout.performClick();
        StubServerRule.await(() -> texts(fragment[0]).contains("It works again, thank you."));
        controller.pause().stop().destroy();
    }

    @Test
    public void settingsCopyTheEmailAndCloseTheTicket() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<SupportMessageControllerActivity> controller = open(3);
        SupportSettingsFragment[] fragment = new SupportSettingsFragment[1];
        StubServerRule.await(() -> (fragment[0] = resumed(controller.get(), SupportSettingsFragment.class)) != null);

        // The copy happens on the click itself, so the clipboard is read right away and must hold
        // the topic's reply address.
        fragment[0].binding.confirmButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("topic-2207@reply.sites.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The delete button asks for confirmation first; pressing the dialog's positive button is
        // what sends the close request.
        fragment[0].binding.deleteButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // ticket is the store's own object rather than a snapshot, so polling statusId sees the
        // server's update, which goes from 1 to 2.
        JsonObject ticket = stub.server.store.find("topics", "id", 2207);
        StubServerRule.await(() -> ticket.get("statusId").getAsInt() != 1);
        assertEquals(2, ticket.get("statusId").getAsInt());
        // the screen closes on the app's answer and saves the refreshed folders on the disk thread
        StubServerRule.await(controller.get()::isFinishing);
        StubServerRule.awaitDiskSaves();
        ticket.addProperty("statusId", 1); // reopened for the other tests of this class
        controller.pause().stop().destroy();
    }
}
