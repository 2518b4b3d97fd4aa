/*
 * Reacts to request-status updates for the question controller activity: each emitted
 * RequestStatusTracker switches the activity's loading indicator, and when the request is no
 * longer loading, its first error message, if there is one, is shown as a snackbar.
 */
package app.survey.callbacks;

import android.text.TextUtils;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import androidx.lifecycle.Observer;

public final class ActivityStatusObserver implements Observer {
    public final SurveyAnswerQuestionControllerActivity activity;

    public ActivityStatusObserver(SurveyAnswerQuestionControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes the observed LiveData only emits RequestStatusTracker values; any other
        // type throws ClassCastException.
        RequestStatusTracker status = (RequestStatusTracker) o;
        SurveyAnswerQuestionControllerActivity activity = this.activity;
        int bookId = SurveyAnswerQuestionControllerActivity.defaultIndex;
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
