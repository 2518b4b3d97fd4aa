/*
 * Gives SupportTicketChargeViewModel a SupportTicketListener that holds the charge activity; the
 * class body declares only its constructor and the activity field.
 */
package app.community.support;

import com.solvoto.devel.activity.support.SupportTicketChargeActivity;

import app.viewmodel.SupportTicketChargeViewModel;

public final class TicketChargeCallback implements SupportTicketChargeViewModel.SupportTicketListener {
  public final SupportTicketChargeActivity activity;

  public TicketChargeCallback(SupportTicketChargeActivity supportTicketChargeActivity) {
    this.activity = supportTicketChargeActivity;
  }
}
