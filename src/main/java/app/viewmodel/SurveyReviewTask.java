/*
 * Fills in the survey question submissions screen once its data has been loaded. It stores the
 * model on the activity's view model, sets the survey title, builds the feature menu and a
 * five-entry breadcrumb trail, and shows the loading indicator. When the fragment container is not
 * GONE, it also places a SurveyQuestionSubmissionsFragment carrying the book, survey and question
 * ids. SurveySubmissionTask builds the model and posts this task to the main-thread executor,
 * because it touches the activity's views.
 */
package app.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.SurveyQuestionSubmissionActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.survey.submission.SurveyQuestionCallback;
import util.AppStrings;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class SurveyReviewTask implements Runnable {
    public final SurveyQuestionViewModel.SurveyQuestionListener owner;
    public final SurveyQuestionSubmissionActivityModel model;

    @Override
    public final void run() {
        // The owner must be a SurveyQuestionCallback, or this cast throws
        // ClassCastException.
        SurveyQuestionCallback surveyQuestionsSubmissionListener = (SurveyQuestionCallback) this.owner;
        SurveyQuestionSubmissionsActivity surveyQuestionSubmissionsActivity = surveyQuestionsSubmissionListener.activity;
        SurveyQuestionSubmissionActivityModel surveyQuestionSubmissionActivityModel = this.model;
        // The model is stored first, since everything below reads it back through the view model.
        surveyQuestionSubmissionsActivity.viewModel.submissionModel = surveyQuestionSubmissionActivityModel;
        surveyQuestionSubmissionsActivity.setTitle(surveyQuestionSubmissionActivityModel.getSurveyConfig().getTitle());
        NavigationView navigationView = surveyQuestionSubmissionsActivity.binding.header.navigationView;
        // The survey feature id is passed with the book's features to build the header's
        // navigation menu.
        AppUtilsKt.populateFeatureMenu(navigationView, surveyQuestionSubmissionsActivity.viewModel.submissionModel.getBookFeatures(), BookFeatureTypeEnum.SURVEY.getId());
        // Breadcrumbs, in order: the book title linking to the book, an empty entry, the survey
        // feature title linking to that feature, another empty entry, and the survey title with no
        // link.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BaseBreadcrumbModel(surveyQuestionSubmissionsActivity.viewModel.submissionModel.getBookConfig().getTitle(), BookNavigationPagingActivity.createIntent(surveyQuestionSubmissionsActivity, surveyQuestionSubmissionsActivity.bookId)));
        arrayList.add(new BaseBreadcrumbModel());
        // title of the book's survey feature, empty when the book has none
        int featureTypeId = BookFeatureTypeEnum.SURVEY.getId();
        Iterator<BookFeatureModel> iterator = surveyQuestionSubmissionsActivity.viewModel.submissionModel.getBookFeatures().getFeatures().iterator();
        String featureTitle = "";
        while (iterator.hasNext()) {
            BookFeatureModel featureModel = iterator.next();
            // Only a feature whose type id is known to BookFeatureTypeEnum and equals the survey
            // id counts; the first one found supplies the title.
            if (BookFeatureTypeEnum.findById(featureModel.getTypeId()) != null && featureModel.getTypeId() == featureTypeId) {
                featureTitle = featureModel.getTitle();
                break;
            }
        }
        // The link depends only on the feature type id, so it is built even when no feature
        // matched and the title is empty.
        arrayList.add(new BaseBreadcrumbModel(featureTitle, BookNavigationPagingActivity.createIntentWithFeature(surveyQuestionSubmissionsActivity, surveyQuestionSubmissionsActivity.bookId, BookFeatureTypeEnum.SURVEY.getId())));
        arrayList.add(new BaseBreadcrumbModel());
        arrayList.add(new BaseBreadcrumbModel(surveyQuestionSubmissionsActivity.viewModel.submissionModel.getSurveyConfig().getTitle()));
        surveyQuestionSubmissionsActivity.navigationItems = new BreadcrumbAdapter(arrayList, surveyQuestionSubmissionsActivity);
        surveyQuestionSubmissionsActivity.binding.breadcrumbs.setAdapter(surveyQuestionSubmissionsActivity.navigationItems);
        // Scrolls so the last entry, the survey title, is in view.
        surveyQuestionSubmissionsActivity.binding.breadcrumbs.scrollToPosition(surveyQuestionSubmissionsActivity.navigationItems.getItemCount() - 1);
        // Unlike the assessment-submitted flow, loading is shown here rather than hidden. This
        // task never hides it, including when the container is GONE and no fragment is added.
        surveyQuestionSubmissionsActivity.showLoading();
        // The fragment is added only when the container is not GONE.
        if (surveyQuestionSubmissionsActivity.binding.fragmentContainer.getVisibility() != View.GONE) {
            int bookId = surveyQuestionSubmissionsActivity.bookId;
            int surveyId = surveyQuestionSubmissionsActivity.surveyId;
            int questionId = surveyQuestionSubmissionsActivity.questionId;
            SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment surveyQuestionSubmissionsFragment = new SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment();
            // The arguments are book_id and survey_id from bundleTwoInts, then question_id added
            // to the same bundle.
            Bundle bundleTwoInts = AppStrings.bundleTwoInts("book_id", bookId, "survey_id", surveyId);
            bundleTwoInts.putInt("question_id", questionId);
            surveyQuestionSubmissionsFragment.setArguments(bundleTwoInts);
            FragmentManager supportFragmentManager = surveyQuestionSubmissionsActivity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // replace swaps out whatever fragment the container holds; commit schedules the change
            // rather than applying it at once.
            transaction.replace(R.id.container, surveyQuestionSubmissionsFragment);
            transaction.commit();
        }
    }

    public SurveyReviewTask(SurveyQuestionViewModel.SurveyQuestionListener surveyQuestionListener, SurveyQuestionSubmissionActivityModel surveyQuestionSubmissionActivityModel) {
        this.owner = surveyQuestionListener;
        this.model = surveyQuestionSubmissionActivityModel;
    }
}
