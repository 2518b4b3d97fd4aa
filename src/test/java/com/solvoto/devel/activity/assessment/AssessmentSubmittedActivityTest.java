/*
 * Robolectric tests of the submitted-assessment screen and the full result it leads to, run
 * against a stub server that a class rule holds for the whole class. Each test signs in, then
 * calls openSubmitted, which builds the screen and waits until the fragment in the container shows
 * a non-empty description. The tests then click the action button or call the repository directly.
 * openFullResult takes an already opened submitted screen, clicks its action, destroys it, and
 * builds the next activity from the captured intent. shown is the shared lookup that every wait
 * uses to reach the fragment in the container.
 */
package com.solvoto.devel.activity.assessment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssessmentSubmittedActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        // Clearing the session before each test means only that test's own signIn decides which
        // account the stub server answers for.
        SessionManager.getInstance().setCurrentSession(null);
    }

    /**
     * Returns the fragment in R.id.container only when it is an instance of type, and null
     * otherwise, so await conditions can poll it before the fragment is attached.
     */
    public static <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    public static ActivityController<AssessmentSubmittedActivity> openSubmitted() {
        // setup() drives the activity through create, start and resume, but the content loads
        // asynchronously, so the wait below is still needed.
        ActivityController<AssessmentSubmittedActivity> controller = Robolectric.buildActivity(AssessmentSubmittedActivity.class,
                AssessmentSubmittedActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2501)).setup();
        AssessmentSubmittedActivity activity = controller.get();
        // Each clause guards the next: first the fragment must exist, then its binding must be
        // inflated, and only then is the description text non-empty, which shows the data has
        // arrived.
        StubServerRule.await(() -> shown(activity, AssessmentSubmittedActivity.AssessmentSubmittedFragment.class) != null
                && shown(activity, AssessmentSubmittedActivity.AssessmentSubmittedFragment.class).binding != null
                && shown(activity, AssessmentSubmittedActivity.AssessmentSubmittedFragment.class).binding.descriptionText.getText().length() > 0);
        return controller;
    }

    /** The full result the submitted screen's action opens, once its list is filled; the submitted screen is closed. */
    public static ActivityController<AssessmentCompleteActivity> openFullResult(ActivityController<AssessmentSubmittedActivity> submitted) {
        // Needs openSubmitted's wait to have finished first, because before then the fragment or
        // its binding could be null.
        shown(submitted.get(), AssessmentSubmittedActivity.AssessmentSubmittedFragment.class).binding.actionButton.performClick();
        // The click only records the intent on the shadow application and nothing is launched, so
        // the test builds the next activity itself from this intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // After this call the caller must not use submitted again; only the returned controller
        // stays live.
        submitted.pause().stop().destroy();
        ActivityController<AssessmentCompleteActivity> controller = Robolectric.buildActivity(AssessmentCompleteActivity.class, intent).setup();
        // Waits for a non-zero item count because the adapter is created before the result list is
        // filled.
        StubServerRule.await(() -> shown(controller.get(), AssessmentCompleteActivity.AssessmentCompleteFragment.class) != null
                && shown(controller.get(), AssessmentCompleteActivity.AssessmentCompleteFragment.class).adapter != null
                && shown(controller.get(), AssessmentCompleteActivity.AssessmentCompleteFragment.class).adapter.getItemCount() > 0);
        return controller;
    }

    @Test
    public void gradedAssessmentShowsItsScoreAndOpensTheFullResult() throws Exception {
        AssessmentDetailsActivityTest.signIn("bob@example.com", "hunter2");
        ActivityController<AssessmentSubmittedActivity> controller = openSubmitted();
        AssessmentSubmittedActivity.AssessmentSubmittedFragment fragment = shown(controller.get(), AssessmentSubmittedActivity.AssessmentSubmittedFragment.class);
        // The stubbed grade for this account must format exactly as "Score: 100%".
        assertEquals("Score: 100%", fragment.binding.descriptionText.getText().toString());
        fragment.binding.actionButton.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the target class of the captured intent is checked here; openFullResult is the
        // helper that actually builds that screen.
        assertEquals(AssessmentCompleteActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void fullResultListsTheSummaryAndEachQuestionWithItsAnswer() throws Exception {
        AssessmentDetailsActivityTest.signIn("dev@example.com", "learner1");
        ActivityController<AssessmentSubmittedActivity> submitted = openSubmitted();
        ActivityController<AssessmentCompleteActivity> controller = openFullResult(submitted);
        AssessmentCompleteActivity activity = controller.get();
        // summary, divider, then per question: label, question text, answer label, answer (+ divider between)
        assertEquals(2 + 3 * 4 + 2, shown(activity, AssessmentCompleteActivity.AssessmentCompleteFragment.class).adapter.getItemCount());
        controller.pause().stop().destroy();
    }

    /** While the book's assessments are fetched again the spinner shows, and it goes once they are in. */
    @Test
    public void spinnerShowsWhileTheAssessmentsAreFetched() throws Exception {
        AssessmentDetailsActivityTest.signIn("bob@example.com", "hunter2");
        ActivityController<AssessmentSubmittedActivity> controller = openSubmitted();
        // Calling the repository straight away starts a fresh fetch, and the spinner must already
        // be visible when this call returns, before the stub server replies.
        controller.get().viewModel.repository.getBookAssessments(501);
        assertEquals(View.VISIBLE, controller.get().binding.progress.getVisibility());
        // The spinner must then go to GONE once the fetched assessments are in; await keeps
        // polling until that happens.
        StubServerRule.await(() -> controller.get().binding.progress.getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }
}
