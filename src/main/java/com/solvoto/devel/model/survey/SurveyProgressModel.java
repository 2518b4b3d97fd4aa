/*
 * Records one user's answers to the survey given by surveyId and whether they were submitted. The
 * answers field is null until set, and the getter hands back the stored list itself.
 */
package com.solvoto.devel.model.survey;

import java.util.ArrayList;

public class SurveyProgressModel {
	private ArrayList<SurveyAnswerModel> answers;
	private boolean submitted;
	private int surveyId;

	public ArrayList<SurveyAnswerModel> getAnswers() {
		return answers;
	}

	public int getSurveyId() {
		return surveyId;
	}

	public boolean isSubmitted() {
		return submitted;
	}

	public void setAnswers(final ArrayList<SurveyAnswerModel> answers) {
		this.answers = answers;
	}

	public void setSubmitted(final boolean submitted) {
		this.submitted = submitted;
	}

	public void setSurveyId(final int surveyId) {
		this.surveyId = surveyId;
	}

}
