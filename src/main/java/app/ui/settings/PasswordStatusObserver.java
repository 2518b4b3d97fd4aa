/*
 * Tracks the state of the change-password request: it shows the loading indicator while the
 * request runs, and otherwise hides it. When the request has finished, the first error message, if
 * any, is shown to the user. Success itself is handled by PasswordChangeObserver.
 */
package app.ui.settings;

import android.text.TextUtils;

import com.solvoto.devel.activity.settings.ChangePasswordActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class PasswordStatusObserver implements androidx.lifecycle.Observer {

    public final ChangePasswordActivity.ChangePasswordFragment host;

    @Override
    public final void onChanged(Object t) {
        RequestStatusTracker status = (RequestStatusTracker) t;
        if (status.isLoading()) {
            host.showLoading();
        }
        else {
            host.hideLoading();
            String message = status.getFirstErrorMessage();
            // An empty or null message means no error, so nothing is shown.
            if (!TextUtils.isEmpty(message)) {
                AppUtilsKt.showErrorMessage(host.requireActivity(), message);
            }
        }
    }

    public PasswordStatusObserver(ChangePasswordActivity.ChangePasswordFragment changePasswordFragment) {
        this.host = changePasswordFragment;
    }
}
