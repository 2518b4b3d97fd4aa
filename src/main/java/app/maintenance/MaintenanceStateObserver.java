/*
 * Reacts to request status updates on the maintenance screen. It hides the loading indicator on
 * success, hides it and shows an error on failure, and shows loading otherwise.
 */
package app.maintenance;

import android.text.TextUtils;

import com.solvoto.devel.activity.maintenance.MaintenanceActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class MaintenanceStateObserver implements Observer {

    /**
     * Screen whose loading indicator and error display this observer drives. It is set once in the
     * constructor.
     */
    public final MaintenanceActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MaintenanceActivity maintenanceActivity = activity;
        RequestStatusTracker result = (RequestStatusTracker) obj;
        if (result != null && result.isSuccess()) {
            maintenanceActivity.hideLoading();
        } else if (result != null && result.isError()) {
            maintenanceActivity.hideLoading();
            String message = result.getFirstErrorMessage();
            // Fall back to the generic maintenance error when the result carries no message
            AppUtilsKt.showError(maintenanceActivity, TextUtils.isEmpty(message) ? maintenanceActivity.getString(R.string.maintenance_error) : message);
        } else {
            // A null value and any status that is neither success nor error both land here and
            // show the loading indicator.
            maintenanceActivity.showLoading();
        }
    }

    public MaintenanceStateObserver(MaintenanceActivity maintenanceactivity) {
        activity = maintenanceactivity;
    }
}
