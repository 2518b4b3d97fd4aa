/*
 * Holds per-question survey results as an APIResponse.
 */
package com.solvoto.devel.model.survey;

import com.solvoto.devel.model.error.APIResponse;

import java.util.ArrayList;
import java.util.List;

public class SurveyResultModel extends APIResponse {
	/**
	 * Starts as an empty ArrayList, so getQuestions returns a non-null list unless setQuestions is
	 * passed null.
	 */
	private List<SurveyResultQuestionModel> questions = new ArrayList<SurveyResultQuestionModel>();

	public List<SurveyResultQuestionModel> getQuestions() {
		return questions;
	}

	public void setQuestions(final List<SurveyResultQuestionModel> questions) {
		this.questions = questions;
	}

}
