/*
 * Runs when the mark-all-read request reports a response: it broadcasts a MarkAlertsReadEvent on
 * the default EventBus and reloads the fragment's alerts.
 */
package app.alert.observer;

import com.solvoto.devel.activity.alert.AlertsActivity;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.events.MarkAlertsReadEvent;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class MarkReadObserver implements Observer {
    public final AlertsActivity.AlertListFragment activity;

    public MarkReadObserver(AlertsActivity.AlertListFragment alertListFragment) {
        this.activity = alertListFragment;
    }

    @Override // d.q.p
    public final void onChanged(Object obj) {
        AlertsActivity.AlertListFragment alertListFragment = this.activity;
        APIResponse apiResponse = (APIResponse) obj;
        Objects.requireNonNull(alertListFragment);
        // Posting on the default bus lets any registered subscriber react to the change.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MarkAlertsReadEvent());
        // The reload runs whatever response arrived, passing 0L to loadAlerts.
        alertListFragment.loadAlerts(0L);
    }
}
