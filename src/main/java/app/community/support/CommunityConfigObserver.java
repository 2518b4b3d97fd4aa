/*
 * Sets the charge activity's title to the support_accept_ticket_charge text after
 * AppUtilsKt.applyCommunityBranding adapts it to the community config delivered by the LiveData.
 */
package app.community.support;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.support.SupportTicketChargeActivity;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class CommunityConfigObserver implements Observer {
  public final SupportTicketChargeActivity activity;

  public CommunityConfigObserver(SupportTicketChargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    SupportTicketChargeActivity activity = this.activity;
    // The value is cast unchecked, so the observed LiveData must carry CommunityConfig values.
    CommunityConfig config = (CommunityConfig) obj;
    activity.binding.titleText.setText(
        AppUtilsKt.applyCommunityBranding(config, activity.getString(R.string.support_accept_ticket_charge)));
  }
}
