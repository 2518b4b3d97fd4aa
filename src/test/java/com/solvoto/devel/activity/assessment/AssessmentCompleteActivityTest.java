/*
 * Exercises the full-result screen with three tests: retake after a failed attempt, certificate
 * download, and a question added to the assessment after an attempt. The session is cleared before
 * each test. Sign-in and the opening of the submitted and full-result screens go through the
 * helpers of the details and submitted test classes, and every test reads or changes this class's
 * own stub store. Each test reaches a holder in the result list with the answering test's holder
 * helper.
 */
package com.solvoto.devel.activity.assessment;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.AssessmentSubmittedActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssessmentCompleteActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        // Keeps the previous test's session from satisfying the sign-in wait early.
        SessionManager.getInstance().setCurrentSession(null);
    }

    @Test
    public void retakeResetsTheFailedAttemptAndStartsOver() throws Exception {
        AssessmentDetailsActivityTest.signIn("dev@example.com", "learner1");
        ActivityController<AssessmentSubmittedActivity> submitted = AssessmentSubmittedActivityTest.openSubmitted();
        ActivityController<AssessmentCompleteActivity> controller = AssessmentSubmittedActivityTest.openFullResult(submitted);
        AssessmentCompleteActivity activity = controller.get();
        // The retake view sits in the summary holder of the result list.
        AssessmentAnswerQuestionControllerActivityTest.holder(shown(activity, AssessmentCompleteActivity.AssessmentCompleteFragment.class).binding.recyclerView,
                app.ui.delegates.AssessmentSummaryBinder.AssessmentSummaryViewHolder.class).itemView.findViewById(R.id.assessment_retake).performClick();
        Intent[] next = new Intent[1];
        // Retake starts the answering screen after a server reply, so the intent is polled.
        StubServerRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AssessmentAnswerQuestionControllerActivity.class.getName(), next[0].getComponent().getClassName());
        // The retake opens at the first question of 2501.
        assertEquals(2511, next[0].getIntExtra("question_id", 0));
        JsonObject progress = null;
        // The loop has no break, so the last matching row wins; with no match, progress stays null
        // and the next line throws.
        for (com.google.gson.JsonElement e : stub.server.store.list("assessmentProgress")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == 14 && e.getAsJsonObject().get("assessmentId").getAsInt() == 2501) {
                progress = e.getAsJsonObject();
            }
        }
        // The failed attempt is set back to in progress with its answers emptied.
        assertEquals("IN_PROGRESS", progress.get("examState").getAsString());
        assertEquals(0, progress.getAsJsonArray("answers").size());
        controller.pause().stop().destroy();
    }

    @Test
    public void certifiedResultDownloadsTheCertificate() throws Exception {
        AssessmentDetailsActivityTest.signIn("bob@example.com", "hunter2");
        // Book 501 and assessment 2503 are opened directly instead of through openSubmitted.
        ActivityController<AssessmentSubmittedActivity> submitted = Robolectric.buildActivity(AssessmentSubmittedActivity.class,
                AssessmentSubmittedActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2503)).setup();
        // A non-empty description shows the result has loaded before the full result is opened.
        StubServerRule.await(() -> shown(submitted.get(), AssessmentSubmittedActivity.AssessmentSubmittedFragment.class) != null
                && shown(submitted.get(), AssessmentSubmittedActivity.AssessmentSubmittedFragment.class).binding.descriptionText.getText().length() > 0);
        ActivityController<AssessmentCompleteActivity> controller = AssessmentSubmittedActivityTest.openFullResult(submitted);
        AssessmentCompleteActivity activity = controller.get();
        AssessmentAnswerQuestionControllerActivityTest.holder(shown(activity, AssessmentCompleteActivity.AssessmentCompleteFragment.class).binding.recyclerView,
                app.ui.delegates.AssessmentSummaryBinder.AssessmentSummaryViewHolder.class).summaryBinding.action.performClick();
        android.app.DownloadManager downloads = (android.app.DownloadManager) activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // The shadow DownloadManager records queued requests, and exactly one must be queued.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        // The request's path ends with the assessment id followed by 12.
        assertEquals(true, request.getUri().toString().endsWith("/certificates/2503/12"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aQuestionAddedAfterTheAttemptShowsWithoutAnAnswer() throws Exception {
        AssessmentDetailsActivityTest.signIn("bob@example.com", "hunter2");
        com.google.gson.JsonArray questions = stub.server.store.find("assessments", "id", 2501).getAsJsonArray("questions");
        // A deep copy is taken so setting the new id leaves the third question unchanged.
        JsonObject added = questions.get(2).getAsJsonObject().deepCopy();
        added.addProperty("id", 2514);
        // The store's question list is changed in place, so the screen loads four questions.
        questions.add(added);
        try {
            ActivityController<AssessmentSubmittedActivity> submitted = AssessmentSubmittedActivityTest.openSubmitted();
            ActivityController<AssessmentCompleteActivity> controller = AssessmentSubmittedActivityTest.openFullResult(submitted);
            // bob's three answers, then the new question's label, text and answer label with no answer under it
            assertEquals(2 + 3 * 4 + 3 + 3, shown(controller.get(), AssessmentCompleteActivity.AssessmentCompleteFragment.class).adapter.getItemCount());
            controller.pause().stop().destroy();
        } finally {
            // The added question is taken out even when an assertion fails, so later tests in this
            // class see the assessment as it was.
            questions.remove(added);
        }
    }
}
