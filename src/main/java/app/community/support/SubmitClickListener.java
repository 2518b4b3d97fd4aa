/*
 * Forwards a tap straight to the ticket form fragment's openCamera method, with no checks or state
 * of its own.
 */
package app.community.support;

import android.view.View;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final SupportCreateTicketActivity.TicketFormFragment fragmentHolder;

    @Override
    public final void onClick(View view) {
        this.fragmentHolder.openCamera();
    }

    public SubmitClickListener(SupportCreateTicketActivity.TicketFormFragment ticketFormFragment) {
        this.fragmentHolder = ticketFormFragment;
    }
}
