/*
 * Reflects request status on the sign-up survey fragment. The fragment's indicator shows while the
 * tracker is loading; afterwards it is hidden and the first error message, if any, is shown as a
 * snackbar on the host activity.
 */
package app.onboarding;

import android.text.TextUtils;

import com.solvoto.devel.activity.startup.SignupSurveyActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.util.Objects;

public final class SurveyFragmentStateObserver implements Observer {
    public final SignupSurveyActivity.SignupSurveyFragment fragment;

    public SurveyFragmentStateObserver(SignupSurveyActivity.SignupSurveyFragment signupSurveyFragment) {
        this.fragment = signupSurveyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SignupSurveyActivity.SignupSurveyFragment signupSurveyFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        Objects.requireNonNull(signupSurveyFragment);
        if (requestStatusTracker.isLoading()) {
            signupSurveyFragment.showLoading();
            return;
        }
        signupSurveyFragment.hideLoading();
        String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
        if (!TextUtils.isEmpty(firstErrorMessage)) {
            // The snackbar uses the host activity; requireActivity throws if the fragment has been
            // detached.
            AppUtilsKt.showSnackbar(signupSurveyFragment.requireActivity(), firstErrorMessage);
        }
    }
}
