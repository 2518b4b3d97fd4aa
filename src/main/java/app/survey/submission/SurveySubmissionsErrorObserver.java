package app.survey.submission;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Updates the loading state of the submissions and shows a snackbar with any error message.
 */
public final class SurveySubmissionsErrorObserver implements Observer<RequestStatusTracker> {
    /**
     * Holds the submissions fragment whose loading state and snackbar this drives.
     */
    public final SurveySubmissionsActivity.SubmissionsFragment host;

    public SurveySubmissionsErrorObserver(SurveySubmissionsActivity.SubmissionsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(RequestStatusTracker _status) {
        SurveySubmissionsActivity.SubmissionsFragment fragment = this.host;
        // The status must not be null; while loading, showLoading is called.
        if (_status.isLoading()) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();

            String message = _status.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message)) {
                // A null or empty message shows no snackbar, and requireActivity throws if the
                // fragment is detached.
                AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
            }
        }
    }
}
