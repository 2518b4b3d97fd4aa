/*
 * Reloads the assessment on the details activity each time the observed assessment list emits,
 * reaching the activity through the holder.
 */
package e.j.a.b.c.assessment;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity.AssessmentDetailsHolder;
import com.solvoto.devel.model.assessment.AssessmentListResponseModel;

import androidx.lifecycle.Observer;

public final class AssessmentListObserver implements Observer {
    public final AssessmentDetailsHolder owner;

    public AssessmentListObserver(AssessmentDetailsHolder assessmentDetailsHolder) {
        this.owner = assessmentDetailsHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        // The model is cast but never read, so any emission, even null, triggers the reload.
        AssessmentListResponseModel model = (AssessmentListResponseModel) obj;
        AssessmentDetailsActivity detailsActivity = owner.activity;
        detailsActivity.loadAssessment();
    }
}
