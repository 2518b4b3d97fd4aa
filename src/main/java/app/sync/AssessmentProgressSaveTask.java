/*
 * Runnable that saves the progress data nested in an assessment response through
 * ModelSaver.saveAssessmentProgress, keyed by the assessment id. Both response and its progress
 * are dereferenced without checks, so both must be non-null.
 */
package app.sync;

import com.solvoto.devel.model.assessment.AssessmentResponseModel;

public final class AssessmentProgressSaveTask implements Runnable {
    public final int assessmentId;
    public final AssessmentResponseModel response;

    @Override public final void run() {
        ModelSaver.saveAssessmentProgress(assessmentId, response.getProgress().getData());
    }

    public AssessmentProgressSaveTask(int assessmentId, AssessmentResponseModel responseModel) {
        this.assessmentId = assessmentId;
        this.response = responseModel;
    }
}
