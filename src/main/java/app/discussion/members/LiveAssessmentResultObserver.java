/*
 * Shows the live members activity's loading indicator while the observed tracker reports loading.
 * Otherwise it hides the indicator and shows the tracker's first error message in a snackbar, if
 * there is one.
 */
package app.discussion.members;

import android.text.TextUtils;

import com.solvoto.devel.activity.assessment.author.LiveAssessmentMembersActivity;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class LiveAssessmentResultObserver implements Observer {
    public final LiveAssessmentMembersActivity activity;

    @Override
    public final void onChanged(Object data) {
        LiveAssessmentMembersActivity activity = this.activity;
        RequestStatusTracker resultTracker = (RequestStatusTracker) data;
        if (resultTracker.isLoading()) {
            activity.showLoading();
        } else {
            activity.hideLoading();
            String error = resultTracker.getFirstErrorMessage();
            // TextUtils.isEmpty is true for both null and "", so a finished request with no error
            // message hides the indicator and shows no snackbar.
            if (!TextUtils.isEmpty(error)) {
                AppUtilsKt.showSnackbar(activity, error);
            }
        }
    }

    public LiveAssessmentResultObserver(LiveAssessmentMembersActivity activity) {
        this.activity = activity;
    }
}
