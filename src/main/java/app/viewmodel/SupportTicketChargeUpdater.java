/*
 * Applies a loaded ticket charge model to its screen on the main thread. It stores the model in
 * the activity's ticket view model, fills the feature menu for the support type, builds a
 * five-entry breadcrumb trail and places the charge fragment in the container. The listener must
 * be a TicketChargeCallback, because the activity is reached through that type.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.community.support.TicketChargeCallback;
import app.ui.adapter.BreadcrumbAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.support.SupportTicketChargeActivity;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.SupportTicketChargeActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;

public final class SupportTicketChargeUpdater implements Runnable {
  public final SupportTicketChargeViewModel.SupportTicketListener listener;
  public final SupportTicketChargeActivityModel model;

  @Override
  public void run() {
    // Any other listener implementation fails this cast with a ClassCastException.
    SupportTicketChargeActivity activity = ((TicketChargeCallback) listener).activity;
    // The model is stored before the breadcrumbs are built, because they read it back through
    // ticketViewModel.ticketChargeModel.
    activity.ticketViewModel.ticketChargeModel = model;
    AppUtilsKt.populateFeatureMenu(activity.binding.header.navigationView,
                                   model.getBookFeatures(),
                                   BookFeatureTypeEnum.SUPPORT.getId());
    // The trail runs in this order: the book title linking to the book, an entry with no
    // arguments, the support feature title linking to that feature, another entry with no
    // arguments, and the accept-charge label from resources with no link.
    ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
    breadcrumbs.add(new BaseBreadcrumbModel(activity.ticketViewModel.ticketChargeModel.getBookConfig()
                                                                                      .getTitle(),
                                            BookNavigationPagingActivity.createIntent(activity,
                                                                                      activity.bookId)));
    breadcrumbs.add(new BaseBreadcrumbModel());
    // Title of the first known feature of the support type, empty if there is none
    String featureTitle = "";
    // The first feature with the support type id wins, and unknown type ids are skipped. With no
    // match, the entry keeps an empty title but still links to the support feature.
    for (BookFeatureModel feature : activity.ticketViewModel.ticketChargeModel.getBookFeatures()
                                                                              .getFeatures()) {
      if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null
          && feature.getTypeId() == BookFeatureTypeEnum.SUPPORT.getId()) {
        featureTitle = feature.getTitle();
        break;
      }
    }
    breadcrumbs.add(new BaseBreadcrumbModel(featureTitle,
                                            BookNavigationPagingActivity.createIntentWithFeature(
                                                    activity,
                                                    activity.bookId,
                                                    BookFeatureTypeEnum.SUPPORT.getId())));
    breadcrumbs.add(new BaseBreadcrumbModel());
    breadcrumbs.add(new BaseBreadcrumbModel(activity.getString(R.string.support_accept_ticket_charge)));

    activity.drawerAdapter = new BreadcrumbAdapter(breadcrumbs,
                                                   activity);
    activity.binding.breadcrumbs.setAdapter(activity.drawerAdapter);
    // With five entries getItemCount() is 5, so the list scrolls to index 4, the accept-charge
    // label.
    activity.binding.breadcrumbs.scrollToPosition(activity.drawerAdapter.getItemCount() - 1);
    Fragment fragment = new SupportTicketChargeActivity.TicketChargeFragment();
    // Pass the parameters into the fragment
    Bundle args = new Bundle();
    args.putInt("book_id",
                activity.bookId);
    args.putInt("community_id",
                activity.communityId);
    fragment.setArguments(args);

    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // replace first removes the fragments already in R.id.container, so repeated runs leave one
    // charge fragment.
    transaction.replace(R.id.container,
                  fragment);
    transaction.commit();
  }

  public SupportTicketChargeUpdater(SupportTicketChargeViewModel.SupportTicketListener listener,
                                    SupportTicketChargeActivityModel model) {
    this.listener = listener;
    this.model = model;
  }
}
