/*
 * Implements SupportTicketViewModel.TicketCallback and keeps the activity it was created for in a
 * final field.
 */
package app.community.support;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;

import app.viewmodel.SupportTicketViewModel;

public final class TicketActivityCallback implements SupportTicketViewModel.TicketCallback {
    public final SupportCreateTicketActivity activity;

    public TicketActivityCallback(SupportCreateTicketActivity supportCreateTicketActivity) {
        this.activity = supportCreateTicketActivity;
    }
}
