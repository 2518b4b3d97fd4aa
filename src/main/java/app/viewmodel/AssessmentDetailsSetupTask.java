/*
 * Applies a fully loaded assessment model to its activity on the main thread. The activity is
 * reached by casting the callback to AssessmentDetailsActivity.AssessmentDetailsHolder. The model
 * is then stored on the activity's view model and read back from there to fill the title, the
 * feature menu and a five-entry breadcrumb trail. The task then shows the loading state and swaps
 * the details fragment into the container. It depends on AssessmentDetailsLoadTask having filled
 * the book config, assessment config and book features, since each is dereferenced without a null
 * check.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.AssessmentDetailsActivityModel;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.Iterator;

public final class AssessmentDetailsSetupTask implements Runnable {
    public final AssessmentDetailsViewModel.Callback callback;
    public final AssessmentDetailsActivityModel model;

    public AssessmentDetailsSetupTask(AssessmentDetailsViewModel.Callback callback, AssessmentDetailsActivityModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void run() {
        AssessmentDetailsViewModel.Callback callback = this.callback;
        AssessmentDetailsActivityModel model = this.model;
        // The callback must be an AssessmentDetailsHolder; any other Callback implementation fails
        // here with a ClassCastException.
        AssessmentDetailsActivity ref = ((AssessmentDetailsActivity.AssessmentDetailsHolder)callback).activity;
        // Stored before any UI work because every later step reads through ref.viewModel.details
        // rather than the local model.
        ref.viewModel.details = model;
        ref.binding.titleView.setText(ref.viewModel.details.getAssessmentConfig().getTitle());
        NavigationView navigationView = ref.binding.emptyView.navigationView;
        BookFeatures bookFeatures = ref.viewModel.details.getBookFeatures();
        // The ASSESSMENTS id tells populateFeatureMenu which feature this screen belongs to.
        AppUtilsKt.populateFeatureMenu(navigationView, bookFeatures, BookFeatureTypeEnum.ASSESSMENTS.getId());
        // The trail is built as book title (links to the book), a no-argument entry, the
        // assessment feature title (links to that feature), another no-argument entry, and the
        // assessment title with no link, which makes five items.
        ArrayList<BaseBreadcrumbModel> items = new ArrayList<>();
        String title = ref.viewModel.details.getBookConfig().getTitle();
        BaseBreadcrumbModel title2 = new BaseBreadcrumbModel(title, BookNavigationPagingActivity.createIntent(ref, ref.bookId));
        items.add(title2);
        items.add(new BaseBreadcrumbModel());
        int featureId = BookFeatureTypeEnum.ASSESSMENTS.getId();
        Iterator<BookFeatureModel> featureIterator = ref.viewModel.details.getBookFeatures().getFeatures().iterator();
        // Reusing title with an empty default means that when no ASSESSMENTS feature is found, the
        // middle breadcrumb shows empty text rather than the book title.
        title = "";
        while (featureIterator.hasNext()) {
            BookFeatureModel feature = featureIterator.next();
            // A feature counts only if its type id is known to BookFeatureTypeEnum and equals
            // ASSESSMENTS; the first match wins.
            if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null && feature.getTypeId() == featureId) {
                title = feature.getTitle();
                break;
            }
        }
        BaseBreadcrumbModel title3 = new BaseBreadcrumbModel(title, BookNavigationPagingActivity.createIntentWithFeature(ref, ref.bookId, BookFeatureTypeEnum.ASSESSMENTS.getId()));
        items.add(title3);
        items.add(new BaseBreadcrumbModel());
        title = ref.viewModel.details.getAssessmentConfig().getTitle();
        BaseBreadcrumbModel title4 = new BaseBreadcrumbModel(title);
        items.add(title4);
        BreadcrumbAdapter breadcrumbAdapter = new BreadcrumbAdapter(items, ref);
        ref.breadcrumbAdapter = breadcrumbAdapter;
        ref.binding.recyclerView.setAdapter(ref.breadcrumbAdapter);
        // With five items this scrolls to position 4, the current assessment at the end of the
        // trail.
        ref.binding.recyclerView.scrollToPosition(ref.breadcrumbAdapter.getItemCount() - 1);
        // The loading state is shown before the fragment is attached.
        ref.showLoading();
        int bookId = ref.bookId;
        int assessmentId = ref.assessmentId;
        String paymentId = ref.paymentId;
        Fragment f = new AssessmentDetailsActivity.AssessmentDetailsFragment();
        // The fragment reads these keys; payment_id is added separately as a string and may be
        // null if the activity has none.
        Bundle bund = AppStrings.bundleTwoInts("book_id", bookId, "assessment_id", assessmentId);
        bund.putString("payment_id", paymentId);
        f.setArguments(bund);
        FragmentManager fM = ref.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fM.beginTransaction();
        // replace discards whatever fragment is currently in R.id.container.
        ft.replace(R.id.container, f);
        ft.commit();
    }
}
