/*
 * Opens the alerts screen by starting AlertsActivity from the library home activity when the
 * notification badge is tapped.
 */
package library.listeners;

import android.content.Intent;

import com.solvoto.devel.activity.alert.AlertsActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.layout.NotificationBadgeLayout;

public final class AlertsBadgeClickListener
        implements NotificationBadgeLayout.BadgeClickListener {

    private final LibraryHomeActivity activity;

    public AlertsBadgeClickListener(final LibraryHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBadgeClicked() {
        Intent alertsIntent = new Intent(activity, AlertsActivity.class);
        // The book_id extra is always sent as a fixed 0.
        alertsIntent.putExtra("book_id", 0);
        activity.startActivity(alertsIntent);
    }
}
