/*
 * Handles a new PayPal authorization by saving its id under the community in shared preferences,
 * then opening its PayPal URL in PaypalWebviewActivity with request code 11, after a confirmation
 * dialog when the URL is a sandbox one.
 */
package app.community.support;

import android.app.AlertDialog;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.paypal.PaypalWebviewActivity;
import com.solvoto.devel.activity.support.SupportTicketChargeActivity;
import com.solvoto.devel.model.integration.PaypalAuthorizationModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.prefs.SharedPrefsHelper;
import app.viewmodel.SupportTicketChargeViewModel;

import java.util.Objects;

public final class PaypalAuthorizationObserver implements Observer {
  public final SupportTicketChargeActivity.TicketChargeFragment host;

  public PaypalAuthorizationObserver(SupportTicketChargeActivity.TicketChargeFragment fragment) {
    this.host = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    SupportTicketChargeActivity.TicketChargeFragment fragment = this.host;
    PaypalAuthorizationModel model = (PaypalAuthorizationModel) obj;
    SupportTicketChargeViewModel viewModel = fragment.ticketViewModel;
    int paymentAuthorizationId = model.getPaymentAuthorizationId();
    int communityId = fragment.communityId;
    // Fails with NullPointerException if the fragment has no ticketViewModel yet.
    Objects.requireNonNull(viewModel);
    // The id is stored before any navigation, so it is saved even if the user cancels the sandbox
    // dialog.
    SharedPrefsHelper.setPaymentAuthorizationId(communityId, paymentAuthorizationId);
    Uri uri = Uri.parse(model.getPaypalUrl());
    // Sandbox payments need an explicit confirmation before opening
    if (model.getPaypalUrl().toLowerCase().contains(fragment.getString(R.string.paypal_sandbox_environment))) {
      new AlertDialog.Builder(fragment.requireActivity())
          .setMessage(R.string.paypal_sandbox_message)
          .setNegativeButton(android.R.string.cancel, null)
          .setPositiveButton(android.R.string.ok, new PaypalSandboxClickListener(fragment, uri))
          .show();
    } else {
      fragment.startActivityForResult(
          PaypalWebviewActivity.createIntent(fragment.requireContext(), fragment.bookId, uri.toString()), 11);
    }
  }
}
