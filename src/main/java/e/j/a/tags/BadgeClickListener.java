/*
 * Forwards a view click to the badge layout's listener, read at click time so later changes apply;
 * a null listener means nothing happens.
 */
package e.j.a.tags;

import android.view.View;

import com.solvoto.devel.layout.NotificationBadgeLayout;

public final class BadgeClickListener implements View.OnClickListener {

  public final NotificationBadgeLayout badge;

  public BadgeClickListener(NotificationBadgeLayout badge) {
    this.badge = badge;
  }

  @Override
  public final void onClick(View v) {
    NotificationBadgeLayout.BadgeClickListener listener = badge.listener;
    if (listener != null) listener.onBadgeClicked();
  }
}
