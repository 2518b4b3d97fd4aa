/*
 * Passes each request-status change from the observed LiveData straight to the live assessment
 * activity's onResourceChanged, so the activity handles loading and error display for that
 * request.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;

import app.request.status.RequestStatusTracker;

public final class LiveAssessmentChatObserver implements Observer<RequestStatusTracker> {
    public final LiveAssessmentControllerActivity activity;

    public LiveAssessmentChatObserver( LiveAssessmentControllerActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onChanged( RequestStatusTracker requestStatusTracker ) {
        activity.onResourceChanged(requestStatusTracker);
    }
}
