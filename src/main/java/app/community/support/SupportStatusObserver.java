/*
 * Mirrors a request status onto the ticket form. The tracker is kept in mediaPicker, and a loading
 * state shows the spinner. Any other state hides the spinner and shows the first error message in
 * a snackbar when there is one.
 */
package app.community.support;

import android.text.TextUtils;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;

import app.util.AppUtilsKt;
import app.request.status.RequestStatusTracker;

public final class SupportStatusObserver implements androidx.lifecycle.Observer {
    public final SupportCreateTicketActivity.TicketFormFragment fragmentHolder;

    @Override
    public final void onChanged(Object obj) {
        SupportCreateTicketActivity.TicketFormFragment ticketFormFragment = this.fragmentHolder;
        // obj must not be null, because isLoading is called on it right after it is stored.
        if ((ticketFormFragment.mediaPicker = (RequestStatusTracker) obj).isLoading()) {
            ticketFormFragment.showLoading();
            return;
        }
        ticketFormFragment.hideLoading();
        String firstErrorMessage = ticketFormFragment.mediaPicker.getFirstErrorMessage();
        // No snackbar appears when the message is null or empty, as is the case for a non-error
        // state.
        if (!TextUtils.isEmpty(firstErrorMessage)) {
            AppUtilsKt.showSnackbar(ticketFormFragment.requireActivity(), firstErrorMessage);
        }
    }

    public SupportStatusObserver(SupportCreateTicketActivity.TicketFormFragment ticketFormFragment) {
        this.fragmentHolder = ticketFormFragment;
    }
}
