/*
 * Stores each request status update in the charge fragment's paymentManager field and then calls
 * handlePaymentState. The store must come first because that method works from the fragment's
 * state.
 */
package app.community.support;

import com.solvoto.devel.activity.support.SupportTicketChargeActivity;

import app.request.status.RequestStatusTracker;

public final class ChargeStatusObserver implements androidx.lifecycle.Observer {
    public final SupportTicketChargeActivity.TicketChargeFragment activity;

    @Override
    public final void onChanged(Object obj) {
        SupportTicketChargeActivity.TicketChargeFragment ticketChargeFragment = this.activity;
        ticketChargeFragment.paymentManager = (RequestStatusTracker) obj;
        ticketChargeFragment.handlePaymentState();
    }

    public ChargeStatusObserver(SupportTicketChargeActivity.TicketChargeFragment ticketChargeFragment) {
        this.activity = ticketChargeFragment;
    }
}
