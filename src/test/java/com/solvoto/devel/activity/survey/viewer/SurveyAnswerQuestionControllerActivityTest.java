/*
 * Robolectric tests of the survey answering screen, run against a stub server that holds surveys
 * and per-user progress records. Each test signs in, opens survey 2601's details screen, taps its
 * first row, and builds the answering activity by hand from the intent Robolectric captured.
 * question() finds the fragment currently shown, and progress() reads the saved answers straight
 * from the stub store. The tests then drive the screen and check both which question it shows and
 * what the store holds. The server is a class rule, so every test in this class shares one store
 * and sees what earlier tests saved.
 */
package com.solvoto.devel.activity.survey.viewer;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;
import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.activity.survey.SurveyDetailsActivityTest;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.adapter.TabExpandableAdapter;
import app.ui.delegates.MultipleChoiceDelegate;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import java.util.function.IntSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyAnswerQuestionControllerActivityTest {
    /**
     * One stub server for the whole class: answers saved by one test are still in the store when
     * the next test runs.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        // SessionManager is a singleton, so without this a test would start out signed in with the
        // previous test's session.
        SessionManager.getInstance().setCurrentSession(null);
    }

    /**
     * Gives null both while the container is empty and while it holds some other fragment, so
     * callers can poll on it until the question has been swapped in.
     */
    static SurveyAnswerQuestionControllerActivity.QuestionFragment question(SurveyAnswerQuestionControllerActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof SurveyAnswerQuestionControllerActivity.QuestionFragment
                ? (SurveyAnswerQuestionControllerActivity.QuestionFragment) fragment : null;
    }

    /**
     * Linear scan of the store's "surveyProgress" records; the first record matching both ids
     * wins. Returns null when the user has no record for that survey, which the third test's
     * answer counter checks for and treats as zero answers.
     */
    static JsonObject progress(int userId, int surveyId) {
        for (JsonElement e : stub.server.store.list("surveyProgress")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == userId && p.get("surveyId").getAsInt() == surveyId) {
                return p;
            }
        }
        return null;
    }

    /** Continues the survey from its details screen, as the start button does. */
    static ActivityController<SurveyAnswerQuestionControllerActivity> continueFromDetails(int surveyId) {
        // Opens survey 2601's details screen through the details test's helper, then clicks the
        // R.id.action view in row 0 of its recycler view.
        ActivityController<SurveyDetailsActivity> details = SurveyDetailsActivityTest.open(surveyId);
        SurveyDetailsActivityTest.row(SurveyDetailsActivityTest.details(details.get()).binding.recyclerView, 0).findViewById(R.id.action).performClick();
        // Robolectric records started activities instead of launching them, so the captured intent
        // is used to build the answering activity directly.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tears down the details screen before the next one is built, so only one survey activity
        // is alive at a time.
        details.pause().stop().destroy();
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = Robolectric.buildActivity(SurveyAnswerQuestionControllerActivity.class, next).setup();
        // Both conditions are needed: the fragment is attached before its adapter is set. Callers
        // can then read questionId and the list without waiting again.
        StubServerRule.await(() -> question(controller.get()) != null && question(controller.get()).questionAdapter != null);
        return controller;
    }

    /** Opens the question list from its header and picks the question at this position. */
    static void pickFromTheTabs(SurveyAnswerQuestionControllerActivity activity, int position) {
        // The header is group child 0 and questions follow it once it is expanded, so the question
        // at position p is child p + 1.
        ExpandableListView tabs = activity.binding.breadcrumbList;
        ((TabExpandableAdapter.TabGroupHolder) tabs.getChildAt(0).getTag()).binding.row.performClick();
        // For position 1 this waits for more than 2 children, which means the header plus two
        // question rows.
        StubServerRule.await(() -> tabs.getChildCount() > position + 1);
        ((TabExpandableAdapter.TabChildHolder) tabs.getChildAt(position + 1).getTag()).binding.rootLayout.performClick();
    }

    /** Waits for the snackbar, or for an answer the survey's progress didn't have, and gives the snackbar's text. */
    static String snackbarOrAnswer(SurveyAnswerQuestionControllerActivity activity, IntSupplier answers) {
        // Takes the answer count before waiting, so "an answer arrived" means the count grew past
        // this value.
        int before = answers.getAsInt();
        // Stops on whichever comes first: the snackbar view appearing, or the count growing.
        StubServerRule.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null || answers.getAsInt() > before);
        // Fails the test if the wait ended because an answer was sent rather than because the
        // snackbar appeared.
        assertEquals(before, answers.getAsInt());
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void answerAChoiceAndMoveToTheNextQuestion() throws Exception {
        AssessmentDetailsActivityTest.signIn("dev@example.com", "learner1");
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = continueFromDetails(2601);
        SurveyAnswerQuestionControllerActivity activity = controller.get();
        // Continuing as this user lands on question 2612. The wait below expects two stored
        // answers, so the progress record already held one answer before this test.
        assertEquals(2612, question(activity).questionId);
        RecyclerView list = question(activity).binding.list;
        // Uses the assessment test's helper to find the multiple-choice holder among the list's
        // rows.
        MultipleChoiceDelegate.MultipleChoiceHolder choices = AssessmentAnswerQuestionControllerActivityTest.holder(list, MultipleChoiceDelegate.MultipleChoiceHolder.class);
        choices.choicesList.getChildAt(0).findViewById(R.id.select).performClick();
        AssessmentAnswerQuestionControllerActivityTest.row(list, R.id.next).performClick();
        // Waits on the store rather than the screen: the second answer in user 14's progress
        // record, the account signed in above, must be the one just picked.
        StubServerRule.await(() -> progress(14, 2601).getAsJsonArray("answers").size() == 2);
        assertEquals(2624, progress(14, 2601).getAsJsonArray("answers").get(1).getAsJsonObject().get("answerChoiceId").getAsInt());
        // The screen moves on only after the answer is saved, and the next question is 2613.
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == 2613);
        controller.pause().stop().destroy();
    }

    @Test
    public void nextWithoutAChoiceAsksForOneAndSendsNothing() throws Exception {
        AssessmentDetailsActivityTest.signIn("eve@example.com", "quiet1");
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = continueFromDetails(2601);
        SurveyAnswerQuestionControllerActivity activity = controller.get();
        AssessmentAnswerQuestionControllerActivityTest.row(question(activity).binding.list, R.id.next).performClick();
        // Runs everything posted to the main looper. A plain wait can't be used here, because the
        // expected outcome is that nothing changes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // User 15's record still has no answers, and the screen stays on 2611, the question it
        // opened on.
        assertEquals(0, progress(15, 2601).getAsJsonArray("answers").size());
        assertEquals(2611, question(activity).questionId);
        controller.pause().stop().destroy();
    }

    @Test
    public void aChoicePickedOnOneQuestionIsNotSentForAnotherPickedFromTheTabs() throws Exception {
        AssessmentDetailsActivityTest.signIn("eve@example.com", "quiet1");
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = continueFromDetails(2601);
        SurveyAnswerQuestionControllerActivity activity = controller.get();
        MultipleChoiceDelegate.MultipleChoiceHolder choices = AssessmentAnswerQuestionControllerActivityTest.holder(question(activity).binding.list, MultipleChoiceDelegate.MultipleChoiceHolder.class);
        // Picks a choice on the first question without pressing next, then jumps to another
        // question through the tabs.
        choices.choicesList.getChildAt(0).findViewById(R.id.select).performClick();
        pickFromTheTabs(activity, 1);
        // Waits for the new fragment's adapter as well as its id, because the swapped-in fragment
        // sets its adapter later than it attaches.
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == 2612 && question(activity).questionAdapter != null);
        AssessmentAnswerQuestionControllerActivityTest.row(question(activity).binding.list, R.id.next).performClick();
        // Nothing is picked on the second question, so it asks for a choice instead of sending the first one's.
        assertEquals(activity.getString(R.string.survey_answer_not_selected),
                snackbarOrAnswer(activity, () -> progress(15, 2601) == null ? 0 : progress(15, 2601).getAsJsonArray("answers").size()));
        // Destroys the activity so that it doesn't outlive the test.
        controller.pause().stop().destroy();
    }
}
