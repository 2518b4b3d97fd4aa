/*
 * Tests the author's side of a live assessment: listing its learners and opening one learner's
 * chat, plus the spinner shown on refetch. Each test signs in as the author and calls openBook
 * from DiscussionBoardMembersActivityTest to store the book and assessment config. It then builds
 * the members activity from an intent with book 501, assessment 2504 and community 2004, and waits
 * until the adapter holds rows. The first test checks the intent that a row's action starts, and
 * the second pauses and resumes the screen and watches the spinner.
 */
package com.solvoto.devel.activity.assessment.author;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest;
import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.assessment.live.members.LiveMemberViewHolder;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.author.DiscussionBoardMembersActivityTest.openBook;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.resumed;

@RunWith(RobolectricTestRunner.class)
public class LiveAssessmentMembersActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void authorListsTheLiveAssessmentsLearnersAndOpensOnesChat() throws Exception {
        signIn("cara@example.com", "teacher1");
        // openBook must finish first, so the stored book and assessment config exist under user id
        // 13 before the screen opens.
        openBook(13);
        // as the assessment list opens a live assessment for its author
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAssessmentMembersActivity.class);
        intent.putExtra("book_id", 501);
        intent.putExtra("assessment_id", 2504);
        intent.putExtra("community_id", 2004);
        ActivityController<LiveAssessmentMembersActivity> controller = Robolectric.buildActivity(LiveAssessmentMembersActivity.class, intent).setup();
        LiveAssessmentMembersActivity.LiveMembersFragment[] members = new LiveAssessmentMembersActivity.LiveMembersFragment[1];
        // Polls until the fragment is resumed and its adapter has rows, storing the fragment in
        // the array for use after the wait.
        StubServerRule.await(() -> (members[0] = resumed(controller.get(), LiveAssessmentMembersActivity.LiveMembersFragment.class)) != null
                && members[0].adapter.getItemCount() > 0);
        // holder gives the first bound LiveMemberViewHolder, and its actionLayout is what opens
        // the learner's chat.
        LiveMemberViewHolder row = AssessmentAnswerQuestionControllerActivityTest.holder(members[0].binding.recyclerView, LiveMemberViewHolder.class);
        row.itemBinding.actionLayout.performClick();
        // The chat activity is not built here; only the captured intent's target and topic_id are
        // checked.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveAssessmentControllerActivity.class.getName(), next.getComponent().getClassName());
        // In the stub data, the first learner's chat is topic 2209; the default of 0 makes a
        // missing extra fail.
        assertEquals(2209, next.getIntExtra("topic_id", 0));
        controller.pause().stop().destroy();
    }

    /** Back on the screen, the spinner shows while the learners are fetched again and goes once they are in. */
    @Test
    public void spinnerShowsWhileTheLearnersAreFetchedAgain() throws Exception {
        signIn("cara@example.com", "teacher1");
        openBook(13);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAssessmentMembersActivity.class)
                .putExtra("book_id", 501).putExtra("assessment_id", 2504).putExtra("community_id", 2004);
        ActivityController<LiveAssessmentMembersActivity> controller = Robolectric.buildActivity(LiveAssessmentMembersActivity.class, intent).setup();
        StubServerRule.await(() -> resumed(controller.get(), LiveAssessmentMembersActivity.LiveMembersFragment.class) != null
                && resumed(controller.get(), LiveAssessmentMembersActivity.LiveMembersFragment.class).adapter.getItemCount() > 0);
        // Pause then resume makes the screen fetch the learners again, so the spinner must be
        // visible at once and then reach GONE.
        controller.pause().resume();
        assertEquals(View.VISIBLE, controller.get().binding.progress.getVisibility());
        StubServerRule.await(() -> controller.get().binding.progress.getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }
}
