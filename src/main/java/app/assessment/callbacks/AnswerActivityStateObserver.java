/*
 * Mirrors a request-status tracker onto the answer activity. While a request is loading, the
 * activity shows its loading indicator. Once it is not loading, the indicator is hidden and the
 * tracker's first error message, if there is one, appears as a snackbar.
 */
package app.assessment.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class AnswerActivityStateObserver implements Observer<RequestStatusTracker> {
    public final AssessmentAnswerQuestionControllerActivity activity;

    public AnswerActivityStateObserver( AssessmentAnswerQuestionControllerActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onChanged( RequestStatusTracker requestStatusTracker ) {
        if( requestStatusTracker.isLoading() ) {
            activity.showLoading();
        } else {
            activity.hideLoading();
            String message = requestStatusTracker.getFirstErrorMessage();
            // isEmpty is true for both null and a zero-length message, so a request that ended
            // without an error shows no snackbar.
            if( !TextUtils.isEmpty( message ) ) {
                AppUtilsKt.showSnackbar( activity, message );
            }
        }
    }
}
