/*
 * Click listener that calls openNewTicket on SupportHomeFragment; the fragment attaches it to its
 * list view in initData.
 */
package app.community.support;

import android.view.View;

public final class SupportCreateClickListener implements View.OnClickListener {
  public final SupportHomeFragment fragment;

  public SupportCreateClickListener(SupportHomeFragment supportHomeFragment) {
    this.fragment = supportHomeFragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.openNewTicket();
  }
}
