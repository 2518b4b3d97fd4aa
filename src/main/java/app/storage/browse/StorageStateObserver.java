/*
 * Tracks the storage request status for a StorageNavigationActivity: every update is stored as the
 * activity's storageSource, which BookConfigObserver later checks for a successful
 * "REQUEST_GET_BOOK_ALL". The loading indicator is hidden for every status, null included, and
 * only an error status also produces a snackbar.
 */
package app.storage.browse;

import android.text.TextUtils;

import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class StorageStateObserver implements androidx.lifecycle.Observer {
    public final StorageNavigationActivity activity;

    @Override // d.q.p
    public final void onChanged(Object obj) {
        StorageNavigationActivity storageNavigationActivity = this.activity;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        // Stored before any branch runs, so a null update also replaces the previously held
        // tracker.
        storageNavigationActivity.storageSource = requestStatusTracker;
        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            storageNavigationActivity.hideLoading();
        } else if (requestStatusTracker == null || !requestStatusTracker.isError()) {
            storageNavigationActivity.hideLoading();
        } else {
            storageNavigationActivity.hideLoading();
            String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
            // A null or empty first message falls back to the generic network error string.
            if (TextUtils.isEmpty(firstErrorMessage)) {
                firstErrorMessage = storageNavigationActivity.getString(R.string.network_generic_error);
            }
            AppUtilsKt.showSnackbar(storageNavigationActivity, firstErrorMessage);
        }
    }

    public StorageStateObserver(StorageNavigationActivity storageNavigationActivity) {
        this.activity = storageNavigationActivity;
    }
}
