/*
 * Drives the add-tag fragment's loader from the request status. While a request is loading the
 * loader shows; in any other state it is hidden and the first error message, if any, is shown.
 */
package e.j.a.b.c.tags;

import android.text.TextUtils;

import com.solvoto.devel.activity.tags.AddTagActivity.AddTagFragment;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class AddTagErrorObserver implements Observer {
    public final AddTagFragment host;

    public AddTagErrorObserver(AddTagFragment addTagFragment) {
        this.host = addTagFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RequestStatusTracker statusTracker = (RequestStatusTracker) obj;
        if (statusTracker.isLoading()) {
            host.showLoading();
        } else {
            host.hideLoading();
            String message = statusTracker.getFirstErrorMessage();
            // A null or empty message shows nothing, so a successful request only hides the
            // loader.
            if (!TextUtils.isEmpty(message)) {
                AppUtilsKt.showMessage(host.requireActivity(), message);
            }
        }
    }
}
