/*
 * When an assessment list response arrives, refreshes the live assessment activity reached through
 * the AssessmentCallback's activity field. The response itself is not read, so any emission
 * triggers the refresh.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.model.assessment.AssessmentListResponseModel;

public final class LiveAssessmentListObserver implements Observer<AssessmentListResponseModel> {

    public final LiveAssessmentControllerActivity.AssessmentCallback listener;

    public LiveAssessmentListObserver( LiveAssessmentControllerActivity.AssessmentCallback listener ) {
        this.listener = listener;
    }

    @Override
    public void onChanged( AssessmentListResponseModel assessmentListResponseModel ) {
        listener.activity.refresh();
    }
}
