/*
 * Applies a loaded SurveySubmittedActivityModel to the SurveySubmittedActivity on the main thread.
 * It stores the model on the activity's ViewModel, sets the title and navigation menu, and builds
 * a five-entry breadcrumb trail of book, survey feature and survey. It then replaces the container
 * with a SurveySubmittedFragment carrying the book and survey ids.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.survey.viewer.SurveySubmittedActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.SurveySubmittedActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.survey.callbacks.SubmittedCallback;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class SurveySubmittedSetupTask implements Runnable {
    public final SurveySubmittedViewModel.Callback host;
    public final SurveySubmittedActivityModel model;
    @Override
    public final void run() {
        // host must be a SubmittedCallback; the cast is unchecked, and its activity supplies every
        // view used below.
        SurveySubmittedActivity activity = ((SubmittedCallback) host).activity;
        // Must come first: later lines read the model back through
        // activity.viewModel.submittedModel.
        activity.viewModel.submittedModel = model;
        activity.setTitle(model.getSurveyConfig().getTitle());
        NavigationView navigationView = activity.binding.header.navigationView;
        BookFeatures bookFeatures = activity.viewModel.submittedModel.getBookFeatures();
        BookFeatureTypeEnum featureType = BookFeatureTypeEnum.SURVEY;
        AppUtilsKt.setupNavigationMenu(navigationView, bookFeatures, featureType.getId());
        ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
        String bookTitle = activity.viewModel.submittedModel.getBookConfig().getTitle();
        Intent bookIntent = BookNavigationPagingActivity.newIntent(activity, activity.bookId);
        breadcrumbs.add(new BaseBreadcrumbModel(bookTitle, bookIntent));
        // Empty entries sit between the titled ones, giving book, empty, feature, empty, survey.
        breadcrumbs.add(new BaseBreadcrumbModel());
        // title of the survey feature of the book, empty if there is none
        SurveySubmittedViewModel viewModel = activity.viewModel;
        int featureId = featureType.getId();
        Iterator<BookFeatureModel> iterator = viewModel.submittedModel.getBookFeatures().getFeatures().iterator();
        String featureTitle = "";
        while (iterator.hasNext()) {
            BookFeatureModel feature = iterator.next();
            // Takes the first feature with the survey type id.
            if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null && feature.getTypeId() == featureId) {
                featureTitle = feature.getTitle();
                break;
            }
        }
        Intent featureIntent = BookNavigationPagingActivity.newFeatureIntent(activity, activity.bookId,
                BookFeatureTypeEnum.SURVEY.getId());
        // Added even when featureTitle is empty, so the trail always has five entries.
        breadcrumbs.add(new BaseBreadcrumbModel(featureTitle, featureIntent));
        breadcrumbs.add(new BaseBreadcrumbModel());
        String surveyTitle = activity.viewModel.submittedModel.getSurveyConfig().getTitle();
        // The last entry has no Intent.
        breadcrumbs.add(new BaseBreadcrumbModel(surveyTitle));
        BreadcrumbAdapter adapter = activity.drawerAdapter = new BreadcrumbAdapter(breadcrumbs, activity);
        activity.binding.breadcrumbs.setAdapter(adapter);
        // With five entries this scrolls to index 4, the survey entry.
        activity.binding.breadcrumbs.scrollToPosition(activity.drawerAdapter.getItemCount() - 1);
        activity.showLoading();
        int bookId = activity.bookId;
        int surveyId = activity.surveyId;
        Fragment fragment = new SurveySubmittedActivity.SurveySubmittedFragment();
        Bundle arguments = new Bundle();
        // Passes the activity's ids, not the model, so the fragment gets only book_id and
        // survey_id.
        arguments.putInt("book_id", bookId);
        arguments.putInt("survey_id", surveyId);
        fragment.setArguments(arguments);
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        // commit() schedules the transaction for later and throws if the activity's state was
        // already saved, so this must run while the activity is active.
        transaction.commit();
    }

    public SurveySubmittedSetupTask(SurveySubmittedViewModel.Callback host, SurveySubmittedActivityModel model) {
        this.host = host;
        this.model = model;
    }
}
