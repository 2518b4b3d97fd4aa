/*
 * Reflects request status on the sign-up survey activity. It shows the loading indicator while the
 * tracker reports loading; otherwise it hides the indicator and shows the first error message, if
 * one exists, as a snackbar.
 */
package app.onboarding;

import android.text.TextUtils;

import com.solvoto.devel.activity.startup.SignupSurveyActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class SurveyActivityStateObserver implements Observer {
    public final SignupSurveyActivity activity;

    public SurveyActivityStateObserver(SignupSurveyActivity signupSurveyActivity) {
        this.activity = signupSurveyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SignupSurveyActivity signupSurveyActivity = this.activity;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        int i = SignupSurveyActivity.DEFAULT_SITE_ID;
        Objects.requireNonNull(signupSurveyActivity);
        // The early return means errors are shown only once loading has ended.
        if (requestStatusTracker.isLoading()) {
            signupSurveyActivity.showLoading();
            return;
        }
        signupSurveyActivity.hideLoading();
        String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
        if (!TextUtils.isEmpty(firstErrorMessage)) {
            AppUtilsKt.showSnackbar(signupSurveyActivity, firstErrorMessage);
        }
    }
}
