/*
 * Fills in the assessment-submitted screen once its data has been loaded. It stores the loaded
 * model on the activity's view model, sets the title, builds the feature menu and a five-entry
 * breadcrumb trail from that model, and hides the loading indicator. It then puts an
 * AssessmentSubmittedFragment carrying the book and assessment ids into the container. Every step
 * touches the activity's views directly, so run must execute on the main thread after the
 * activity's binding exists.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.AssessmentSubmittedActivityModel;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class AssessmentSubmittedTask implements Runnable {
    public final AssessmentSubmittedViewModel.AssessmentSubmittedListener owner;
    public final AssessmentSubmittedActivityModel model;

    @Override
    public final void run() {
        // The owner must be an AssessmentSubmittedActivity.SubmittedListener, or this cast throws
        // ClassCastException.
        AssessmentSubmittedActivity assessmentSubmittedActivity = ((AssessmentSubmittedActivity.SubmittedListener) this.owner).activity;
        AssessmentSubmittedActivityModel assessmentSubmittedActivityModel = this.model;
        // The model is stored first because the menu, the breadcrumbs and the feature lookup below
        // read it back through the view model.
        assessmentSubmittedActivity.viewModel.assessmentModel = assessmentSubmittedActivityModel;
        assessmentSubmittedActivity.setTitle(assessmentSubmittedActivityModel.getAssessmentConfig().getTitle());
        NavigationView navigationView = assessmentSubmittedActivity.binding.header.navigationView;
        // Passes the assessments feature id, along with the book's features, to build the header's
        // navigation menu.
        AppUtilsKt.populateFeatureMenu(navigationView, assessmentSubmittedActivity.viewModel.assessmentModel.getBookFeatures(), BookFeatureTypeEnum.ASSESSMENTS.getId());
        // Breadcrumbs, in order: the book title linking to the book, an empty entry, the
        // assessments feature title linking to that feature, another empty entry, and the
        // assessment title with no link.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BaseBreadcrumbModel(assessmentSubmittedActivity.viewModel.assessmentModel.getBookConfig().getTitle(), BookNavigationPagingActivity.createIntent(assessmentSubmittedActivity, assessmentSubmittedActivity.bookId)));
        arrayList.add(new BaseBreadcrumbModel());
        // title of the book's assessments feature, empty when the book has none
        int featureTypeId = BookFeatureTypeEnum.ASSESSMENTS.getId();
        Iterator<BookFeatureModel> iterator = assessmentSubmittedActivity.viewModel.assessmentModel.getBookFeatures().getFeatures().iterator();
        String featureTitle = "";
        while (iterator.hasNext()) {
            BookFeatureModel featureModel = iterator.next();
            // A feature counts only if BookFeatureTypeEnum knows its type id and that id equals
            // the assessments id; the first such feature supplies the title.
            if (BookFeatureTypeEnum.findById(featureModel.getTypeId()) != null && featureModel.getTypeId() == featureTypeId) {
                featureTitle = featureModel.getTitle();
                break;
            }
        }
        // The link is built from the feature type id alone, so it is created even when
        // featureTitle stayed empty.
        arrayList.add(new BaseBreadcrumbModel(featureTitle, BookNavigationPagingActivity.createIntentWithFeature(assessmentSubmittedActivity, assessmentSubmittedActivity.bookId, BookFeatureTypeEnum.ASSESSMENTS.getId())));
        arrayList.add(new BaseBreadcrumbModel());
        arrayList.add(new BaseBreadcrumbModel(assessmentSubmittedActivity.viewModel.assessmentModel.getAssessmentConfig().getTitle()));
        assessmentSubmittedActivity.navigationAdapter = new BreadcrumbAdapter(arrayList, assessmentSubmittedActivity);
        assessmentSubmittedActivity.binding.breadcrumbs.setAdapter(assessmentSubmittedActivity.navigationAdapter);
        // Scrolls to the last entry, the assessment title; with the five entries above this is
        // position 4 when the adapter shows one item per entry.
        assessmentSubmittedActivity.binding.breadcrumbs.scrollToPosition(assessmentSubmittedActivity.navigationAdapter.getItemCount() - 1);
        assessmentSubmittedActivity.hideLoading();
        int bookId = assessmentSubmittedActivity.bookId;
        int assessmentId = assessmentSubmittedActivity.assessmentId;
        // The fragment receives the ids as the book_id and assessment_id arguments.
        AssessmentSubmittedActivity.AssessmentSubmittedFragment assessmentSubmittedFragment = new AssessmentSubmittedActivity.AssessmentSubmittedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putInt("assessment_id", assessmentId);
        assessmentSubmittedFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = assessmentSubmittedActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment the container already holds, so a second run still
        // leaves a single AssessmentSubmittedFragment; commit schedules the transaction rather
        // than running it at once.
        transaction.replace(R.id.container, assessmentSubmittedFragment);
        transaction.commit();
    }

    public AssessmentSubmittedTask(AssessmentSubmittedViewModel.AssessmentSubmittedListener assessmentSubmittedListener, AssessmentSubmittedActivityModel assessmentSubmittedActivityModel) {
        this.owner = assessmentSubmittedListener;
        this.model = assessmentSubmittedActivityModel;
    }
}
