/*
 * Runnable that saves the data of a survey progress wrapper through ModelSaver.saveSurveyProgress
 * under the given survey id.
 */
package app.sync;

import com.solvoto.devel.model.survey.SurveyProgressHashModel;

public final class SurveyProgressTask implements Runnable { public final SurveyProgressHashModel progress;

	public final int surveyId;

	
	public SurveyProgressTask(final int surveyId, final SurveyProgressHashModel progress)
	{
		super();
		this.surveyId = surveyId;
		this.progress = progress;
	}


	@Override
	public final void run()
	{
		ModelSaver.saveSurveyProgress(this.surveyId, this.progress.getData());
	}
}
