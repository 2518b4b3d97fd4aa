/*
 * Records one user's progress on one assessment. It holds submitted answers, ids of correct
 * answers, score, exam and certification states, certificate media and URL, payment status,
 * discussion counts and video minutes watched. All members are direct accessors with no
 * computation, so score, states and expiration are stored as supplied, not derived from the
 * answers. UserAssessmentProgressModel and AssessmentProgressResponseHashModel both carry an
 * instance of this class.
 */
package com.solvoto.devel.model.assessment;

import java.util.ArrayList;

public class AssessmentProgressModel {

	/**
	 * Unlike the list fields in the configuration classes, answers and correctAnswers have no
	 * initialiser. They are null until set, so callers must check for null before iterating.
	 */
	private ArrayList<AssessmentUserAnswerModel> answers;
	private int assessmentId;
	private int certificateMediaId;
	private String certificateUrl;
	/**
	 * Both state fields are free-form strings; nothing here restricts them to a fixed set of
	 * values.
	 */
	private String certificationState;
	private ArrayList<Integer> correctAnswers;
	private int discussionMessageCount;
	private String examState;
	/**
	 * A long that defaults to 0 when never set. Nothing in this class fixes its unit or epoch.
	 */
	private long expirationDate;
	private boolean paymentCompleted;
	/**
	 * Stored as given, for example 0.0f by default. Nothing here compares it with the
	 * configuration's minimum passing score.
	 */
	private float score;
	private int topicId;
	private int videoMinutesViewed;

	public ArrayList<AssessmentUserAnswerModel> getAnswers() {
		return answers;
	}

	public int getAssessmentId() {
		return assessmentId;
	}

	public int getCertificateMediaId() {
		return certificateMediaId;
	}

	public String getCertificateUrl() {
		return certificateUrl;
	}

	public String getCertificationState() {
		return certificationState;
	}

	public ArrayList<Integer> getCorrectAnswers() {
		return correctAnswers;
	}

	public int getDiscussionMessageCount() {
		return discussionMessageCount;
	}

	public String getExamState() {
		return examState;
	}

	public long getExpirationDate() {
		return expirationDate;
	}

	public float getScore() {
		return score;
	}

	public int getTopicId() {
		return topicId;
	}

	public int getVideoMinutesViewed() {
		return videoMinutesViewed;
	}

	public boolean isPaymentCompleted() {
		return paymentCompleted;
	}

	public void setAnswers(ArrayList<AssessmentUserAnswerModel> answers) {
		this.answers = answers;
	}

	public void setAssessmentId(int assessmentId) {
		this.assessmentId = assessmentId;
	}

	public void setCertificateMediaId(int certificateMediaId) {
		this.certificateMediaId = certificateMediaId;
	}

	public void setCertificateUrl(String certificateUrl) {
		this.certificateUrl = certificateUrl;
	}

	public void setCertificationState(String certificationState) {
		this.certificationState = certificationState;
	}

	public void setCorrectAnswers(ArrayList<Integer> correctAnswers) {
		this.correctAnswers = correctAnswers;
	}

	public void setDiscussionMessageCount(int discussionMessageCount) {
		this.discussionMessageCount = discussionMessageCount;
	}

	public void setExamState(String examState) {
		this.examState = examState;
	}

	public void setExpirationDate(long expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setPaymentCompleted(boolean paymentCompleted) {
		this.paymentCompleted = paymentCompleted;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public void setVideoMinutesViewed(int videoMinutesViewed) {
		this.videoMinutesViewed = videoMinutesViewed;
	}
}
