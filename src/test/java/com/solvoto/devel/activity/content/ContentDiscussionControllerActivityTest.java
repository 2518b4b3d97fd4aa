/*
 * Exercises two tabs of the content discussion screen for topic 2210. The discussion tab shows
 * visible messages and accepts a reply, and the settings tab turns the topic's notifications off
 * on the server. Both tests sign in and read message text through helpers from
 * ChatMessageControllerActivityTest, and both build the screen with open.
 */
package com.solvoto.devel.activity.content;

import android.app.Application;
import android.view.MotionEvent;


import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.content.discussion.CollaborateMediaFragment;
import app.content.discussion.ContentDiscussionSettingsFragment;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Views.resumed;

@RunWith(RobolectricTestRunner.class)
public class ContentDiscussionControllerActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Builds and sets up the screen on the given tab index, with the other ids fixed to match the
     * stub data. In the tests below, 0 shows the discussion fragment and 2 the settings fragment.
     */
    static ActivityController<ContentDiscussionControllerActivity> open(int tab) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(ContentDiscussionControllerActivity.class,
                ContentDiscussionControllerActivity.newIntent(app, 501, 601, 2210, 0, tab)).setup();
    }

    @Test
    public void discussesThePage() throws Exception {
        signIn("bob@example.com", "hunter2");
        ActivityController<ContentDiscussionControllerActivity> controller = open(0);
        CollaborateMediaFragment[] fragment = new CollaborateMediaFragment[1];
        // Waits until the fragment is resumed and at least one message text is shown, since
        // messages arrive from the stub asynchronously.
        StubServerRule.await(() -> (fragment[0] = resumed(controller.get(), CollaborateMediaFragment.class)) != null && texts(fragment[0]).size() >= 1);
        assertTrue(texts(fragment[0]).contains("Are viruses made of cells?"));
        // A message that exists in the stub data must be left out of the list.
        assertFalse(texts(fragment[0]).contains("This was spam."));
        // Typing into cropImage and clicking startColLayout sends the reply, and the wait below
        // passes once the new text is listed.
        fragment[0].mBinding.searchAutocomplete.cropImage.setText("No, they are not.");
        fragment[0].mBinding.searchAutocomplete.startColLayout.performClick();
        StubServerRule.await(() -> texts(fragment[0]).contains("No, they are not."));
        controller.pause().stop().destroy();
    }

    @Test
    public void settingsTurnThePagesNotificationsOff() throws Exception {
        signIn("bob@example.com", "hunter2");
        ActivityController<ContentDiscussionControllerActivity> controller = open(2);
        ContentDiscussionSettingsFragment[] fragment = new ContentDiscussionSettingsFragment[1];
        StubServerRule.await(() -> (fragment[0] = resumed(controller.get(), ContentDiscussionSettingsFragment.class)) != null);
        // Notifications start on for this topic.
        assertTrue(fragment[0].binding.switchView.isChecked());
        fragment[0].binding.switchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        fragment[0].binding.switchView.setChecked(false);
        JsonObject topic = stub.server.store.find("topics", "id", 2210);
        // Done when the topic's states map has an entry under "12" whose notificationMode is NONE;
        // has is checked first so a missing entry does not throw.
        StubServerRule.await(() -> topic.getAsJsonObject("states").has("12")
                && topic.getAsJsonObject("states").getAsJsonObject("12").get("notificationMode").getAsString().equals("NONE"));
        controller.pause().stop().destroy();
    }
}
