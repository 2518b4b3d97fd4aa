/*
 * LiveData observer that takes each non-null progress hash, adds the assessment id captured at
 * construction, and queues an AssessmentProgressTask2 on the disk-IO executor, so saving happens
 * off the thread that delivered the change. Null emissions are ignored.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.assessment.AssessmentProgressResponseHashModel;

public final class AssessmentProgressObserver implements Observer {
    public final int assessmentId;

    @Override
    public final void onChanged(Object obj) {
        int assessmentId2 = assessmentId;
        AssessmentProgressResponseHashModel progressHash = (AssessmentProgressResponseHashModel) obj;
        if (progressHash != null) {
            AppExecutors.getInstance().diskIO.execute(new AssessmentProgressTask2(assessmentId2, progressHash));
        }
    }

    public AssessmentProgressObserver(int assessmentId) {
        this.assessmentId = assessmentId;
    }
}
