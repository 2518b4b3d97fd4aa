/*
 * Tests the per-question feedback page. The first test writes a feedback page into question 2511
 * of assessment 2501 in this class's store. It then goes from the submitted screen to the full
 * result, taps the question's feedback row, and opens the feedback activity from the intent that
 * tap fires, checking the extras and the single section shown. The second test opens the feedback
 * activity by hand for assessment 2599 and checks that the empty message shows with the progress
 * view gone.
 */
package com.solvoto.devel.activity.assessment;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.delegates.QuestionFeedbackAdapterDelegate;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.AssessmentSubmittedActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Per-question feedback of a graded assessment (question 2511 gets a feedback page on this test's own server). */
@RunWith(RobolectricTestRunner.class)
public class AssessmentQuestionFeedbackActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void feedbackOfAGradedQuestionOpensItsPage() throws Exception {
        SessionManager.getInstance().setCurrentSession(null);
        // The question JSON is changed in place in the store before sign-in, so every later load
        // of 2501 includes the feedback page.
        for (JsonElement e : stub.server.store.find("assessments", "id", 2501).getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 2511) {
                // The page has one section, whose id is reused below to check the section
                // container.
                e.getAsJsonObject().add("feedbackPage", JsonParser.parseString("{\"id\": 290001, \"sections\": [{\"id\": 290001, \"typeId\": 1,"
                        + " \"title\": \"\", \"bodyHtml\": \"<p>The nucleus keeps the DNA.</p>\", \"attachments\": []}]}"));
            }
        }
        AssessmentDetailsActivityTest.signIn("bob@example.com", "hunter2");
        ActivityController<AssessmentSubmittedActivity> submitted = AssessmentSubmittedActivityTest.openSubmitted();
        // The action button opens the full result, and its intent is read right away.
        shown(submitted.get(), AssessmentSubmittedActivity.AssessmentSubmittedFragment.class).binding.actionButton.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        submitted.pause().stop().destroy();
        ActivityController<AssessmentCompleteActivity> complete = Robolectric.buildActivity(AssessmentCompleteActivity.class, intent).setup();
        // The result list loads asynchronously, so the wait lasts until the adapter has items.
        StubServerRule.await(() -> shown(complete.get(), AssessmentCompleteActivity.AssessmentCompleteFragment.class) != null
                && shown(complete.get(), AssessmentCompleteActivity.AssessmentCompleteFragment.class).adapter != null
                && shown(complete.get(), AssessmentCompleteActivity.AssessmentCompleteFragment.class).adapter.getItemCount() > 0);
        // The first feedback holder in the result list belongs to the question that now has a
        // page.
        QuestionFeedbackAdapterDelegate.FeedbackViewHolder feedback = AssessmentAnswerQuestionControllerActivityTest.holder(
                shown(complete.get(), AssessmentCompleteActivity.AssessmentCompleteFragment.class).binding.recyclerView,
                QuestionFeedbackAdapterDelegate.FeedbackViewHolder.class);
        ((app.databinding.TextLayoutBinding) feedback.binding).textView.performClick();
        // Tapping the feedback text starts the feedback activity at once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AssessmentQuestionFeedbackActivity.class.getName(), next.getComponent().getClassName());
        // The intent names the question whose feedback it opens.
        assertEquals(2511, next.getIntExtra("question_id", 0));
        complete.pause().stop().destroy();

        ActivityController<AssessmentQuestionFeedbackActivity> controller = Robolectric.buildActivity(AssessmentQuestionFeedbackActivity.class, next).setup();
        // The page loads asynchronously, so the wait lasts until the section container is set.
        StubServerRule.await(() -> shown(controller.get(), AssessmentQuestionFeedbackActivity.AssessmentQuestionFeedbackFragment.class) != null
                && shown(controller.get(), AssessmentQuestionFeedbackActivity.AssessmentQuestionFeedbackFragment.class).sectionContainer != null);
        AssessmentQuestionFeedbackActivity.AssessmentQuestionFeedbackFragment page =
                shown(controller.get(), AssessmentQuestionFeedbackActivity.AssessmentQuestionFeedbackFragment.class);
        // The container takes the id of the section written into the store above.
        assertEquals(290001, page.sectionContainer.getId());
        // One section in the page gives one adapter item.
        assertEquals(1, page.adapter.getItemCount());
        controller.pause().stop().destroy();
    }

    /** For an assessment not on the device the page shows its empty message, with no spinner left over it. */
    @Test
    public void feedbackOfAnUnknownAssessmentShowsTheEmptyMessageWithoutTheSpinner() throws Exception {
        AssessmentDetailsActivityTest.signIn("bob@example.com", "hunter2");
        // The intent is built by hand with book, assessment and question extras, naming assessment
        // 2599.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssessmentQuestionFeedbackActivity.class)
                .putExtra("book_id", 501).putExtra("assessment_id", 2599).putExtra("question_id", 2511);
        ActivityController<AssessmentQuestionFeedbackActivity> controller = Robolectric.buildActivity(AssessmentQuestionFeedbackActivity.class, intent).setup();
        // The empty view becoming visible marks the end of loading.
        StubServerRule.await(() -> shown(controller.get(), AssessmentQuestionFeedbackActivity.AssessmentQuestionFeedbackFragment.class) != null
                && shown(controller.get(), AssessmentQuestionFeedbackActivity.AssessmentQuestionFeedbackFragment.class).binding.emptyView.getVisibility() == View.VISIBLE);
        // Once loading ends, the progress view must be hidden.
        assertEquals(View.GONE, controller.get().binding.progress.getVisibility());
        controller.pause().stop().destroy();
    }
}
