/*
 * Moves from the ticket charge screen to ticket creation on click. The listener is cast to
 * DiffDelegateAdapter to reach its TicketChargeFragment, whose book and community ids build the
 * new intent.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.DiffDelegateAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.devel.activity.support.SupportTicketChargeActivity.TicketChargeFragment;

public final class SupportTicketCreateClickListener implements View.OnClickListener {
   public final SupportTicketFreeQuestionAdapter.SupportTicketFreeQuestionListener listener;

   @Override
   public final void onClick(View view) {
      TicketChargeFragment fragment = (TicketChargeFragment)((DiffDelegateAdapter)this.listener).listener;
      fragment.startActivity(SupportCreateTicketActivity.newIntent(fragment.getContext(), fragment.bookId, fragment.communityId));
      // The forward transition is applied before finish, and finishing removes the charge screen
      // from the back stack.
      AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
      fragment.requireActivity().finish();
   }

   public SupportTicketCreateClickListener(SupportTicketFreeQuestionAdapter.SupportTicketFreeQuestionListener listener) {
      this.listener = listener;
   }
}
