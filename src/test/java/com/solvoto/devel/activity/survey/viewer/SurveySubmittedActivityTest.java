/*
 * Robolectric tests of the submitted-survey and survey-responses screens, for user 12 and survey
 * 2601 in book 501, against a stub server shared by the class. openResponses() signs in, opens the
 * submitted screen, checks its subtitle, presses the button that starts the responses screen, and
 * builds that screen from the captured intent. The tests read the bar chart's counts, reset the
 * user's answers through the header, and add a question the user never answered. Two tests change
 * the shared store and put it back afterwards, so the tests stay correct in any order.
 */
package com.solvoto.devel.activity.survey.viewer;

import android.content.Intent;


import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;
import com.solvoto.devel.activity.survey.SurveyDetailsActivityTest;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.delegates.SurveyResponsesChartAdapter;
import app.ui.delegates.SurveyResponsesHeaderAdapter;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.AssessmentSubmittedActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveySubmittedActivityTest {
    /**
     * One server for all tests here, so a change one test makes to the store is seen by every
     * later test.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        // Clears the singleton session, so that each test's sign-in starts fresh.
        SessionManager.getInstance().setCurrentSession(null);
    }

    /** Opens bob's submitted survey (as its row in the survey list does) and presses the button to its responses. */
    static ActivityController<SurveyResponsesActivity> openResponses() throws Exception {
        // Signs in as the account whose progress record the tests read as user 12.
        AssessmentDetailsActivityTest.signIn("bob@example.com", "hunter2");
        SurveyDetailsActivityTest.openBook(12);
        ActivityController<SurveySubmittedActivity> submitted = Robolectric.buildActivity(SurveySubmittedActivity.class,
                SurveySubmittedActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2601)).setup();
        // Waits until the survey has loaded into the views, shown by a non-empty subtitle, before
        // reading that subtitle or pressing the button.
        StubServerRule.await(() -> shown(submitted.get(), SurveySubmittedActivity.SurveySubmittedFragment.class) != null
                && shown(submitted.get(), SurveySubmittedActivity.SurveySubmittedFragment.class).viewModel != null
                && shown(submitted.get(), SurveySubmittedActivity.SurveySubmittedFragment.class).binding.subtitle.getText().length() > 0);
        SurveySubmittedActivity.SurveySubmittedFragment fragment = shown(submitted.get(), SurveySubmittedActivity.SurveySubmittedFragment.class);
        assertEquals("Course feedback", fragment.binding.subtitle.getText().toString());
        fragment.binding.orderButton.performClick();
        // Robolectric records the started activity instead of running it, so the responses screen
        // is built from this intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        submitted.pause().stop().destroy();
        ActivityController<SurveyResponsesActivity> responses = Robolectric.buildActivity(SurveyResponsesActivity.class, next).setup();
        // Returns only once the adapter has items, so callers can look up view holders straight
        // away.
        StubServerRule.await(() -> shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class) != null
                && shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class).responsesAdapter != null
                && shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class).responsesAdapter.getItemCount() > 0);
        return responses;
    }

    @Test
    public void responsesChartCountsEachChoice() throws Exception {
        ActivityController<SurveyResponsesActivity> responses = openResponses();
        SurveyResponsesChartAdapter.SurveyResponsesChartViewHolder chart = AssessmentAnswerQuestionControllerActivityTest.holder(
                shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class).binding.recyclerView,
                SurveyResponsesChartAdapter.SurveyResponsesChartViewHolder.class);
        // The chart's first data set, with one entry per answer choice, in the order checked
        // below.
        BarDataSet bars = (BarDataSet) chart.binding.chart.getData().getDataSets().get(0);
        // question 1: bob chose "Very clear", dev "Confusing"
        assertEquals(3, bars.getEntries().size());
        assertEquals(1f, bars.getEntries().get(0).getY(), 0f);
        // The middle choice still gets an entry with a height of 0, so the entry count matches the
        // number of choices rather than the number of choices that were picked.
        assertEquals(0f, bars.getEntries().get(1).getY(), 0f);
        assertEquals(1f, bars.getEntries().get(2).getY(), 0f);
        responses.pause().stop().destroy();
    }

    @Test
    public void resetClearsMyAnswers() throws Exception {
        ActivityController<SurveyResponsesActivity> responses = openResponses();
        SurveyResponsesHeaderAdapter.SurveyResponsesHeaderViewHolder header = AssessmentAnswerQuestionControllerActivityTest.holder(
                shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class).binding.recyclerView,
                SurveyResponsesHeaderAdapter.SurveyResponsesHeaderViewHolder.class);
        // The live record in the store. A deep copy is taken first because the reset changes this
        // same object.
        JsonObject bobs = stub.server.store.findOwn("surveyProgress", 12, "surveyId", 2601);
        JsonObject submittedAnswers = bobs.deepCopy();
        // Tapping the header text starts the reset.
        header.binding.headerText.performClick();
        // Polls the store, not the screen: the wait ends only when user 12's record has no answers
        // and is marked not submitted. It keeps waiting if the record isn't found.
        StubServerRule.await(() -> {
            for (JsonElement e : stub.server.store.list("surveyProgress")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("userId").getAsInt() == 12 && p.get("surveyId").getAsInt() == 2601) {
                    return p.getAsJsonArray("answers").size() == 0 && !p.get("submitted").getAsBoolean();
                }
            }
            return false;
        });
        responses.pause().stop().destroy();
        // bob's submitted answers come back, as the other tests of this class (in any order) need them
        submittedAnswers.entrySet().forEach(field -> bobs.add(field.getKey(), field.getValue()));
    }

    @Test
    public void aQuestionAddedAfterSubmittingShowsAsSkipped() throws Exception {
        // The live questions array of survey 2601, changed in place. Copying the third question
        // and giving it the new id 2614 appends a fourth question that the user's record has no
        // answer for.
        com.google.gson.JsonArray questions = stub.server.store.find("surveys", "id", 2601).getAsJsonArray("questions");
        JsonObject added = questions.get(2).getAsJsonObject().deepCopy();
        added.addProperty("id", 2614);
        questions.add(added);
        // The finally block removes the question even if the assertion fails, because later tests
        // share the store.
        try {
            ActivityController<SurveyResponsesActivity> responses = openResponses();
            SurveyResponsesActivity.SurveyResponsesFragment fragment = shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class);
            // The added question comes last, so its row is the adapter's last item.
            Object last = fragment.responsesAdapter.getItems().get(fragment.responsesAdapter.getItemCount() - 1);
            // An unanswered question is expected to show as a text section whose body is
            // "Skipped".
            assertEquals("Skipped", ((com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel) last).getSectionBodyHtml());
            responses.pause().stop().destroy();
        } finally {
            // JsonArray.remove matches by equality. The copy differs from the original only by its
            // id 2614, so just the added entry is removed.
            questions.remove(added);
        }
    }
}
