/*
 * A single Robolectric test that follows a signed-in learner from the details of assessment 2504
 * into its live assessment chat. It clicks the first row's action, checks that the captured intent
 * targets LiveAssessmentControllerActivity, and builds that activity from it. It then waits for
 * the coach's opening message, types a reply and sends it, and waits for the reply to show among
 * the chat texts.
 */
package com.solvoto.devel.activity.assessment;

import android.content.Intent;


import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.assessment.callbacks.LiveAssessmentFragment;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.resumed;

@RunWith(RobolectricTestRunner.class)
public class LiveAssessmentControllerActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void continueTheLiveAssessmentChatWithTheCoach() throws Exception {
        signIn("bob@example.com", "hunter2");
        ActivityController<AssessmentDetailsActivity> details = AssessmentDetailsActivityTest.open(2504);
        // row lays the details list out and waits until position 0 is bound, so the action view
        // exists before it is clicked.
        AssessmentDetailsActivityTest.row(details.get(), 0).findViewById(R.id.action).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The details screen is torn down first, so only the chat activity built from the captured
        // intent is live.
        details.pause().stop().destroy();
        assertEquals(LiveAssessmentControllerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LiveAssessmentControllerActivity> controller = Robolectric.buildActivity(LiveAssessmentControllerActivity.class, intent).setup();
        // A one-element array lets the lambda store the fragment it found, because a lambda may
        // only capture effectively final locals.
        LiveAssessmentFragment[] fragment = new LiveAssessmentFragment[1];
        // The wait ends only once the fragment is resumed and has at least one message text, so
        // the contains check below has loaded messages to look at.
        StubServerRule.await(() -> (fragment[0] = resumed(controller.get(), LiveAssessmentFragment.class)) != null && texts(fragment[0]).size() >= 1);
        assertTrue(texts(fragment[0]).contains("Ready for my oral exam."));
        // The reply text goes into cropImage, and clicking startColLayout sends it; the wait below
        // passes once that text appears in the fragment's message texts.
        fragment[0].mBinding.searchAutocomplete.cropImage.setText("Cells divide by mitosis.");
        fragment[0].mBinding.searchAutocomplete.startColLayout.performClick();
        StubServerRule.await(() -> texts(fragment[0]).contains("Cells divide by mitosis."));
        controller.pause().stop().destroy();
    }
}
