/*
 * Summarizes the results for one question: total and skipped counts, aggregate tally rows and one
 * user's answer. The counts are plain ints with no checks. So nothing here keeps skippedCount at
 * or below count, or makes the aggregate row counts add up to it.
 */
package com.solvoto.devel.model.survey;

import java.util.List;

public class SurveyResultQuestionModel {
	private List<SurveyResultAggregateAnswerModel> aggregateAnswers;
	private int count;
	private int questionId;
	private int skippedCount;
	/**
	 * Stays null unless setUserAnswer is called.
	 */
	private SurveyUserAnswerModel userAnswer;

	public List<SurveyResultAggregateAnswerModel> getAggregateAnswers() {
		return aggregateAnswers;
	}

	public int getCount() {
		return count;
	}

	public int getQuestionId() {
		return questionId;
	}

	public int getSkippedCount() {
		return skippedCount;
	}

	public SurveyUserAnswerModel getUserAnswer() {
		return userAnswer;
	}

	public void setAggregateAnswers(final List<SurveyResultAggregateAnswerModel> aggregateAnswers) {
		this.aggregateAnswers = aggregateAnswers;
	}

	public void setCount(final int count) {
		this.count = count;
	}

	public void setQuestionId(final int questionId) {
		this.questionId = questionId;
	}

	public void setSkippedCount(final int skippedCount) {
		this.skippedCount = skippedCount;
	}

	public void setUserAnswer(final SurveyUserAnswerModel userAnswer) {
		this.userAnswer = userAnswer;
	}

}
