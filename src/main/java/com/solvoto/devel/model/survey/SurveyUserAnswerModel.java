/*
 * Holds one user's answer to one question: choice id, number value, text, attachment, skipped flag
 * and the user. It mirrors SurveyAnswerModel field for field, but the two types are unrelated. So
 * an instance of one cannot be passed where the other is expected.
 */
package com.solvoto.devel.model.survey;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.session.UserSummaryModel;

public class SurveyUserAnswerModel {
	/**
	 * The choice id, number value and question id are ints, so an unset one reads as 0, the same
	 * as an explicit 0.
	 */
	private int answerChoiceId;
	private AttachmentModel attachment;
	private int numberValue;
	private int questionId;
	private boolean skipped;
	private String text;
	/**
	 * Stored and returned as the same reference, and null until setUser runs.
	 */
	private UserSummaryModel user;

	public int getAnswerChoiceId() {
		return answerChoiceId;
	}

	public AttachmentModel getAttachment() {
		return attachment;
	}

	public int getNumberValue() {
		return numberValue;
	}

	public int getQuestionId() {
		return questionId;
	}

	public String getText() {
		return text;
	}

	public UserSummaryModel getUser() {
		return user;
	}

	public boolean isSkipped() {
		return skipped;
	}

	public void setAnswerChoiceId(final int answerChoiceId) {
		this.answerChoiceId = answerChoiceId;
	}

	public void setAttachment(final AttachmentModel attachment) {
		this.attachment = attachment;
	}

	public void setNumberValue(final int numberValue) {
		this.numberValue = numberValue;
	}

	public void setQuestionId(final int questionId) {
		this.questionId = questionId;
	}

	public void setSkipped(final boolean skipped) {
		this.skipped = skipped;
	}

	public void setText(final String text) {
		this.text = text;
	}

	public void setUser(final UserSummaryModel user) {
		this.user = user;
	}

}
