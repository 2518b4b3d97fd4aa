/*
 * Tests the learner's discussion board for quiz 2501: posting a message, and turning the board's
 * notifications off from its settings tab. open reaches the board through the quiz's details
 * screen, using the helpers in AssessmentDetailsActivityTest. It adds a selected_tab extra to the
 * captured intent, so the board opens on tab 0 for posts or tab 2 for settings. Both tests wait
 * for the resumed fragment of the expected type, then check the result in the UI or in the stub
 * server's stored topic.
 */
package com.solvoto.devel.activity.assessment.viewer;

import android.content.Intent;
import android.view.MotionEvent;


import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.assessment.callbacks.DiscussionBoardSettingsFragment;
import e.j.a.b.c.assessment.CollaborateMediaPolicy;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertTrue;
import static testing.Views.resumed;

@RunWith(RobolectricTestRunner.class)
public class DiscussionBoardControllerActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The quiz's discussion board, opened from the details of the quiz dev took, on the given tab. */
    static ActivityController<DiscussionBoardControllerActivity> open(int tab) {
        // Relies on the caller having signed in already, since open builds the details screen
        // without signing in itself.
        ActivityController<AssessmentDetailsActivity> details = AssessmentDetailsActivityTest.open(2501);
        AssessmentDetailsActivityTest.row(details.get(), 0).findViewById(com.solvoto.free_retrieve_prod_0000.R.id.action).performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        details.pause().stop().destroy();
        // The extra is added to the captured intent before building, and decides which tab the
        // board opens on.
        intent.putExtra("selected_tab", tab);
        return Robolectric.buildActivity(DiscussionBoardControllerActivity.class, intent).setup();
    }

    @Test
    public void postInTheAssessmentsDiscussionBoard() throws Exception {
        signIn("dev@example.com", "learner1");
        ActivityController<DiscussionBoardControllerActivity> controller = open(0);
        CollaborateMediaPolicy[] fragment = new CollaborateMediaPolicy[1];
        // Polls until the posts fragment is resumed and holds at least one text, so the existing
        // post is loaded before it is checked.
        StubServerRule.await(() -> (fragment[0] = resumed(controller.get(), CollaborateMediaPolicy.class)) != null && texts(fragment[0]).size() >= 1);
        assertTrue(texts(fragment[0]).contains("Question 2 was tricky."));
        // Sends a new post through the same input and send views used by the live chat test, then
        // waits until it appears.
        fragment[0].mBinding.searchAutocomplete.cropImage.setText("I mixed up the cell wall.");
        fragment[0].mBinding.searchAutocomplete.startColLayout.performClick();
        StubServerRule.await(() -> texts(fragment[0]).contains("I mixed up the cell wall."));
        controller.pause().stop().destroy();
    }

    @Test
    public void settingsTurnTheBoardsNotificationsOff() throws Exception {
        signIn("dev@example.com", "learner1");
        ActivityController<DiscussionBoardControllerActivity> controller = open(2);
        DiscussionBoardSettingsFragment[] fragment = new DiscussionBoardSettingsFragment[1];
        StubServerRule.await(() -> (fragment[0] = resumed(controller.get(), DiscussionBoardSettingsFragment.class)) != null);
        // Waits until the settings have loaded with notifications on, so the switch change below
        // really turns them off.
        StubServerRule.await(() -> fragment[0].binding.switchControl.isChecked());
        // A touch-down event reaches the switch before setChecked is called in code; the
        // stored-topic check below is what shows the change reached the server.
        fragment[0].binding.switchControl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        fragment[0].binding.switchControl.setChecked(false);
        // The JsonObject comes from the stub server's store, so polling it below sees the state
        // that the server saved.
        JsonObject topic = stub.server.store.find("topics", "id", 2208);
        // Passes once the topic's states hold an entry under key "14" whose notificationMode is
        // NONE.
        StubServerRule.await(() -> topic.getAsJsonObject("states").has("14")
                && topic.getAsJsonObject("states").getAsJsonObject("14").get("notificationMode").getAsString().equals("NONE"));
        controller.pause().stop().destroy();
    }
}
