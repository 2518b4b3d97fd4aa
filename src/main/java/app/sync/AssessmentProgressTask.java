/*
 * Runnable that passes the data of a progress hash response to ModelSaver.saveAssessmentProgress,
 * keyed by the assessment id fixed at construction. The data is read straight from the hash model,
 * which must be non-null.
 */
package app.sync;

import com.solvoto.devel.model.assessment.AssessmentProgressResponseHashModel;

public final class AssessmentProgressTask implements Runnable {
    public final int assessmentId;
    public final AssessmentProgressResponseHashModel response;

    @Override public final void run() {
        ModelSaver.saveAssessmentProgress(assessmentId, response.getData());
    }

    public AssessmentProgressTask(int assessmentId, AssessmentProgressResponseHashModel responseHashModel) {
        this.assessmentId = assessmentId;
        this.response = responseHashModel;
    }
}
