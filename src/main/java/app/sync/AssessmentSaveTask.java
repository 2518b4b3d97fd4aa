/*
 * Runnable that saves the progress data from an assessment response through
 * ModelSaver.saveAssessmentProgress, passing siteId as that call's id argument. Both response and
 * its progress must be non-null.
 */
package app.sync;

import com.solvoto.devel.model.assessment.AssessmentResponseModel;

public final class AssessmentSaveTask implements Runnable {
    public final int siteId;
    public final AssessmentResponseModel response;

    @Override public final void run() {
        ModelSaver.saveAssessmentProgress(siteId, response.getProgress().getData());
    }

    public AssessmentSaveTask(int siteId, AssessmentResponseModel responseModel) {
        this.siteId = siteId;
        this.response = responseModel;
    }
}
