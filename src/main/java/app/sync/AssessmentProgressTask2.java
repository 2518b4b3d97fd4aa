/*
 * Runnable that passes the data of an assessment progress response, with its assessment id, to
 * ModelSaver.saveAssessmentProgress, so the save runs on whichever executor the task is submitted
 * to.
 */
package app.sync;

import com.solvoto.devel.model.assessment.AssessmentProgressResponseHashModel;

public final class AssessmentProgressTask2 implements Runnable {
    public final int assessmentId;
    public final AssessmentProgressResponseHashModel progressResponse;

    public AssessmentProgressTask2(int assessmentId, AssessmentProgressResponseHashModel progressResponse) {
        this.assessmentId = assessmentId;
        this.progressResponse = progressResponse;
    }

    @Override
    public final void run() {
        int localAssessmentId = this.assessmentId;
        AssessmentProgressResponseHashModel localResponse = this.progressResponse;
        // A null response makes this throw NullPointerException.
        ModelSaver.saveAssessmentProgress(localAssessmentId, localResponse.getData());
    }
}
