/*
 * Runs on the main thread after SupportTicketModelTask and sets up the ticket-creation activity
 * reached through the callback. It stores the model on the activity's view model and sets the
 * title. It then puts a TicketFormFragment carrying the book and community ids into the container,
 * updates the navigation view for the support feature, and builds the breadcrumb trail. The
 * breadcrumb steps read the book config title and the support feature's title from the stored
 * model.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.SupportCreateTicketActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.community.support.TicketActivityCallback;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class SupportTicketSetupTask implements Runnable {

    public final SupportTicketViewModel.TicketCallback callback;
    public final SupportCreateTicketActivityModel model;

    public SupportTicketSetupTask(SupportTicketViewModel.TicketCallback callback, SupportCreateTicketActivityModel model) {

        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void run() {

        final SupportTicketViewModel.TicketCallback callback = this.callback;
        final SupportCreateTicketActivityModel model = this.model;

        // The cast requires the callback to be a TicketActivityCallback; any other type fails
        // here.
        SupportCreateTicketActivity activity = ((TicketActivityCallback) callback).activity;
        // Stored first, because the navigation and breadcrumb steps below read the model back
        // through activity.ticketViewModel.
        activity.ticketViewModel.ticketModel = model;
        activity.binding.titleText.setText(AppUtilsKt.communityLabelOrDefault(model.getCommunityConfig(), activity.getString(R.string.support_create_ticket)));

        int bookId = activity.bookId;
        int communityId = activity.communityId;
        Fragment fragment = new SupportCreateTicketActivity.TicketFormFragment();
        // The form fragment receives the activity's book and community ids under the keys book_id
        // and community_id.
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putInt("community_id", communityId);
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        // replace swaps out whatever fragment is in the container; commit schedules the
        // transaction rather than running it at once.
        transaction.commit();

        NavigationView navigationView = activity.binding.header.navigationView;
        BookFeatures bookFeatures = activity.ticketViewModel.ticketModel.getBookFeatures();
        BookFeatureTypeEnum supportType = BookFeatureTypeEnum.SUPPORT;
        AppUtilsKt.checkNavigationFeature(navigationView, bookFeatures, supportType.getId());

        // The trail has five entries in order: the book title linking to the book, a no-argument
        // entry, the support feature title linking to that feature, another no-argument entry, and
        // the create-ticket label with no link.
        ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
        String bookTitle = activity.ticketViewModel.ticketModel.getBookConfig().getTitle();
        Intent bookIntent = BookNavigationPagingActivity.newIntent(activity, activity.bookId);
        breadcrumbs.add(new BaseBreadcrumbModel(bookTitle, bookIntent));
        breadcrumbs.add(new BaseBreadcrumbModel());

        // Title of the book's support feature, empty when the book has none
        SupportTicketViewModel viewModel = activity.ticketViewModel;
        int supportTypeId = supportType.getId();
        Iterator<BookFeatureModel> iterator = viewModel.ticketModel.getBookFeatures().getFeatures().iterator();
        String featureTitle = "";
        while (iterator.hasNext()) {
            BookFeatureModel feature = iterator.next();
            // Both conditions must hold; the first matching feature wins and the loop stops.
            if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null && feature.getTypeId() == supportTypeId) {
                featureTitle = feature.getTitle();
                break;
            }
        }

        Intent featureIntent = BookNavigationPagingActivity.newFeatureIntent(activity, activity.bookId, BookFeatureTypeEnum.SUPPORT.getId());
        breadcrumbs.add(new BaseBreadcrumbModel(featureTitle, featureIntent));
        breadcrumbs.add(new BaseBreadcrumbModel());
        String ticketTitle = activity.getString(R.string.support_create_ticket);
        breadcrumbs.add(new BaseBreadcrumbModel(ticketTitle));

        // The adapter is kept on the activity as navigationAdapter as well as set on the
        // breadcrumb view.
        BreadcrumbAdapter adapter = activity.navigationAdapter = new BreadcrumbAdapter(breadcrumbs, activity);
        activity.binding.breadcrumbs.setAdapter(adapter);
        // Scrolls to the adapter's last position so the current page's label is shown; for a count
        // of five that is position 4.
        activity.binding.breadcrumbs.scrollToPosition(activity.navigationAdapter.getItemCount() - 1);
    }
}
