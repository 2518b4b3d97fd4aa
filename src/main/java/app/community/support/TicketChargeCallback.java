package app.community.support;

import com.solvoto.devel.activity.support.SupportTicketChargeActivity;

import app.viewmodel.TicketChargeViewModel;

/**
 * Keeps the charge activity for the view model callback. It adds no methods of its own.
 */
public final class TicketChargeCallback implements TicketChargeViewModel.Callback {
  public final SupportTicketChargeActivity activity;

  public TicketChargeCallback(SupportTicketChargeActivity supportTicketChargeActivity) {
    this.activity = supportTicketChargeActivity;
  }
}
