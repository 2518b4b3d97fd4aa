/*
 * Runs once the storage navigation model is ready. It stores the model on the activity's view
 * model, rebuilds the breadcrumb bar, and puts a MyStorageFragment for the current folder into the
 * container. The breadcrumbs begin with the book title and the storage feature title, followed by
 * one entry per folder. An argument-less BaseBreadcrumbModel is placed before each linked entry
 * except the first.
 */
package app.viewmodel;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.StorageNavigationActivityModel;
import com.solvoto.devel.model.ui.StorageNavigationBreadcrumb;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.BreadcrumbAdapter;
import app.storage.browse.MyStorageFragment;

public final class StorageNavigationTask implements Runnable {

    public final StorageNavigationViewModel.FeatureTitleCallback callback;
    public final StorageNavigationActivityModel model;

    public StorageNavigationTask(StorageNavigationViewModel.FeatureTitleCallback callback, StorageNavigationActivityModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void run() {
        // The callback must be a StorageNavigationActivity.BookLoadCallback, otherwise the cast
        // throws.
        final StorageNavigationActivity activity = ((StorageNavigationActivity.BookLoadCallback) callback).activity;
        // The model is stored first, because the book title on the next lines is read back through
        // viewModel.storageNavigationModel.
        activity.viewModel.storageNavigationModel = model;

        // book and storage feature entries
        final ArrayList<BaseBreadcrumbModel> breadcrumbList = new ArrayList<>();
        final String bookTitle = activity.viewModel.storageNavigationModel.getBookConfig().getTitle();
        final Intent bookIntent = BookNavigationPagingActivity.makeIntent(activity, activity.bookId);
        breadcrumbList.add(new BaseBreadcrumbModel(bookTitle, bookIntent));
        breadcrumbList.add(new BaseBreadcrumbModel());
        final StorageNavigationViewModel viewModel = activity.viewModel;
        final BookFeatureTypeEnum storageFeature = BookFeatureTypeEnum.STORAGE;
        final String featureTitle = viewModel.getFeatureTitle(storageFeature.getId());
        final Intent featureIntent = BookNavigationPagingActivity.makeFeatureIntent(activity, activity.bookId, storageFeature.getId());
        breadcrumbList.add(new BaseBreadcrumbModel(featureTitle, featureIntent));

        // one entry per folder, each opening the path up to that folder
        for (final StorageNavigationBreadcrumb breadcrumb : activity.breadcrumbs != null ? activity.breadcrumbs : new ArrayList<StorageNavigationBreadcrumb>()) {
            final ArrayList<StorageNavigationBreadcrumb> breadcrumbs = activity.breadcrumbs;
            // Builds the path from the root down to this folder, ending with the current
            // breadcrumb, whose position is found with indexOf.
            final List<StorageNavigationBreadcrumb> path = breadcrumbs.subList(0, breadcrumbs.indexOf(breadcrumb) + 1);
            // subList is only a view of activity.breadcrumbs, so it is copied to give the intent
            // its own ArrayList.
            final ArrayList<StorageNavigationBreadcrumb> pathCopy = new ArrayList<>(path);
            breadcrumbList.add(new BaseBreadcrumbModel());
            final int folderId = breadcrumb.getFolderId();
            final String folderName = breadcrumb.getFolderName();
            final Intent folderIntent = StorageNavigationActivity.makeIntent(activity.getApplicationContext(), activity.bookId, pathCopy);
            breadcrumbList.add(new BaseBreadcrumbModel(folderId, folderName, folderIntent));
        }

        final BreadcrumbAdapter adapter = activity.breadcrumbAdapter = new BreadcrumbAdapter(breadcrumbList, activity);
        activity.binding.drawerLayout.setAdapter(adapter);
        // Scrolls to the last entry, which is the deepest folder, or the storage feature when
        // there are no folders. In the seven-entry example this is position 6.
        activity.binding.drawerLayout.scrollToPosition(activity.breadcrumbAdapter.getItemCount() - 1);
        activity.binding.rotateView.setText(activity.viewModel.getFeatureTitle(BookFeatureTypeEnum.STORAGE.getId()));

        final int bookId = activity.bookId;
        final ArrayList<StorageNavigationBreadcrumb> breadcrumbs = activity.breadcrumbs;
        // The fragment shows the last breadcrumb's folder. When breadcrumbs is null, folder id 0
        // is passed.
        final MyStorageFragment fragment = MyStorageFragment.newInstance(bookId,
                breadcrumbs != null ? breadcrumbs.get(breadcrumbs.size() - 1).getFolderId() : 0);
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        final androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
