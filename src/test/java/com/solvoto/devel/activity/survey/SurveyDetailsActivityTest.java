/*
 * Holds survey helpers shared with other test classes, plus two tests on the survey details
 * screen. openBook fetches the book and its surveys through the repository, then waits on a single
 * background thread until survey 2601's config and the user's book config are stored. open starts
 * the details screen for a survey and waits for its adapter. row forces a layout and polls until a
 * row is bound. Before each test the session is cleared, so one test's sign-in does not carry into
 * the next. One test expects continuing survey 2601 to open question 2612; the other expects a
 * submitted survey to open nothing.
 */
package com.solvoto.devel.activity.survey;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;
import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyDetailsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        SessionManager.getInstance().setCurrentSession(null);
    }

    public static SurveyDetailsActivity.SurveyDetailsFragment details(SurveyDetailsActivity activity) {
        // Yields null while the container holds no fragment or a different one, so callers poll
        // it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof SurveyDetailsActivity.SurveyDetailsFragment ? (SurveyDetailsActivity.SurveyDetailsFragment) fragment : null;
    }

    /** Stores the book and its surveys as the book screen and its SURVEY tab do before a survey screen opens. */
    public static void openBook(int userId) {
        app.sync.KnowledgeRepository repository = new app.sync.KnowledgeRepository();
        // Starts fetching the book and then its surveys with fixed client details; both return
        // before the data is stored, hence the wait below.
        repository.getBookAll(501, null, "9.81.5", app.util.AppUtilsKt.getDeviceName(), app.util.AppUtilsKt.getOsVersion());
        repository.getBookSurveys(501);
        // The repository reads are submitted to their own single thread and awaited with get(),
        // keeping them off the thread that runs the test.
        java.util.concurrent.ExecutorService disk = java.util.concurrent.Executors.newSingleThreadExecutor();
        StubServerRule.await(() -> {
            try {
                // Ends the wait only when both records are present. Any exception, including one
                // from the read, becomes an AssertionError that stops the wait.
                return disk.submit(() -> repository.getSurveyConfig(2601) != null && repository.getBookConfig(501, userId) != null).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The executor is shut down once the wait is over so its thread does not linger.
        disk.shutdown();
    }

    /** Opens a survey's details as a survey row click does (book_id and survey_id extras). */
    public static ActivityController<SurveyDetailsActivity> open(int surveyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyDetailsActivity.class);
        intent.putExtra("book_id", 501);
        intent.putExtra("survey_id", surveyId);
        ActivityController<SurveyDetailsActivity> controller = Robolectric.buildActivity(SurveyDetailsActivity.class, intent).setup();
        // Returns only after the details fragment and its adapter exist, so callers can read the
        // binding right away.
        StubServerRule.await(() -> details(controller.get()) != null && details(controller.get()).adapter != null);
        return controller;
    }

    public static View row(RecyclerView list, int position) {
        View[] row = new View[1];
        StubServerRule.await(() -> {
            // Each poll measures and lays out again, because rows can only be bound after the data
            // arrives. The 4000-pixel height leaves room for more rows than a phone screen would.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return (row[0] = holder == null ? null : holder.itemView) != null;
        });
        return row[0];
    }

    @Test
    public void continueOpensTheFirstUnansweredQuestion() throws Exception {
        AssessmentDetailsActivityTest.signIn("dev@example.com", "learner1");
        ActivityController<SurveyDetailsActivity> controller = open(2601);
        row(details(controller.get()).binding.recyclerView, 0).findViewById(R.id.action).performClick();
        // The next started activity is read from the application's shadow, and reading it consumes
        // it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SurveyAnswerQuestionControllerActivity.class.getName(), next.getComponent().getClassName());
        // Question 2612 is expected as the first question this learner has not answered, rather
        // than the survey's first question.
        assertEquals(2612, next.getIntExtra("question_id", 0));
        controller.pause().stop().destroy();
    }

    /** Bob submitted survey 2601; opened again (as from search), its start button opens no question and the screen stays. */
    @Test
    public void startOnASubmittedSurveyOpensNothing() throws Exception {
        AssessmentDetailsActivityTest.signIn("bob@example.com", "hunter2");
        ActivityController<SurveyDetailsActivity> controller = open(2601);
        row(details(controller.get()).binding.recyclerView, 0).findViewById(R.id.action).performClick();
        // A null here means the start button started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controller.pause().stop().destroy();
    }
}
