/*
 * Mirrors a request tracker onto the conference screen. It shows a loading indicator while the
 * request runs, and once loading ends it shows the first error message, if there is one, in a
 * snackbar.
 */
package app.conference.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;

public final class JoinStatusObserver implements Observer<RequestStatusTracker> {
    public final LiveVideoConferenceActivity activity;

    public JoinStatusObserver(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public void onChanged(RequestStatusTracker status) {
        if (status.isLoading()) {
            activity.showLoading();
        } else {
            activity.hideLoading();
            final String error = status.getFirstErrorMessage();
            // A null or empty message means there is no error, so nothing is shown on success.
            if (!TextUtils.isEmpty(error)) {
                AppUtilsKt.showSnackbar(activity, error);
            }
        }
    }
}
