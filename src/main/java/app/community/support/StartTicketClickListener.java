/*
 * Click listener that opens the new-ticket flow through SupportHomeFragment.openNewTicket; the
 * fragment registers it as an activity action.
 */
package app.community.support;

import android.view.View;

public final class StartTicketClickListener implements View.OnClickListener {
  public final SupportHomeFragment fragment;

  public StartTicketClickListener(SupportHomeFragment supportHomeFragment) {
    this.fragment = supportHomeFragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.openNewTicket();
  }
}
