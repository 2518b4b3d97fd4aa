/*
 * Maps each emitted request status onto MyStorageFragment's loading state. Success hides the
 * loading indicator, and error hides it and shows a message. Anything else, null included, shows
 * the loading indicator.
 */
package app.storage.browse;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import app.request.status.RequestStatusTracker;

public final class NetworkStateObserver implements androidx.lifecycle.Observer {

    public final MyStorageFragment fragment;

    public NetworkStateObserver(MyStorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        MyStorageFragment fragment = this.fragment;
        RequestStatusTracker status = (RequestStatusTracker) o;
        if (status != null && status.isSuccess()) {
            fragment.hideLoading();
        } else if (status != null && status.isError()) {
            fragment.hideLoading();
            String error = status.getFirstErrorMessage();
            // Falls back to the generic network error string when the status carries no message,
            // since TextUtils.isEmpty treats null and an empty string alike.
            if (TextUtils.isEmpty(error)) {
                error = fragment.getString(R.string.network_generic_error);
            }
            AppUtilsKt.showMessage(fragment.requireActivity(), error);
        } else {
            fragment.showLoading();
        }
    }
}
