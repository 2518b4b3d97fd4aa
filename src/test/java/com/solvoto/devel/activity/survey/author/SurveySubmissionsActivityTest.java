/*
 * Covers the author's view of survey 2601's submissions. Each test first clears the session, signs
 * in the author and stores the book through openBook. The first test presses a question's
 * view-responses button, expects question 2611 to open, and counts six items on that question's
 * screen. The second removes every stored answer to question 2613 from the shared store and opens
 * that question directly. It expects the empty view to show and the list to keep its four fixed
 * items.
 */
package com.solvoto.devel.activity.survey.author;

import android.content.Intent;
import android.view.View;


import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.delegates.SurveySubmissionsAdapter;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.AssessmentSubmittedActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveySubmissionsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        // Drops the session left by the previous test, so each sign-in starts fresh.
        SessionManager.getInstance().setCurrentSession(null);
    }

    @Test
    public void viewResponsesOfAQuestionListsEveryUsersAnswer() throws Exception {
        AssessmentDetailsActivityTest.signIn("cara@example.com", "teacher1");
        com.solvoto.devel.activity.survey.SurveyDetailsActivityTest.openBook(13);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveySubmissionsActivity.class);
        intent.putExtra("book_id", 501);
        intent.putExtra("survey_id", 2601);
        ActivityController<SurveySubmissionsActivity> controller = Robolectric.buildActivity(SurveySubmissionsActivity.class, intent).setup();
        // shown is looked up again in each clause, so every poll reflects the fragment currently
        // attached.
        StubServerRule.await(() -> shown(controller.get(), SurveySubmissionsActivity.SubmissionsFragment.class) != null
                && shown(controller.get(), SurveySubmissionsActivity.SubmissionsFragment.class).adapter != null
                && shown(controller.get(), SurveySubmissionsActivity.SubmissionsFragment.class).adapter.getItemCount() > 0);
        // Takes a submissions row and presses its button, which opens the per-question responses
        // screen.
        SurveySubmissionsAdapter.SurveySubmissionsViewHolder viewResponses = AssessmentAnswerQuestionControllerActivityTest.holder(
                shown(controller.get(), SurveySubmissionsActivity.SubmissionsFragment.class).binding.recyclerView, SurveySubmissionsAdapter.SurveySubmissionsViewHolder.class);
        viewResponses.binding.button.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SurveyQuestionSubmissionsActivity.class.getName(), next.getComponent().getClassName());
        // 2611 is expected as the question behind the pressed row, passed in the question_id
        // extra.
        assertEquals(2611, next.getIntExtra("question_id", 0));
        controller.pause().stop().destroy();

        // Built from the started intent, so the screen receives the book, survey and question
        // extras it was launched with.
        ActivityController<SurveyQuestionSubmissionsActivity> question = Robolectric.buildActivity(SurveyQuestionSubmissionsActivity.class, next).setup();
        StubServerRule.await(() -> shown(question.get(), SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment.class) != null
                && shown(question.get(), SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment.class).adapter != null
                && shown(question.get(), SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment.class).adapter.getItemCount() > 0);
        // question label, question text, "all responses" label, bob's and dev's answers, the chart
        assertEquals(6, shown(question.get(), SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment.class).adapter.getItemCount());
        question.pause().stop().destroy();
    }

    @Test
    public void responsesOfAQuestionNobodyAnsweredShowTheEmptyView() throws Exception {
        AssessmentDetailsActivityTest.signIn("cara@example.com", "teacher1");
        com.solvoto.devel.activity.survey.SurveyDetailsActivityTest.openBook(13);
        // Deletes from the shared store itself, so later tests in this class also see question
        // 2613 with no answers.
        for (JsonElement progress : stub.server.store.list("surveyProgress")) {
            JsonArray answers = progress.getAsJsonObject().getAsJsonArray("answers");
            // Walks backwards so a removal does not shift entries not yet visited. For example,
            // with answers for 2613 at positions 0 and 1, a forward walk would delete position 0,
            // move the second answer to position 0, and then skip it.
            for (int i = answers.size() - 1; i >= 0; i--) {
                if (answers.get(i).getAsJsonObject().get("questionId").getAsInt() == 2613) {
                    answers.remove(i);
                }
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyQuestionSubmissionsActivity.class);
        intent.putExtra("book_id", 501);
        intent.putExtra("survey_id", 2601);
        intent.putExtra("question_id", 2613);
        // Opened straight by intent with book, survey and question extras instead of through the
        // submissions list.
        ActivityController<SurveyQuestionSubmissionsActivity> question = Robolectric.buildActivity(SurveyQuestionSubmissionsActivity.class, intent).setup();
        StubServerRule.await(() -> shown(question.get(), SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment.class) != null
                && shown(question.get(), SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment.class).adapter != null
                && shown(question.get(), SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment.class).adapter.getItemCount() > 0);
        // The empty view shows even though the adapter still holds rows, because the labels and
        // the chart stay when no answers exist.
        assertEquals(View.VISIBLE, question.get().binding.emptyView.getVisibility());
        // question label, question text, "all responses" label, the chart
        assertEquals(4, shown(question.get(), SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment.class).adapter.getItemCount());
        question.pause().stop().destroy();
    }
}
