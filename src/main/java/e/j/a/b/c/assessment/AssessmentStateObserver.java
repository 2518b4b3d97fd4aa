/*
 * Maps the activity's request status onto its loading indicator and error messages. It stores each
 * tracker on the activity, where the book config observer reads the result of each request.
 */
package e.j.a.b.c.assessment;

import android.text.TextUtils;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class AssessmentStateObserver implements Observer {
    public final AssessmentDetailsActivity activity;

    public AssessmentStateObserver(AssessmentDetailsActivity assessmentDetailsActivity) {
        this.activity = assessmentDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RequestStatusTracker statusTracker = (RequestStatusTracker) obj;
        // The tracker is stored before any branch runs, so a null tracker also replaces the
        // previous one.
        activity.requestStatusTracker = statusTracker;
        if (statusTracker != null && statusTracker.isSuccess()) {
            activity.hideLoading();
        } else if (statusTracker != null && statusTracker.isError()) {
            activity.hideLoading();
            String message = statusTracker.getFirstErrorMessage();
            // A null or empty message falls back to the generic network error string.
            AppUtilsKt.showMessage(activity, TextUtils.isEmpty(message) ? activity.getString(R.string.network_generic_error) : message);
        } else {
            // A null tracker, or one that is neither successful nor failed, shows the loader.
            activity.showLoading();
        }
    }
}
