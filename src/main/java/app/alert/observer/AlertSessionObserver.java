/*
 * Reacts to changes in the alert request status by updating the fragment's loading indicator and
 * reporting errors. It first stores the tracker on the fragment, then picks one of three branches:
 * success, error or anything else.
 */
package app.alert.observer;

import android.text.TextUtils;

import com.solvoto.devel.activity.alert.AlertsActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;
import app.request.status.RequestStatusTracker;

public final class AlertSessionObserver implements Observer {
    public final AlertsActivity.AlertListFragment activity;

    public AlertSessionObserver(AlertsActivity.AlertListFragment alertListFragment) {
        this.activity = alertListFragment;
    }

    @Override // d.q.p
    public final void onChanged(Object obj) {
        AlertsActivity.AlertListFragment alertListFragment = this.activity;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        // Stored before the checks, so other fragment code reads the latest tracker even when it
        // is null.
        alertListFragment.alertLoader = requestStatusTracker;
        // On success only the spinner is hidden, with no message.
        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            alertListFragment.hideLoading();
        } else if (alertListFragment.alertLoader != null && alertListFragment.alertLoader.isError()) {
            alertListFragment.hideLoading();
            // If the tracker has no usable message, as with null or "", the generic network error
            // string from resources is shown instead.
            String firstErrorMessage = alertListFragment.alertLoader.getFirstErrorMessage();
            if (TextUtils.isEmpty(firstErrorMessage)) {
                firstErrorMessage = alertListFragment.getString(R.string.network_generic_error);
            }
            AppUtilsKt.showSnackbar(alertListFragment.requireActivity(), firstErrorMessage);
        } else {
            // Every other state, including a null tracker or a request still running, shows the
            // loading indicator.
            alertListFragment.showLoading();
        }
    }
}
