/*
 * Bundles two results of adding a survey answer: the respondent's progress and the survey
 * configuration, each paired with a hash string. Both fields stay null until their setters run.
 */
package com.solvoto.devel.model.survey;

import com.solvoto.devel.model.error.APIResponse;

public class AddSurveyUserAnswerResponseModel extends APIResponse {
	private SurveyProgressHashModel progress;
	private SurveyConfigHashModel survey;

	public SurveyProgressHashModel getProgress() {
		return progress;
	}

	public SurveyConfigHashModel getSurvey() {
		return survey;
	}

	public void setProgress(SurveyProgressHashModel progress) {
		this.progress = progress;
	}

	public void setSurvey(SurveyConfigHashModel survey) {
		this.survey = survey;
	}

}
