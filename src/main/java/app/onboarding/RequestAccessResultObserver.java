/*
 * Mirrors a request's status on the request-access fragment. It shows the loading indicator while
 * the tracker reports loading, and otherwise hides it and reports the first error message, if any,
 * on the host activity.
 */
package app.onboarding;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import com.solvoto.devel.activity.startup.LoginRequestAccessActivity.RequestAccessFragment;

import java.util.Objects;

public final class RequestAccessResultObserver implements Observer<RequestStatusTracker> {
    public final RequestAccessFragment activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(RequestStatusTracker requestStatusTracker) {
        RequestAccessFragment fragment = this.activity;
        Objects.requireNonNull(fragment);
        if (requestStatusTracker.isLoading()) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();
            String errorMessage = requestStatusTracker.getFirstErrorMessage();
            // Only a non-empty first error message reaches the user. A null or empty one leaves
            // the screen as it is once the indicator is hidden.
            if (!TextUtils.isEmpty(errorMessage)) {
                AppUtilsKt.showMessage(fragment.requireActivity(), errorMessage);
            }
        }
    }

    public RequestAccessResultObserver(RequestAccessFragment requestAccessFragment) {
        this.activity = requestAccessFragment;
    }
}
