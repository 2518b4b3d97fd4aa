/*
 * Applies loaded announcement details to the announcement details screen when run. It stores the
 * model on the activity's view model, sets the title, builds the navigation menu and breadcrumb
 * trail, hides the loading state and swaps in the details fragment. The callback must be an
 * AnnouncementDetailsActivity.AnnouncementDetailsHolder, or run throws ClassCastException. Because
 * it changes views and commits a fragment transaction, it belongs on the main thread.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtilsKt;
import app.ui.adapter.BreadcrumbAdapter;
import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.AnnouncementDetailsActivityModel;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;

public final class AnnouncementDeliverer implements Runnable {

    public final AnnouncementDetailsViewModel.AnnouncementCallback callback;

    public final AnnouncementDetailsActivityModel model;

    public AnnouncementDeliverer(AnnouncementDetailsViewModel.AnnouncementCallback callback, AnnouncementDetailsActivityModel model) {
        this.callback = callback;
        this.model = model;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used
     * to create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run() {
        AnnouncementDetailsViewModel.AnnouncementCallback callback = this.callback;
        AnnouncementDetailsActivityModel model = this.model;

        AnnouncementDetailsActivity.AnnouncementDetailsHolder holder =
                (AnnouncementDetailsActivity.AnnouncementDetailsHolder) callback;
        timber.log.Timber.d("onAnnouncementDetails", new Object[0]);

        AnnouncementDetailsActivity activity = holder.activity;
        // Stored first because the code below reads the book config, features and announcement
        // back from activity.viewModel.announcementDetails.
        activity.viewModel.announcementDetails = model;
        activity.binding.titleText.setText(model.getAnnouncement().getTitle());

        NavigationView navigationView = activity.binding.navigationView;
        // Read back from the model just stored, so this equals model.getBookFeatures().
        BookFeatures bookFeatures = activity.viewModel.announcementDetails.getBookFeatures();
        BookFeatureTypeEnum featureType = BookFeatureTypeEnum.ANNOUNCEMENTS;
        // Builds the drawer menu from the book's features, passing the announcements feature id.
        AppUtilsKt.setupNavigationMenu(navigationView, bookFeatures, featureType.getId());

        // Breadcrumbs: book > announcements feature > announcement
        ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
        String bookTitle = activity.viewModel.announcementDetails.getBookConfig().getTitle();
        Intent bookIntent = BookNavigationPagingActivity.makeIntent(activity, activity.bookId);
        breadcrumbs.add(new BaseBreadcrumbModel(bookTitle, bookIntent));
        // An empty entry goes between each pair of titled entries, giving the order title, empty,
        // title, empty, title.
        breadcrumbs.add(new BaseBreadcrumbModel());

        int featureTypeId = featureType.getId();
        String featureTitle = "";
        // Takes the title of the first feature whose type id is a known type and equals the
        // announcements id. If none matches, the breadcrumb title stays empty.
        for (BookFeatureModel feature : activity.viewModel.announcementDetails.getBookFeatures().getFeatures()) {
            if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null && feature.getTypeId() == featureTypeId) {
                featureTitle = feature.getTitle();
                break;
            }
        }

        Intent featureIntent = BookNavigationPagingActivity.makeFeatureIntent(activity, activity.bookId,
                BookFeatureTypeEnum.ANNOUNCEMENTS.getId());
        breadcrumbs.add(new BaseBreadcrumbModel(featureTitle, featureIntent));
        breadcrumbs.add(new BaseBreadcrumbModel());
        String announcementTitle = activity.viewModel.announcementDetails.getAnnouncement().getTitle();
        // The last entry has only a title and no intent.
        breadcrumbs.add(new BaseBreadcrumbModel(announcementTitle));

        // The new adapter is also kept on activity.breadcrumbAdapter, which the scroll below reads
        // for its item count.
        BreadcrumbAdapter adapter = activity.breadcrumbAdapter = new BreadcrumbAdapter(breadcrumbs, activity);
        activity.binding.recyclerView.setAdapter(adapter);
        // Scrolls to the final entry, the announcement title; with the five entries built above,
        // that is position 4.
        activity.binding.recyclerView.scrollToPosition(activity.breadcrumbAdapter.getItemCount() - 1);
        activity.hideLoading();

        Fragment fragment = new AnnouncementDetailsActivity.AnnouncementDetailsFragment();
        Bundle bundle = new Bundle();
        // The arguments come from the activity's own ids, not from the model.
        bundle.putInt("book_id", activity.bookId);
        bundle.putInt("announcement_id", activity.announcementId);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        // commit schedules the replace asynchronously and throws IllegalStateException if the
        // activity has already saved its state.
        transaction.commit();
    }
}
