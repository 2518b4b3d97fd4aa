/*
 * Keeps the charge fragment's paymentManager set to the newest request status and then calls
 * handlePaymentState. The order matters because that method relies on the stored field.
 */
package app.community.support;

import com.solvoto.devel.activity.support.SupportTicketChargeActivity;

import app.request.status.RequestStatusTracker;

public final class PaymentStatusRefresher implements androidx.lifecycle.Observer {
    public final SupportTicketChargeActivity.TicketChargeFragment activity;

    @Override
    public final void onChanged(Object obj) {
        SupportTicketChargeActivity.TicketChargeFragment ticketChargeFragment = this.activity;
        ticketChargeFragment.paymentManager = (RequestStatusTracker) obj;
        ticketChargeFragment.handlePaymentState();
    }

    public PaymentStatusRefresher(SupportTicketChargeActivity.TicketChargeFragment ticketChargeFragment) {
        this.activity = ticketChargeFragment;
    }
}
