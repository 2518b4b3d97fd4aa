/*
 * Runnable that takes the progress wrapped in a survey-answer response and hands its data to
 * ModelSaver.saveSurveyProgress under the survey id.
 */
package app.sync;

import com.solvoto.devel.model.survey.AddSurveyUserAnswerResponseModel;

/**
 * Saves the survey progress returned with a survey answer
 *
 */
public final class SurveyAnswerTask implements Runnable { public final AddSurveyUserAnswerResponseModel response;

	public final int surveyId;


	public SurveyAnswerTask(final int surveyId, final AddSurveyUserAnswerResponseModel response)
	{
		super();
		this.surveyId = surveyId;
		this.response = response;
	}


	@Override
	public final void run()
	{
		// getProgress must return non-null for this call.
		ModelSaver.saveSurveyProgress(this.surveyId, this.response.getProgress().getData());
	}
}
