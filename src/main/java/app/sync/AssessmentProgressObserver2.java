/*
 * Observes assessment progress and, for each non-null value, queues an AssessmentProgressTask on
 * the disk-IO executor. The task carries the assessment id fixed at construction, and null values
 * queue nothing.
 */
package app.sync;

import androidx.lifecycle.Observer;
import app.storage.AppExecutors;
import com.solvoto.devel.model.assessment.AssessmentProgressResponseHashModel;

public final class AssessmentProgressObserver2 implements Observer
{

	public final int assessmentId;

	public AssessmentProgressObserver2(final int assessmentId)
	{
		super();
		this.assessmentId = assessmentId;
	}

	
	@Override
	public final void onChanged(final Object t)
	{
		AssessmentProgressResponseHashModel progress = (AssessmentProgressResponseHashModel)t;
		
		if (progress != null) { AppExecutors.getInstance().diskIO.execute(new AssessmentProgressTask(this.assessmentId, progress)); }
    }
}
