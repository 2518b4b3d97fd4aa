package com.solvoto.devel.activity.survey.viewer;

import android.content.Intent;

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

import app.ui.delegates.MultipleChoiceDelegate;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyAnswerQuestionControllerActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        SessionManager.getInstance().setCurrentSession(null);
    }

    static SurveyAnswerQuestionControllerActivity.QuestionFragment question(SurveyAnswerQuestionControllerActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof SurveyAnswerQuestionControllerActivity.QuestionFragment
                ? (SurveyAnswerQuestionControllerActivity.QuestionFragment) fragment : null;
    }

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
        ActivityController<SurveyDetailsActivity> details = SurveyDetailsActivityTest.open(surveyId);
        SurveyDetailsActivityTest.row(SurveyDetailsActivityTest.details(details.get()).binding.recyclerView, 0).findViewById(R.id.action).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        details.pause().stop().destroy();
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = Robolectric.buildActivity(SurveyAnswerQuestionControllerActivity.class, next).setup();
        StubServerRule.await(() -> question(controller.get()) != null && question(controller.get()).questionAdapter != null);
        return controller;
    }

    @Test
    public void answerAChoiceAndMoveToTheNextQuestion() throws Exception {
        AssessmentDetailsActivityTest.signIn("dev@example.com", "learner1");
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = continueFromDetails(2601);
        SurveyAnswerQuestionControllerActivity activity = controller.get();
        assertEquals(2612, question(activity).questionId);
        RecyclerView list = question(activity).binding.list;
        MultipleChoiceDelegate.MultipleChoiceHolder choices = AssessmentAnswerQuestionControllerActivityTest.holder(list, MultipleChoiceDelegate.MultipleChoiceHolder.class);
        choices.choicesList.getChildAt(0).findViewById(R.id.select).performClick();
        AssessmentAnswerQuestionControllerActivityTest.row(list, R.id.next).performClick();
        StubServerRule.await(() -> progress(14, 2601).getAsJsonArray("answers").size() == 2);
        assertEquals(2624, progress(14, 2601).getAsJsonArray("answers").get(1).getAsJsonObject().get("answerChoiceId").getAsInt());
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == 2613);
        controller.pause().stop().destroy();
    }

    @Test
    public void nextWithoutAChoiceAsksForOneAndSendsNothing() throws Exception {
        AssessmentDetailsActivityTest.signIn("eve@example.com", "quiet1");
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = continueFromDetails(2601);
        SurveyAnswerQuestionControllerActivity activity = controller.get();
        AssessmentAnswerQuestionControllerActivityTest.row(question(activity).binding.list, R.id.next).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, progress(15, 2601).getAsJsonArray("answers").size());
        assertEquals(2611, question(activity).questionId);
        controller.pause().stop().destroy();
    }
}
