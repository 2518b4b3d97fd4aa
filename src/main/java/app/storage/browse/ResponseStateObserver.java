/*
 * Maps request status updates onto the loading indicator and error snackbar of a StorageFragment.
 * Success hides loading; a null status, or one that is neither success nor error, is treated as in
 * progress and shows loading; an error hides loading and shows a snackbar carrying the tracker's
 * first error message.
 */
package app.storage.browse;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class ResponseStateObserver implements androidx.lifecycle.Observer {
    public final StorageFragment owner;

    @Override // d.q.p
    public final void onChanged(Object obj) {
        StorageFragment storageFragment = this.owner;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        Objects.requireNonNull(storageFragment);
        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            storageFragment.hideLoading();
        } else if (requestStatusTracker == null || !requestStatusTracker.isError()) {
            storageFragment.showLoading();
        } else {
            storageFragment.hideLoading();
            String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
            // A null or empty first message is replaced with the generic network error string
            // before the snackbar is shown.
            if (TextUtils.isEmpty(firstErrorMessage)) {
                firstErrorMessage = storageFragment.getString(R.string.network_generic_error);
            }
            AppUtilsKt.showSnackbar(storageFragment.requireActivity(), firstErrorMessage);
        }
    }

    public ResponseStateObserver(StorageFragment storageFragment) {
        this.owner = storageFragment;
    }
}
