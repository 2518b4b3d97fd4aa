/*
 * Holds one tally row in survey results: a count alongside an answer choice id and a number value.
 * All three are ints that read 0 until set.
 */
package com.solvoto.devel.model.survey;

public class SurveyResultAggregateAnswerModel {
	private int answerChoiceId;
	private int count;
	private int numberValue;

	public int getAnswerChoiceId() {
		return answerChoiceId;
	}

	public int getCount() {
		return count;
	}

	public int getNumberValue() {
		return numberValue;
	}

	public void setAnswerChoiceId(final int answerChoiceId) {
		this.answerChoiceId = answerChoiceId;
	}

	public void setCount(final int count) {
		this.count = count;
	}

	public void setNumberValue(final int numberValue) {
		this.numberValue = numberValue;
	}

}
