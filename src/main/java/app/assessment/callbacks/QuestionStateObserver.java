/*
 * Mirrors a request status onto the question feedback activity: a loading state shows the progress
 * indicator, and any other state hides it and shows the first error message if there is one.
 */
package app.assessment.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentQuestionFeedbackActivity;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class QuestionStateObserver implements Observer {
    public final AssessmentQuestionFeedbackActivity activity;
    
    public QuestionStateObserver(AssessmentQuestionFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        AssessmentQuestionFeedbackActivity activity = this.activity;
        RequestStatusTracker status = (RequestStatusTracker) object;
        if (status.isLoading()) {
            activity.showLoading();
        } else {
            activity.hideLoading();
            String message = status.getFirstErrorMessage();
            // A null or empty message means there is nothing to report, so a finished request just
            // hides loading; unlike the list and submitted observers, no generic fallback text is
            // shown.
            if (!TextUtils.isEmpty(message)) {
                AppUtilsKt.showMessage(activity, message);
            }
        }
    }
}
