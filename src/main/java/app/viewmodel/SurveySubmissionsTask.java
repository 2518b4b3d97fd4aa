/*
 * Applies loaded survey responses to the survey submissions activity. It stores the model in the
 * activity's view model, sets the title and navigation menu, and builds the breadcrumb trail. It
 * then shows loading and puts a SubmissionsFragment into the container. Because it touches views
 * and fragments, it must run where the activity's UI may be changed.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.adapter.BreadcrumbAdapter;
import app.survey.submission.SurveySubmissionsCallback;
import app.util.AppUtilsKt;
import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.SurveyResponsesActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class SurveySubmissionsTask implements Runnable {
    public final SurveySubmissionsViewModel.Callback callback;
    public final SurveyResponsesActivityModel responsesModel;

    public SurveySubmissionsTask(SurveySubmissionsViewModel.Callback callback, SurveyResponsesActivityModel responsesModel) {
        this.callback = callback;
        this.responsesModel = responsesModel;
    }

    @Override
    public final void run() {
        // The callback must be a SurveySubmissionsCallback, otherwise this cast throws.
        SurveySubmissionsActivity activity = ((SurveySubmissionsCallback) callback).activity;
        // Set first, because every later read goes through activity.viewModel.surveyResponses.
        activity.viewModel.surveyResponses = responsesModel;
        activity.setTitle(responsesModel.getSurveyConfig().getTitle());
        NavigationView navigationView = activity.binding.header.navigationView;
        BookFeatures bookFeatures = activity.viewModel.surveyResponses.getBookFeatures();
        BookFeatureTypeEnum featureType = BookFeatureTypeEnum.SURVEY;
        // The navigation menu is rebuilt from the book's features, with the survey feature type id
        // passed in.
        AppUtilsKt.updateNavigationMenu(navigationView, bookFeatures, featureType.getId());

        // The trail gets five entries: book title, an empty entry, the survey feature title,
        // another empty entry and the survey title. The no-argument entries sit between the titled
        // ones.
        ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
        String bookTitle = activity.viewModel.surveyResponses.getBookConfig().getTitle();
        Intent bookIntent = BookNavigationPagingActivity.newIntent(activity, activity.bookId);
        breadcrumbs.add(new BaseBreadcrumbModel(bookTitle, bookIntent));
        breadcrumbs.add(new BaseBreadcrumbModel());

        // Title of the survey feature of this book, empty if the book has none
        SurveySubmissionsViewModel viewModel = activity.viewModel;
        int featureTypeId = featureType.getId();
        // Looks for the first feature whose type id equals the survey type id. For features with
        // one other type and one SURVEY type, the SURVEY one's title is taken. With no match,
        // featureTitle is the empty string.
        Iterator<BookFeatureModel> iterator = viewModel.surveyResponses.getBookFeatures().getFeatures().iterator();
        String featureTitle;
        while (true) {
            if (!iterator.hasNext()) {
                featureTitle = "";
                break;
            }
            BookFeatureModel featureModel = iterator.next();
            // A feature whose type id is unknown to BookFeatureTypeEnum is skipped, even before
            // the id comparison.
            if (BookFeatureTypeEnum.findById(featureModel.getTypeId()) != null && featureModel.getTypeId() == featureTypeId) {
                featureTitle = featureModel.getTitle();
                break;
            }
        }
        Intent featureIntent = BookNavigationPagingActivity.newFeatureIntent(activity, activity.bookId, BookFeatureTypeEnum.SURVEY.getId());
        breadcrumbs.add(new BaseBreadcrumbModel(featureTitle, featureIntent));
        breadcrumbs.add(new BaseBreadcrumbModel());
        String surveyTitle = activity.viewModel.surveyResponses.getSurveyConfig().getTitle();
        // The last entry has a title only and no intent.
        breadcrumbs.add(new BaseBreadcrumbModel(surveyTitle));

        BreadcrumbAdapter adapter = activity.breadcrumbAdapter = new BreadcrumbAdapter(breadcrumbs, activity);
        activity.binding.breadcrumbs.setAdapter(adapter);
        // Scrolling to the last index brings the survey entry, the current location, into view.
        activity.binding.breadcrumbs.scrollToPosition(activity.breadcrumbAdapter.getItemCount() - 1);
        activity.showLoading();

        int bookId = activity.bookId;
        int surveyId = activity.surveyId;
        Fragment fragment = new SurveySubmissionsActivity.SubmissionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putInt("survey_id", surveyId);
        // The fragment receives the book and survey ids through its arguments bundle under these
        // keys.
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so running this task again swaps
        // in a new fragment instead of stacking one.
        transaction.replace(R.id.container, fragment);
        // commit only schedules the transaction, which the fragment manager runs later on the main
        // thread.
        transaction.commit();
    }
}
