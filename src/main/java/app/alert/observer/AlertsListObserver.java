/*
 * Moves a freshly loaded alert list into the fragment's adapter. The observer logs each call and
 * ignores a null or empty list. For any other list it dispatches a diff against the adapter's
 * current alerts, swaps in the new list, refreshes the whole adapter and clears the view model's
 * has-more flag.
 */
package app.alert.observer;

import com.solvoto.devel.activity.alert.AlertsActivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.adapter.AlertAdapter;
import app.storage.ListDiffCallback;

import java.util.List;
import java.util.Objects;

public final class AlertsListObserver implements Observer {
    public final AlertsActivity.AlertListFragment activity;

    public AlertsListObserver(AlertsActivity.AlertListFragment alertListFragment) {
        this.activity = alertListFragment;
    }

    @Override // d.q.p
    public final void onChanged(Object obj) {
        AlertsActivity.AlertListFragment alertListFragment = this.activity;
        List list = (List) obj;
        Objects.requireNonNull(alertListFragment);
        timber.log.Timber.d("onAlerts", new Object[0]);
        // A null or empty list leaves the adapter untouched, so the rows already shown stay.
        if (list != null && list.size() > 0) {
            // Dispatch the list difference to the adapter before swapping its data
            AlertAdapter alertAdapter = alertListFragment.adapter;
            // The diff compares the incoming list with the adapter's current alerts, so it must
            // run before that field is replaced.
            DiffUtil.calculateDiff(new ListDiffCallback<>(list, alertAdapter.alerts)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(alertAdapter));
            alertAdapter.alerts = list;
            // A full refresh follows the diff updates, so every row is rebound against the new
            // list.
            alertListFragment.adapter.notifyDataSetChanged();
            // Cleared only after a non-empty list has arrived.
            alertListFragment.viewModel.hasMore = false;
        }
    }
}
