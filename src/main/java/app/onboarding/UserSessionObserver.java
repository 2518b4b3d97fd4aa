/*
 * When a session appears on the login screen, fetches the user's library and hands the result to
 * LibrarySummaryObserver. The fetch passes a fixed version string, the device name and the default
 * time zone id. A null session is logged and otherwise ignored.
 */
package app.onboarding;

import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.database.model.UserSession;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;

import java.util.Objects;

public final class UserSessionObserver implements Observer {
    public final LoginAccountActivity activity;

    public UserSessionObserver(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginAccountActivity loginAccountActivity = this.activity;
        UserSession userSession = (UserSession) obj;
        int i = LoginAccountActivity.DEFAULT_SITE;
        Objects.requireNonNull(loginAccountActivity);
        timber.log.Timber.d("onUserSession", new Object[0]);
        if (userSession != null) {
            // Each non-null emission starts a new fetch and attaches a new observer tied to the
            // activity.
            loginAccountActivity.viewModel.siteRepo.fetchUserLibrary("9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getDefaultTimeZoneId(), null).observe(loginAccountActivity, new LibrarySummaryObserver(loginAccountActivity));
        }
    }
}
