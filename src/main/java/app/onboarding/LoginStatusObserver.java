/*
 * Reflects a request status tracker on the login screen. The tracker's loading flag selects
 * hideLoading or showLoading, and the first error message becomes a snackbar in the non-loading
 * branch. After that, the REQUEST_LOGIN_ACCOUNT entry of the view model's resetLive statuses is
 * checked on its own.
 */
package app.onboarding;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.repository.common.RequestStatus;

public final class LoginStatusObserver implements Observer {

    public final LoginAccountActivity activity;

    public LoginStatusObserver(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginAccountActivity activity = this.activity;
        RequestStatusTracker state = (RequestStatusTracker) obj;
        int defaultSite = LoginAccountActivity.DEFAULT_SITE;

        if (state.isLoading()) {
            activity.hideLoading();
        } else {
            activity.showLoading();
            String errorMessage = state.getFirstErrorMessage();

            if (!TextUtils.isEmpty(errorMessage)) {
                AppUtilsKt.showSnackbar(activity, errorMessage);
            }
        }

        // resetLive must already hold a value, because getValue() is dereferenced directly. A
        // missing REQUEST_LOGIN_ACCOUNT key yields null, which the check below skips.
        RequestStatus loginSubmitState = activity.viewModel.resetLive.getValue().statuses.get("REQUEST_LOGIN_ACCOUNT");

        // Only an ERROR status shows this message, and it can appear right after the tracker's own
        // error snackbar in the same call.
        if (loginSubmitState != null
                && loginSubmitState.status == RequestStatus.Status.ERROR) {
            AppUtilsKt.showSnackbar(activity, loginSubmitState.errorMessage);
        }

    }
}
