/*
 * Drives the submissions activity's loading view from each request status. A loading status shows
 * the view; any other status hides it and shows the first error message in a snackbar when that
 * message is non-empty.
 */
package app.survey.submission;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class SurveySubmissionsStatusObserver implements Observer<RequestStatusTracker> {
    public final SurveySubmissionsActivity activity;

    public SurveySubmissionsStatusObserver(SurveySubmissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RequestStatusTracker _status) {
        SurveySubmissionsActivity thisFragment = this.activity;

        // The status must not be null, and a finished request with no error message only hides the
        // loading view.
        if (_status.isLoading()) {
            thisFragment.showLoading();
        } else {
            thisFragment.hideLoading();

            String message = _status.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message)) {
                AppUtilsKt.showSnackbar(thisFragment, message);
            }
        }
    }
}
