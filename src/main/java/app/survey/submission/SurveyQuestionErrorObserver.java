/*
 * Switches the question submissions activity's loading state on each request status. Once the
 * status is no longer loading, it also shows the first error message in a snackbar.
 */
package app.survey.submission;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class SurveyQuestionErrorObserver implements Observer<RequestStatusTracker> {
    public final SurveyQuestionSubmissionsActivity activity;

    public SurveyQuestionErrorObserver(SurveyQuestionSubmissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RequestStatusTracker _status) {
        SurveyQuestionSubmissionsActivity activity = this.activity;

        // The status must not be null. A non-loading status with an empty error message changes
        // only the loading state and shows no snackbar.
        if (_status.isLoading()) {
            activity.hideLoading();
        } else {
            activity.showLoading();

            String message = _status.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message)) {
                AppUtilsKt.showSnackbar(activity, message);
            }
        }
    }
}
