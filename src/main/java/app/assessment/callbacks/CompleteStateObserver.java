/*
 * Applies request status to the assessment complete fragment. Its loading indicator is switched by
 * the tracker's loading flag. When a request is not loading, the tracker's first error message, if
 * there is one, is shown as a snackbar on the fragment's activity.
 */
package app.assessment.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity.AssessmentCompleteFragment;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class CompleteStateObserver implements Observer<RequestStatusTracker> {
    public final AssessmentCompleteFragment completeFragment;


    public CompleteStateObserver( AssessmentCompleteFragment completeFragment ) {
        this.completeFragment = completeFragment;
    }

    @Override
    public void onChanged( RequestStatusTracker requestStatusTracker ) {
        if( requestStatusTracker.isLoading() ) {
            completeFragment.hideLoading();
        } else {
            completeFragment.showLoading();
            String message = requestStatusTracker.getFirstErrorMessage();
            // isEmpty covers both null and a zero-length message, so no snackbar appears without
            // an error.
            if( !TextUtils.isEmpty( message ) ) {
                AppUtilsKt.showSnackbar( completeFragment.requireActivity(), message );
            }
        }
    }
}
