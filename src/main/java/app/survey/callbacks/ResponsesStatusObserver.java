/*
 * Applies request-status updates to the survey responses activity itself: the tracker's loading
 * flag toggles its loading indicator, and when not loading, the first non-empty error message is
 * shown as a snackbar.
 */
package app.survey.callbacks;

import android.text.TextUtils;

import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import androidx.lifecycle.Observer;

public final class ResponsesStatusObserver implements Observer {
    public final SurveyResponsesActivity activity;

    public ResponsesStatusObserver(SurveyResponsesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast expects only RequestStatusTracker values from the observed LiveData.
        RequestStatusTracker status = (RequestStatusTracker) o;
        SurveyResponsesActivity activity = this.activity;
        int defaultId = SurveyResponsesActivity.DEFAULT_ID;
        if (status.isLoading()) {
            activity.hideLoading();
        } else {
            activity.showLoading();
            String message = status.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message))
                AppUtilsKt.showSnackbar(activity, message);
        }
    }
}
