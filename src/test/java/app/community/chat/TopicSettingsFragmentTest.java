/*
 * Drives the settings tab of the topic screen through four actions: renaming a topic while turning
 * off its notifications, archiving a topic, leaving a topic, and listing the members tab. open
 * builds the activity into the static controller and returns the ready TopicSettingsFragment.
 * closedAndSaved waits until that same controller's activity is finishing and the disk saves are
 * done. state reads one user's entry in a stored topic, and confirm presses the positive button of
 * the latest dialog. Each test creates a new controller before using these helpers and tears it
 * down at its end.
 */
package app.community.chat;

import android.app.Application;
import android.content.DialogInterface;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest;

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

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class TopicSettingsFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Static so the helpers can reach the activity that open, or a test, last built; each build
     * overwrites it.
     */
    static ActivityController<ChatMessageControllerActivity> controller;

    /** The topic screen's settings tab (index 3), as the tab picker opens it. */
    static TopicSettingsFragment open(int communityId, int topicId) {
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.newIntent(app, 501, communityId, topicId, 0, 3)).setup();
        TopicSettingsFragment[] fragment = new TopicSettingsFragment[1];
        StubServerRule.await(() -> (fragment[0] = Views.resumed(controller.get(), TopicSettingsFragment.class)) != null && fragment[0].settingsViewModel.folders != null);
        return fragment[0];
    }

    /** The screen closes once the app has the server's answer, and saves the refreshed folders on the disk thread: wait for both. */
    static void closedAndSaved() {
        StubServerRule.await(() -> controller.get().isFinishing());
        StubServerRule.awaitDiskSaves();
    }

    static JsonObject state(int topicId, int userId) {
        // Stored user states are keyed by the user id as a string, so user 11 is read as "11"; a
        // missing topic or state ends in an exception.
        return stub.server.store.find("topics", "id", topicId).getAsJsonObject("states").getAsJsonObject(String.valueOf(userId));
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void ownerRenamesTheTopicAndTurnsNotificationsOff() throws Exception {
        signIn("ana@example.com", "secret");
        TopicSettingsFragment settings = open(2001, 2202);
        settings.binding.passwordInput.setText("Cell biology questions");
        // An ACTION_DOWN at time 0 and position (0, 0) reaches the switch before its checked state
        // changes, so the change follows a touch as a user's would.
        settings.binding.reminderSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        settings.binding.reminderSwitch.setChecked(false);
        // Waits for user 11's notification mode to read "NONE" in the server's topic state.
        StubServerRule.await(() -> state(2202, 11).get("notificationMode").getAsString().equals("NONE"));
        // The title check comes only after the pause, and the wait below allows time for it to
        // reach the server.
        controller.pause();
        JsonObject topic = stub.server.store.find("topics", "id", 2202);
        StubServerRule.await(() -> topic.get("title").getAsString().equals("Cell biology questions"));
        closedAndSaved();
        controller.stop().destroy();
    }

    @Test
    public void membersTabListsTheTopicsMembers() throws Exception {
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.newIntent(app, 501, 2001, 2202, 0, 1)).setup();
        CommunityMembersFragment[] fragment = new CommunityMembersFragment[1];
        StubServerRule.await(() -> (fragment[0] = Views.resumed(controller.get(), CommunityMembersFragment.class)) != null && fragment[0].membersAdapter != null && fragment[0].membersAdapter.getItemCount() >= 3);
        java.util.Set<Integer> members = new java.util.TreeSet<>();
        for (com.solvoto.devel.model.ui.BaseCommunityMemberModel row : fragment[0].membersAdapter.members) {
            if (row.getUser() != null) {
                members.add(row.getUser().getId());
            }
        }
        // The TreeSet sorts the ids, so the string comparison does not depend on row order; rows
        // without a user are skipped.
        assertEquals("[11, 12, 14]", members.toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void archivesTheTopic() throws Exception {
        signIn("ana@example.com", "secret");
        TopicSettingsFragment settings = open(2001, 2201);
        settings.binding.primaryButton.performClick();
        confirm();
        // Waits until user 11's state for topic 2201 is marked archived.
        StubServerRule.await(() -> state(2201, 11).get("archived").getAsBoolean());
        closedAndSaved();
        controller.pause().stop().destroy();
    }

    @Test
    public void leavesTheTopic() throws Exception {
        signIn("ana@example.com", "secret");
        TopicSettingsFragment settings = open(2002, 2204);
        settings.binding.cancelButton.performClick();
        confirm();
        JsonObject topic = stub.server.store.find("topics", "id", 2204);
        // The pattern matches 11 only as a whole number, so "[11,12]" matches but "[110]" does
        // not; the wait ends once 11 is gone.
        StubServerRule.await(() -> !topic.getAsJsonArray("memberIds").toString().matches(".*\\b11\\b.*"));
        closedAndSaved();
        controller.pause().stop().destroy();
    }
}
