/*
 * Maps a request status onto the activity's loading indicator. Success hides it. Error hides it
 * and shows a snackbar with the first error message, or the generic network text when that message
 * is empty. Any other state, including null, shows the indicator.
 */
package app.deeplink.handlers;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * A Observer of when a resource state changes.
 */
public final class ResourceStateObserver implements Observer {
    public final DeepLinkingActivity activity;

    /**
     * Creates a new ResourceStateObserver instance.
     *
     * @param activity the host activity
     */
    public ResourceStateObserver(DeepLinkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        RequestStatusTracker resourceState = (RequestStatusTracker) value;
        // Success is tested before error, so a tracker that reports both is treated as a success.
        if (resourceState != null && resourceState.isSuccess()) {
            activity.hideLoading();
        } else if (resourceState != null && resourceState.isError()) {
            activity.hideLoading();
            String message = resourceState.getFirstErrorMessage();
            // TextUtils.isEmpty covers both a null and a blank message and selects the generic
            // network error text.
            AppUtilsKt.showSnackbar(activity, TextUtils.isEmpty(message) ? activity.getString(R.string.network_generic_error) : message);
        } else {
            activity.showLoading();
        }
    }
}
