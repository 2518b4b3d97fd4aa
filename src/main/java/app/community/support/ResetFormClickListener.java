/*
 * A tap calls the form fragment's recordVideo with false, false and null; the listener adds no
 * logic of its own.
 */
package app.community.support;

import android.view.View;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;

public final class ResetFormClickListener implements View.OnClickListener {
    public final SupportCreateTicketActivity.TicketFormFragment fragmentHolder;

    @Override
    public final void onClick(View view) {
        this.fragmentHolder.recordVideo(false, false, null);
    }

    public ResetFormClickListener(SupportCreateTicketActivity.TicketFormFragment ticketFormFragment) {
        this.fragmentHolder = ticketFormFragment;
    }
}
