/*
 * Mirrors a request-status tracker onto the question fragment. Loading shows the fragment's
 * indicator; otherwise the indicator is hidden and the first error message, if any, is shown as a
 * snackbar on the hosting activity.
 */
package app.assessment.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class AnswerFragmentStateObserver implements Observer<RequestStatusTracker> {
    public final AssessmentQuestionFragment fragment;

    public AnswerFragmentStateObserver( AssessmentQuestionFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged( RequestStatusTracker requestStatusTracker ) {
        if( requestStatusTracker.isLoading() ) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();
            String message = requestStatusTracker.getFirstErrorMessage();
            if( !TextUtils.isEmpty( message ) ) {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a status change must only arrive while it is attached.
                AppUtilsKt.showSnackbar( fragment.requireActivity(), message );
            }
        }
    }
}
