package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivity;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.SurveyResponsesActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.survey.callbacks.ResponsesCallback;
import app.ui.adapter.BreadcrumbAdapter;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class SurveyResponsesTask implements Runnable {

  public final SurveyResponsesViewModel.SurveyResponsesListener owner;
  public final SurveyResponsesActivityModel model;

  public SurveyResponsesTask(SurveyResponsesViewModel.SurveyResponsesListener owner,
                             SurveyResponsesActivityModel model) {
    this.owner = owner;
    this.model = model;
  }

  /**
   * Throws ClassCastException unless the owner is a ResponsesCallback. A null survey config, book
   * config or book features list throws NullPointerException further down.
   */
  @Override
  public final void run() {
    // execute callback on owner with the callback data
    ResponsesCallback callback;
    callback = (ResponsesCallback) owner;
    SurveyResponsesActivity activity;
    activity = callback.activity;
    // ACTION: bind the query result model to the view model
    SurveyResponsesViewModel viewModel;
    viewModel = activity.viewModel;
    // Set first, because every later read goes through activity.viewModel.model, the same object.
    viewModel.model = model;
    // ACTION: set the activity title from the survey config
    activity.setTitle(model.getSurveyConfig().getTitle());
    // NOW: populate the menu on the activity
    NavigationView navigationView;
    navigationView = activity.binding.header.navigationView;
    // populate the feature menu using our book features
    AppUtilsKt.populateFeatureMenu(navigationView,
            activity.viewModel.model.getBookFeatures(),
            BookFeatureTypeEnum.SURVEY.getId());
    // ACTION: populate breadcrumbs: book, survey feature, survey
    ArrayList<BaseBreadcrumbModel> crumbs;
    crumbs = new ArrayList<>();
    // top level book
    String title;
    title = activity.viewModel.model.getBookConfig().getTitle();
    Intent destination;
    destination = BookNavigationPagingActivity.createIntent(activity, activity.bookId);
    crumbs.add(new BaseBreadcrumbModel(title, destination));
    // A no-argument crumb goes between each pair of titled crumbs. The list ends up as book,
    // blank, feature, blank, survey: 5 entries.
    crumbs.add(new BaseBreadcrumbModel());
    // add the rest of the crumbs
    SurveyResponsesViewModel responsesViewModel;
    responsesViewModel = activity.viewModel;
    int featureTypeId;
    featureTypeId = BookFeatureTypeEnum.SURVEY.getId();
    // Stays "" when the book has no survey-type feature, so the middle crumb gets an empty title.
    title = "";
    // title of the first known feature of the survey type
    for (BookFeatureModel feature : responsesViewModel.model.getBookFeatures().getFeatures()) {
      BookFeatureTypeEnum type;
      type = BookFeatureTypeEnum.findById(feature.getTypeId());
      // The type id must be known to findById as well as equal the survey type id, and the first
      // such feature wins.
      if (type != null && feature.getTypeId() == featureTypeId) {
        title = feature.getTitle();
        // ACTION: stop enumerating
        break;
      }
    }
    destination = BookNavigationPagingActivity.createIntentWithFeature(
            activity, activity.bookId, BookFeatureTypeEnum.SURVEY.getId());
    crumbs.add(new BaseBreadcrumbModel(title, destination));
    crumbs.add(new BaseBreadcrumbModel());
    title = responsesViewModel.model.getSurveyConfig().getTitle();
    crumbs.add(new BaseBreadcrumbModel(title));
    // finish by adapting to the breadcrumb list
    activity.drawerAdapter = new BreadcrumbAdapter(crumbs, activity);
    activity.binding.breadcrumbs.setAdapter(activity.drawerAdapter);
    // ACTION: UI update
    activity.binding.breadcrumbs.scrollToPosition(
            activity.drawerAdapter.getItemCount() - 1);
    // The loading state is shown before the responses fragment is placed in R.id.container.
    activity.showLoading();
    int bookId;
    bookId = activity.bookId;
    int surveyId;
    surveyId = activity.surveyId;
    Fragment fragment;
    fragment = new SurveyResponsesActivity.SurveyResponsesFragment();
    Bundle bundle;
    bundle = new Bundle();
    // The fragment reads its arguments under these two keys, "book_id" and "survey_id".
    bundle.putInt("book_id", bookId);
    bundle.putInt("survey_id", surveyId);
    fragment.setArguments(bundle);
    // final action: transaction attach fragment on main
    FragmentManager fm;
    fm = activity.getSupportFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction;
    transaction = fm.beginTransaction();
    transaction.replace(R.id.container, fragment);
    transaction.commit();
  }

}
