/*
 * Opens the alerts screen when the notification badge is tapped.
 */
package app.book.callbacks;

import android.content.Intent;

import com.solvoto.devel.activity.alert.AlertsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.layout.NotificationBadgeLayout;

public final class OpenAlertsListener implements NotificationBadgeLayout.BadgeClickListener {

    public final BookNavigationPagingActivity activity;

    public OpenAlertsListener(BookNavigationPagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBadgeClicked() {
        // Navigate to Alerts
        Intent intent = new Intent(activity, AlertsActivity.class);
        // The book_id extra is always 0 here, never the activity's own bookId.
        intent.putExtra("book_id", 0);
        activity.startActivity(intent);
    }
}
