/*
 * Casts the listener to SurveyDetailsActivity.SurveyDetailsHolder to get the activity, then stores
 * the model on the activity's view model. All later UI steps read back through
 * ref.viewModel.detailsModel, so book config, survey config and book features must all be
 * non-null. The work ends by showing the loading state and replacing the container with a fresh
 * SurveyDetailsFragment that carries the book and survey ids.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.SurveyDetailsActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Applies a loaded model to the activity on the main thread: title, feature menu, breadcrumb
 * trail, then the details fragment. SurveyDetailsModelLoader posts it only when both the book config
 * and the survey config exist.
 */
public final class SurveyDetailsSetupTask implements Runnable {
    public final SurveyDetailsViewModel.SurveyDetailsListener callback;
    public final SurveyDetailsActivityModel model;

    public SurveyDetailsSetupTask(SurveyDetailsViewModel.SurveyDetailsListener callback, SurveyDetailsActivityModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void run() {
        SurveyDetailsViewModel.SurveyDetailsListener callback = this.callback;
        SurveyDetailsActivityModel model = this.model;
        // Any listener that is not a SurveyDetailsHolder throws a ClassCastException here.
        SurveyDetailsActivity ref = ((SurveyDetailsActivity.SurveyDetailsHolder)callback).activity;
        // Must come first, because every step below reads from detailsModel rather than the local
        // model.
        ref.viewModel.detailsModel = model;
        ref.binding.titleText.setText(ref.viewModel.detailsModel.getSurveyConfig().getTitle());
        NavigationView navigationView = ref.binding.header.navigationView;
        BookFeatures bookFeatures = ref.viewModel.detailsModel.getBookFeatures();
        // Passing the SURVEY id lets populateFeatureMenu know which feature this screen belongs
        // to.
        AppUtilsKt.populateFeatureMenu(navigationView, bookFeatures, BookFeatureTypeEnum.SURVEY.getId());
        // Five entries result: book title linking to the book, a no-argument entry, the survey
        // feature title linking to that feature, another no-argument entry, then the survey title
        // with no link.
        ArrayList<BaseBreadcrumbModel> items = new ArrayList<>();
        String title = ref.viewModel.detailsModel.getBookConfig().getTitle();
        Intent intent = BookNavigationPagingActivity.createIntent(ref, ref.bookId);
        BaseBreadcrumbModel title2 = new BaseBreadcrumbModel(title, intent);
        items.add(title2);
        items.add(new BaseBreadcrumbModel());
        int featureId = BookFeatureTypeEnum.SURVEY.getId();
        Iterator<BookFeatureModel> featureIterator = ref.viewModel.detailsModel.getBookFeatures().getFeatures().iterator();
        // Stays "" when no feature matches, so the feature breadcrumb then shows empty text.
        String featureTitle = "";

        while (featureIterator.hasNext()) {
            BookFeatureModel feature = featureIterator.next();
            // Only a type id known to BookFeatureTypeEnum that equals SURVEY counts; the loop
            // stops at the first such feature.
            if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null && feature.getTypeId() == featureId) {
                featureTitle = feature.getTitle();
                break;
            }
        }

        Intent intent2 = BookNavigationPagingActivity.createIntentWithFeature(ref, ref.bookId, BookFeatureTypeEnum.SURVEY.getId());
        BaseBreadcrumbModel title3 = new BaseBreadcrumbModel(featureTitle, intent2);
        items.add(title3);
        items.add(new BaseBreadcrumbModel());
        String title4 = ref.viewModel.detailsModel.getSurveyConfig().getTitle();
        BaseBreadcrumbModel title5 = new BaseBreadcrumbModel(title4);
        items.add(title5);
        BreadcrumbAdapter breadcrumbAdapter = new BreadcrumbAdapter(items, ref);
        // The adapter is kept on the activity as navigationItems, and the RecyclerView is given
        // that same reference.
        ref.navigationItems = breadcrumbAdapter;
        ref.binding.breadcrumbs.setAdapter(ref.navigationItems);
        // With five items the position is 4, so the current survey title is scrolled into view.
        ref.binding.breadcrumbs.scrollToPosition(ref.navigationItems.getItemCount() - 1);
        // The loading state is shown before the fragment transaction is committed.
        ref.showLoading();
        int bookId = ref.bookId;
        int surveyId = ref.surveyId;
        Fragment f = new SurveyDetailsActivity.SurveyDetailsFragment();
        // Only the two int ids are passed; the fragment reads them under book_id and survey_id.
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putInt("survey_id", surveyId);
        f.setArguments(bundle);
        FragmentManager fragmentManager = ref.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in R.id.container before adding this one.
        fragmentTransaction.replace(R.id.container, f);
        fragmentTransaction.commit();
    }
}
