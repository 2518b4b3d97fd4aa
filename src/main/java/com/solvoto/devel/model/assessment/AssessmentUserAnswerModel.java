/*
 * Holds one answer a user submitted: its own id, the id of the question it answers, free text and
 * an optional attachment.
 */
package com.solvoto.devel.model.assessment;

import com.solvoto.devel.model.book.AttachmentModel;

public class AssessmentUserAnswerModel {

	private AttachmentModel attachment;
	private int id;
	/**
	 * A plain int with no link kept to an AssessmentQuestionModel object. Matching an answer to
	 * its question is left to whoever compares this value with a question's id.
	 */
	private int questionId;
	private String textAnswer;

	public AttachmentModel getAttachment() {
		return attachment;
	}

	public int getId() {
		return id;
	}

	public int getQuestionId() {
		return questionId;
	}

	public String getTextAnswer() {
		return textAnswer;
	}

	public void setAttachment(AttachmentModel attachment) {
		this.attachment = attachment;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public void setTextAnswer(String textAnswer) {
		this.textAnswer = textAnswer;
	}
}
