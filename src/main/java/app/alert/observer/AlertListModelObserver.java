/*
 * Observes alert list model updates for the alert list fragment: it copies the model's has-more
 * flag into the view model's loading flag and shows the empty view when nothing can appear.
 */
package app.alert.observer;

import com.solvoto.devel.activity.alert.AlertsActivity;
import com.solvoto.devel.model.alert.AlertListModel;

import androidx.lifecycle.Observer;

public final class AlertListModelObserver implements Observer {
    public final AlertsActivity.AlertListFragment activity;

    public AlertListModelObserver(AlertsActivity.AlertListFragment alertListFragment) {
        this.activity = alertListFragment;
    }

    @Override // d.q.p
    public final void onChanged(Object obj) {
        AlertsActivity.AlertListFragment alertListFragment = this.activity;
        AlertListModel alertListModel = (AlertListModel) obj;
        // The loading flag follows the model's has-more flag, so loading stays on while more pages
        // are reported.
        alertListFragment.viewModel.isLoading = alertListModel.isHasMore();
        // All three conditions must hold: the adapter is empty, no more pages are reported, and
        // the model's alerts are null or empty.
        if (alertListFragment.adapter.getItemCount() == 0 && !alertListModel.isHasMore() && (alertListModel.getAlerts() == null || alertListModel.getAlerts().size() == 0)) {
            // 0 is View.VISIBLE; this observer never hides the empty view again.
            alertListFragment.binding.emptyView.setVisibility(0);
        }
    }
}
