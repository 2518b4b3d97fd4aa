/*
 * Observes survey progress and queues a SurveyProgressSaveTask on the disk-IO executor for each
 * non-null value. The task is keyed by the survey id given at construction.
 */
package app.sync;

import androidx.lifecycle.Observer;
import app.storage.AppExecutors;
import com.solvoto.devel.model.survey.SurveyProgressHashModel;

public final class SurveyProgressObserver implements Observer
{

	public final int surveyId;

	public SurveyProgressObserver(final int surveyId)
	{
		super();
		this.surveyId = surveyId;
	}
	
	@Override
	public final void onChanged(final Object t)
	{
        int sId = this.surveyId;
		SurveyProgressHashModel progress = (SurveyProgressHashModel)t;
		if (progress != null) { AppExecutors.getInstance().diskIO.execute(new SurveyProgressSaveTask(sId, progress)); }
    }
}
