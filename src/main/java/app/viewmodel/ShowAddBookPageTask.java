/*
 * Applies a loaded add-page model to the add book page activity: it stores the model, builds the
 * navigation menu, fills the breadcrumb list and replaces the container with a new page fragment.
 * LoadAddBookPageDataTask builds the model on a background executor and posts this task to the
 * main-thread executor, but only when its callback is non-null. The callback must be an
 * AddBookPageListener, because its activity field is reached through a cast.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.book.callbacks.AddBookPageListener;
import app.util.AppUtilsKt;
import app.ui.adapter.BreadcrumbAdapter;
import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.AddBookPageActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.AddBookPageActivityModel;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;

public final class ShowAddBookPageTask implements Runnable {

    public final AddBookPageViewModel.Callback callback;
    public final AddBookPageActivityModel model;

    public ShowAddBookPageTask(AddBookPageViewModel.Callback callback, AddBookPageActivityModel model) {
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
        AddBookPageViewModel.Callback callback = this.callback;
        AddBookPageActivityModel model = this.model;

        // Any other callback implementation throws ClassCastException here.
        AddBookPageActivity activity = ((AddBookPageListener) callback).activity;
        // Stored first because the breadcrumb code below reads the book config and features back
        // from activity.viewModel.model.
        activity.viewModel.model = model;

        NavigationView navigationView = activity.binding.navigationView;
        BookFeatures bookFeatures = model.getBookFeatures();
        BookFeatureTypeEnum featureType = BookFeatureTypeEnum.CONTENT;
        // The drawer menu is set up from the book's features with CONTENT given as the current
        // feature type.
        AppUtilsKt.setupNavigationMenu(navigationView, bookFeatures, featureType.getId());

        // Breadcrumbs: book > content feature > new page
        ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
        // getBookConfig() must be non-null at this point, or this line throws
        // NullPointerException.
        String bookTitle = activity.viewModel.model.getBookConfig().getTitle();
        Intent bookIntent = BookNavigationPagingActivity.makeIntent(activity, activity.bookId);
        breadcrumbs.add(new BaseBreadcrumbModel(bookTitle, bookIntent));
        // Empty entries sit between the titled ones, giving five in all: book, empty, feature,
        // empty, page title.
        breadcrumbs.add(new BaseBreadcrumbModel());

        int featureTypeId = featureType.getId();
        String featureTitle = "";
        // The first feature whose type id is known to the enum and equals CONTENT's id wins. If
        // none matches, the crumb keeps an empty title but still links to the content feature.
        for (BookFeatureModel feature : activity.viewModel.model.getBookFeatures().getFeatures()) {
            if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null && feature.getTypeId() == featureTypeId) {
                featureTitle = feature.getTitle();
                break;
            }
        }

        Intent featureIntent = BookNavigationPagingActivity.makeFeatureIntent(activity, activity.bookId,
                BookFeatureTypeEnum.CONTENT.getId());
        breadcrumbs.add(new BaseBreadcrumbModel(featureTitle, featureIntent));
        breadcrumbs.add(new BaseBreadcrumbModel());
        breadcrumbs.add(new BaseBreadcrumbModel(activity.getString(R.string.add_book_page_title)));

        BreadcrumbAdapter adapter = activity.breadcrumbAdapter = new BreadcrumbAdapter(breadcrumbs, activity);
        activity.binding.recyclerView.setAdapter(adapter);
        // Scrolls to the last index, 4 for the five entries, so the page title crumb is shown.
        activity.binding.recyclerView.scrollToPosition(activity.breadcrumbAdapter.getItemCount() - 1);
        activity.showLoading();

        Fragment fragment = new AddBookPageActivity.AddBookPageFragment();
        Bundle bundle = new Bundle();
        // The new fragment receives both ids only through this bundle.
        bundle.putInt("book_id", activity.bookId);
        bundle.putInt("content_id", activity.contentId);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container. commit schedules the change
        // rather than applying it at once.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
