/*
 * Mirrors a request status tracker onto the login-complete screen. A loading tracker shows the
 * progress indicator; anything else hides it and shows the first error message, if any, in a
 * snackbar.
 */
package app.onboarding;

import android.text.TextUtils;

import com.solvoto.devel.activity.startup.LoginCompleteMessageActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class LoginCompleteStateObserver implements Observer {
    public final LoginCompleteMessageActivity activity;

    public LoginCompleteStateObserver(LoginCompleteMessageActivity loginCompleteMessageActivity) {
        this.activity = loginCompleteMessageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginCompleteMessageActivity loginCompleteMessageActivity = this.activity;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        int i = LoginCompleteMessageActivity.DEFAULT_SITE_ID;
        Objects.requireNonNull(loginCompleteMessageActivity);
        // Returning early keeps the indicator up and defers any error display until loading ends.
        if (requestStatusTracker.isLoading()) {
            loginCompleteMessageActivity.showLoading();
            return;
        }
        loginCompleteMessageActivity.hideLoading();
        String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
        // TextUtils.isEmpty covers null as well as empty, so a finished request without errors
        // only hides the indicator.
        if (!TextUtils.isEmpty(firstErrorMessage)) {
            AppUtilsKt.showSnackbar(loginCompleteMessageActivity, firstErrorMessage);
        }
    }
}
