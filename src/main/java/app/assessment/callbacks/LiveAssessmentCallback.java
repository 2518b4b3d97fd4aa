/*
 * Serves as an AssessmentViewModel.Selector for the live assessment controller activity and holds
 * only the activity reference passed to its constructor.
 */
package app.assessment.callbacks;

import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;

import app.viewmodel.AssessmentViewModel;

public final class LiveAssessmentCallback implements AssessmentViewModel.Selector {
    public final LiveAssessmentControllerActivity activity;

    public LiveAssessmentCallback(LiveAssessmentControllerActivity activity) {
        this.activity = activity;

    }
}
