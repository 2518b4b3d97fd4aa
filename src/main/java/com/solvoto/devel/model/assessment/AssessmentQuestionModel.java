/*
 * Describes one assessment question. It holds its type string, its answer choices, optional
 * question and feedback pages, plain text and an optional video attachment. The constructor
 * guarantees a non-null answer list at creation, while every other reference field starts as null
 * and the id as 0.
 */
package com.solvoto.devel.model.assessment;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.SectionContainerModel;

import java.util.ArrayList;
import java.util.List;

public class AssessmentQuestionModel {

	private String answerType;
	private List<AssessmentAnswerModel> answers;
	private SectionContainerModel feedbackPage;
	private int id;
	private SectionContainerModel questionPage;
	private String text;
	private AttachmentModel video;

	/**
	 * Creates the answer list eagerly, so a question built through this constructor can have
	 * answers added straight away via getAnswers.
	 */
	public AssessmentQuestionModel() {
		answers = new ArrayList<AssessmentAnswerModel>();
	}

	public String getAnswerType() {
		return answerType;
	}

	public List<AssessmentAnswerModel> getAnswers() {
		return answers;
	}

	public SectionContainerModel getFeedbackPage() {
		return feedbackPage;
	}

	public int getId() {
		return id;
	}

	public SectionContainerModel getQuestionPage() {
		return questionPage;
	}

	public String getText() {
		return text;
	}

	public AttachmentModel getVideo() {
		return video;
	}

	public void setAnswerType(String answerType) {
		this.answerType = answerType;
	}

	/**
	 * Accepts any List implementation and keeps that reference as is. A null or fixed-size list
	 * passed here is what getAnswers later returns.
	 */
	public void setAnswers(List<AssessmentAnswerModel> answers) {
		this.answers = answers;
	}

	public void setFeedbackPage(SectionContainerModel feedbackPage) {
		this.feedbackPage = feedbackPage;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setQuestionPage(SectionContainerModel questionPage) {
		this.questionPage = questionPage;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setVideo(AttachmentModel video) {
		this.video = video;
	}
}
