/*
 * Tracks request status for the submitted-assessment activity, saving each status on the activity
 * and driving its loading indicator and error messages.
 */
package app.assessment.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class SubmittedStateObserver implements Observer {
    public final AssessmentSubmittedActivity activity;
    
    public SubmittedStateObserver(AssessmentSubmittedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        AssessmentSubmittedActivity activity = this.activity;
        RequestStatusTracker status = (RequestStatusTracker) object;
        // Saved before any branch, even when null, so BookConfigObserver checks the newest status
        // when a book config arrives.
        activity.requestStatus = status;
        if (status != null && status.isSuccess()) {
            activity.hideLoading();
        } else if (status != null && status.isError()) {
            activity.hideLoading();
            String message = status.getFirstErrorMessage();
            // Null or empty error text is replaced with the generic network error string.
            AppUtilsKt.showMessage(activity, TextUtils.isEmpty(message) ? activity.getString(R.string.network_generic_error) : message);
        } else {
            activity.showLoading();
        }
    }
}
