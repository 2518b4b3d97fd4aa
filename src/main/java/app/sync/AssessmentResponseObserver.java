/*
 * Observer that saves each non-null assessment response by queuing an AssessmentSaveTask, bound to
 * the assessment id given at construction, on the diskIO executor.
 */
package app.sync;

import com.solvoto.devel.model.assessment.AssessmentResponseModel;

import app.storage.AppExecutors;

public final class AssessmentResponseObserver implements androidx.lifecycle.Observer {
    public final int assessmentId;

    public AssessmentResponseObserver(int assessmentId) {
        this.assessmentId = assessmentId;
    }

    @Override
    public final void onChanged(Object val) {
        int localAssessmentId = this.assessmentId;
        // The raw Observer type delivers Object, so a value of any other type throws
        // ClassCastException here.
        AssessmentResponseModel response = (AssessmentResponseModel) val;
        if (response != null) {
            AppExecutors.getInstance().diskIO.execute(new AssessmentSaveTask(localAssessmentId, response));
        }
    }
}
