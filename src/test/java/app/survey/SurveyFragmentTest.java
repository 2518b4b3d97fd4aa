/*
 * Opens book 501's survey tab in BookNavigationPagingActivity, taps one of its two survey rows and
 * checks which screen the tap starts. An unanswered survey should open its details, and one
 * already sent should open the submitted answers. openRow runs the whole path for a given user and
 * survey id and returns the started intent, so each test only reads where that intent leads.
 */
package app.survey;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.activity.survey.viewer.SurveySubmittedActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.stream.StreamSupport;

import app.ui.adapter.SurveyListAdapter;
import app.pathway2.PathwayControllerFragment;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest.holder;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Searches the feature adapter's fragments for the survey fragment; null until it has been
     * created.
     */
    static SurveyFragment find(BookNavigationPagingActivity activity) {
        for (Fragment fragment : activity.featureAdapter.fragments) {
            if (fragment instanceof SurveyFragment) {
                return (SurveyFragment) fragment;
            }
        }
        return null;
    }

    static Intent openRow(String email, String password, int surveyId) throws Exception {
        signIn(email, password);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(app, 501, BookFeatureTypeEnum.SURVEY.getId())).setup();
        BookNavigationPagingActivity activity = controller.get();
        // The wait needs the adapter, the fragment, its list adapter and exactly two rows, so
        // openRow depends on book 501 offering two surveys.
        StubServerRule.await(() -> activity.featureAdapter != null && find(activity) != null
                && find(activity).adapter != null && find(activity).adapter.getItemCount() == 2);
        SurveyFragment fragment = find(activity);
        // Picks the row by survey id, e.g. 2601 at position 0 gives 0, otherwise 1; any id
        // matching neither row falls to position 1.
        int position = fragment.adapter.items.get(0).getSurveyConfig().getId() == surveyId ? 0 : 1;
        holder(fragment.binding.recyclerView, SurveyListAdapter.SurveyViewHolder.class);
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The started intent is taken from the application's shadow right after the click, before
        // the activity is torn down.
        Intent next = shadowOf(app).getNextStartedActivity();
        // the book's pathway page, built beside the surveys, opens my pathway topic (where I have one) before the book is left
        int me = SessionManager.getInstance().getCurrentSessionOrDefault().getUserId();
        boolean pathway = StreamSupport.stream(stub.server.store.list("topics").spliterator(), false).anyMatch(t ->
                t.getAsJsonObject().get("communityId").getAsInt() == 2007 && t.getAsJsonObject().get("ownerId").getAsInt() == me);
        // Only when such a topic exists does teardown wait until no PathwayControllerFragment is
        // left without a tab adapter; otherwise the condition is true at once.
        StubServerRule.await(() -> !pathway || activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof PathwayControllerFragment && ((PathwayControllerFragment) f).tabAdapter == null));
        controller.pause().stop().destroy();
        return next;
    }

    @Test
    public void surveyTabListsTheSurveysAndOpensAnUnfinishedOnesDetails() throws Exception {
        // For this user survey 2601 is unfinished, so the tap starts its details with the survey
        // id as an extra.
        Intent next = openRow("dev@example.com", "learner1", 2601);
        assertEquals(SurveyDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2601, next.getIntExtra("survey_id", 0));
    }

    @Test
    public void aSubmittedSurveyOpensMyAnswers() throws Exception {
        Intent next = openRow("bob@example.com", "hunter2", 2601);
        assertEquals(SurveySubmittedActivity.class.getName(), next.getComponent().getClassName());
    }
}
