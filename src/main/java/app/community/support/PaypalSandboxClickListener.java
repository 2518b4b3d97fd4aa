/*
 * When the dialog button it is set on is pressed, opens PaypalWebviewActivity for the fragment's
 * book at the stored URI and waits for its result.
 */
package app.community.support;

import android.content.DialogInterface;
import android.net.Uri;

import com.solvoto.devel.activity.paypal.PaypalWebviewActivity;
import com.solvoto.devel.activity.support.SupportTicketChargeActivity;

public final class PaypalSandboxClickListener implements DialogInterface.OnClickListener {
    public final SupportTicketChargeActivity.TicketChargeFragment activity;
    public final Uri uri;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SupportTicketChargeActivity.TicketChargeFragment ticketChargeFragment = this.activity;
        // Started from the fragment, not its activity, so the result returns to the fragment's
        // onActivityResult under request code 11; the pressed button index is not read.
        ticketChargeFragment.startActivityForResult(PaypalWebviewActivity.createIntent(ticketChargeFragment.requireContext(), ticketChargeFragment.bookId, this.uri.toString()), 11);
    }

    public PaypalSandboxClickListener(SupportTicketChargeActivity.TicketChargeFragment ticketChargeFragment, Uri uri) {
        this.activity = ticketChargeFragment;
        this.uri = uri;
    }
}
