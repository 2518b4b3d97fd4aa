/*
 * Applies a loaded assessment-complete model to its screen on the main thread. It stores the model
 * in the activity's view model, sets the title and the feature menu, builds a five-entry
 * breadcrumb trail, shows the loading state, and puts the completion fragment in the container.
 * The callback must be an AssessmentCompleteBinder, because the activity is reached through that
 * type's field.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.assessment.callbacks.AssessmentCompleteBinder;
import app.ui.adapter.BreadcrumbAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.AssessmentCompleteActivityModel;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;

public final class AssessmentCompleteUpdater implements Runnable {
  public final AssessmentCompleteViewModel.Callback callback;
  public final AssessmentCompleteActivityModel model;

  @Override
  public void run() {
    // Any other Callback implementation fails this cast with a ClassCastException.
    AssessmentCompleteActivity activity = ((AssessmentCompleteBinder) callback).activity;
    // The model is stored first, because the later steps read it back through
    // activity.viewModel.completeModel.
    activity.viewModel.completeModel = model;
    activity.setTitle(model.getAssessmentConfig()
                           .getTitle());
    AppUtilsKt.populateFeatureMenu(activity.binding.header.navigationView,
                                   activity.viewModel.completeModel.getBookFeatures(),
                                   BookFeatureTypeEnum.ASSESSMENTS.getId());
    // The trail runs in this order: the book title linking to the book, an entry made with no
    // arguments, the assessments feature title linking to that feature, another entry with no
    // arguments, and the assessment title with no link.
    ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
    breadcrumbs.add(new BaseBreadcrumbModel(activity.viewModel.completeModel.getBookConfig()
                                                                            .getTitle(),
                                            BookNavigationPagingActivity.createIntent(activity,
                                                                                      activity.bookId)));
    breadcrumbs.add(new BaseBreadcrumbModel());
    // Title of the first known feature of the assessments type, empty if there is none
    String featureTitle = "";
    // Only the first matching feature counts, and features whose type id findById does not know
    // are skipped. With no match, the entry keeps an empty title but still links to the
    // assessments feature. For example, an unknown id followed by two assessments features gives
    // the title of the first assessments feature.
    for (BookFeatureModel feature : activity.viewModel.completeModel.getBookFeatures()
                                                                    .getFeatures()) {
      if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null
          && feature.getTypeId() == BookFeatureTypeEnum.ASSESSMENTS.getId()) {
        featureTitle = feature.getTitle();
        break;
      }
    }
    breadcrumbs.add(new BaseBreadcrumbModel(featureTitle,
                                            BookNavigationPagingActivity.createIntentWithFeature(
                                                    activity,
                                                    activity.bookId,
                                                    BookFeatureTypeEnum.ASSESSMENTS.getId())));
    breadcrumbs.add(new BaseBreadcrumbModel());
    breadcrumbs.add(new BaseBreadcrumbModel(activity.viewModel.completeModel.getAssessmentConfig()
                                                                            .getTitle()));

    activity.navigationAdapter = new BreadcrumbAdapter(breadcrumbs,
                                                       activity);
    activity.binding.breadcrumbs.setAdapter(activity.navigationAdapter);
    // With five entries getItemCount() is 5, so this scrolls to index 4, the assessment title.
    activity.binding.breadcrumbs.scrollToPosition(activity.navigationAdapter.getItemCount() - 1);
    activity.showLoading();

    Fragment fragment = new AssessmentCompleteActivity.AssessmentCompleteFragment();
    // Pass the parameters into the fragment
    Bundle args = new Bundle();
    args.putInt("book_id",
                activity.bookId);
    args.putInt("assessment_id",
                activity.assessmentId);
    fragment.setArguments(args);

    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // replace removes the fragments already in R.id.container before adding this one, so running
    // the updater again leaves a single completion fragment.
    transaction.replace(R.id.container,
                  fragment);
    transaction.commit();
  }

  public AssessmentCompleteUpdater(AssessmentCompleteViewModel.Callback callback,
                                   AssessmentCompleteActivityModel model) {
    this.callback = callback;
    this.model = model;
  }
}
