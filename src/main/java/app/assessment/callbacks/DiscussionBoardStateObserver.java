/*
 * Forwards every request-status change unchanged to the live assessment fragment's
 * handleLoadResult, leaving all loading and error handling to that method.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;

public final class DiscussionBoardStateObserver implements Observer<RequestStatusTracker> {

    public final LiveAssessmentFragment settingsFragment;

    public DiscussionBoardStateObserver( LiveAssessmentFragment settingsFragment ) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onChanged( RequestStatusTracker requestStatusModel ) {
        settingsFragment.handleLoadResult(requestStatusModel);
    }
}
