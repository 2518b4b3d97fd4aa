/*
 * Opens book 501 on its assessments feature, then finds the assessment list fragment among the
 * activity's feature fragments. Both tests wait until that fragment's adapter reports four items.
 * Each then lays the RecyclerView out by hand so that its rows have view holders. The first test
 * taps the top row and checks that the assessment details screen was started. The second locates
 * the assessment with config id 2501 and checks the row's status title.
 */
package app.assessment.callbacks;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.assessment.author.list.AssessmentViewHolder;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssessmentListFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    static AssessmentListFragment find(BookNavigationPagingActivity activity) {
        // Returns the first AssessmentListFragment in the pager's fragment list, or null while
        // none has been created. The wait conditions rely on that null.
        for (Fragment fragment : activity.featureAdapter.fragments) {
            if (fragment instanceof AssessmentListFragment) {
                return (AssessmentListFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void assessmentsTabListsTheBooksAssessmentsAndOpensOne() throws Exception {
        com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest.signIn("eve@example.com", "quiet1");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(app, 501, BookFeatureTypeEnum.ASSESSMENTS.getId())).setup();
        BookNavigationPagingActivity activity = controller.get();
        // Each part guards the next. The adapter may be null, or hold fewer than four items, until
        // the data has loaded.
        StubServerRule.await(() -> activity.featureAdapter != null && find(activity) != null
                && find(activity).adapter != null && find(activity).adapter.getItemCount() == 4);
        AssessmentListFragment fragment = find(activity);
        RecyclerView list = fragment.binding.list;
        // Unspecified measure specs, then a 1000 by 4000 layout, give all four rows room.
        // Otherwise findViewHolderForAdapterPosition returns null for rows that were not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Reads the Intent that the row's click started on the application, without launching the
        // activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AssessmentDetailsActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void aGradedAssessmentWithADiscussionShowsItsStatus() throws Exception {
        com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest.signIn("dev@example.com", "learner1");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(app, 501, BookFeatureTypeEnum.ASSESSMENTS.getId())).setup();
        BookNavigationPagingActivity activity = controller.get();
        StubServerRule.await(() -> activity.featureAdapter != null && find(activity) != null
                && find(activity).adapter != null && find(activity).adapter.getItemCount() == 4);
        AssessmentListFragment fragment = find(activity);
        int position = 0;
        // A linear scan for config id 2501. If no such assessment is present, the index runs past
        // the list and get throws.
        while (fragment.adapter.assessments.get(position).getAssessmentConfig().getId() != 2501) {
            position++;
        }
        RecyclerView list = fragment.binding.list;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // my failed quiz has a discussion topic
        AssessmentViewHolder row = (AssessmentViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(View.VISIBLE, row.itemBinding.titleText.getVisibility());
        // The expected text is read from resources, so the test follows the current string.
        assertEquals(app.getString(R.string.assessment_status_graded), row.itemBinding.titleText.getText().toString());
        controller.pause().stop().destroy();
    }
}
