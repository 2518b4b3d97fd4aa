/*
 * Starts a payment authorization for a support ticket on click. The listener is cast to
 * DiffDelegateAdapter to reach its TicketChargeFragment, whose book and community ids build a
 * return URL and a title URL for authorizePaypal on the view model's surveyRepository.
 */
package app.ui.delegates;

import android.view.View;

import app.community.support.PaypalAuthorizationObserver;
import app.ui.adapter.DiffDelegateAdapter;
import util.AppStrings;
import app.viewmodel.SupportTicketChargeViewModel;

import com.solvoto.devel.activity.support.SupportTicketChargeActivity.TicketChargeFragment;

public final class SupportTicketShareClickListener implements View.OnClickListener {
   public final SupportTicketChargePaypalAdapter.SupportTicketChargePaypalListener listener;

   @Override
   public final void onClick(View view) {
      TicketChargeFragment fragment = (TicketChargeFragment)((DiffDelegateAdapter)this.listener).listener;
      SupportTicketChargeViewModel viewModel = fragment.ticketViewModel;
      int bookId = fragment.bookId;
      int communityId = fragment.communityId;
      // The return URL joins five parts: fixed text, the book id, fixed text, the community id and
      // a support community type.
      String returnUrl = AppStrings.concatFive("https://library.app.example/title?titleId=", bookId, "&communityId=", communityId, "&communityType=support");
      String titleUrl = AppStrings.concatInt("https://library.app.example/title/?titleId=", bookId);

      // Observed with the fragment as lifecycle owner, so PaypalAuthorizationObserver stops
      // getting updates once the fragment is destroyed; the first argument is passed as null.
      viewModel.surveyRepository.authorizePaypal(null, communityId, returnUrl, titleUrl).observe(fragment, new PaypalAuthorizationObserver(fragment));
   }

   public SupportTicketShareClickListener(SupportTicketChargePaypalAdapter.SupportTicketChargePaypalListener listener) {
      this.listener = listener;
   }
}
