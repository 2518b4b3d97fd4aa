/*
 * Records one user's progress on an assessment as a mutable bean whose getters and setters pass
 * values through unchanged. Equality and hashing cover every field, so two records match only when
 * identifiers, counters, score, expiration value, payment flag, state strings and both lists all
 * agree. Both lists start empty and are returned by reference, so edits made through the getters
 * change what equals and hashCode see.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.assessment.AssessmentUserAnswerModel;

import java.util.ArrayList;
import java.util.Objects;

public class AssessmentProgress{
	
	private int assessmentId;
	private int userId;
	private int topicId;
	private int bookId;
	private int certificateMediaId;
	private int videoMinutesViewed;
	private int discussionMessageCount;
	/**
	 * Compared with Float.compare in equals and boxed into Objects.hash, which agree with each
	 * other: NaN equals NaN, but 0.0f and -0.0f count as different scores.
	 */
	private float score;
	private long expirationDate;
	private boolean paymentCompleted;
	private String certificateUrl;
	private String examState;
	private String certificationState;
	private ArrayList<AssessmentUserAnswerModel> answers = new ArrayList<AssessmentUserAnswerModel>();
	/**
	 * Holds boxed Integer values, which ArrayList.equals compares by value and in order, so [1, 2]
	 * and [2, 1] make two records unequal.
	 */
	private ArrayList<Integer> correctAnswers = new ArrayList<Integer>();
	
	/**
	 * The getClass() check means a subclass instance never equals an AssessmentProgress; strings
	 * and lists go through Objects.equals, so two null values count as equal.
	 */
	@Override
	public boolean equals(Object o){
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		AssessmentProgress that = (AssessmentProgress) o;
		return assessmentId == that.assessmentId &&
				userId == that.userId &&
				topicId == that.topicId &&
				bookId == that.bookId &&
				certificateMediaId == that.certificateMediaId &&
				videoMinutesViewed == that.videoMinutesViewed &&
				discussionMessageCount == that.discussionMessageCount &&
				Float.compare(that.score, score) == 0 &&
				expirationDate == that.expirationDate &&
				paymentCompleted == that.paymentCompleted &&
				Objects.equals(certificateUrl, that.certificateUrl) &&
				Objects.equals(examState, that.examState) &&
				Objects.equals(certificationState, that.certificationState) &&
				Objects.equals(answers, that.answers) &&
				Objects.equals(correctAnswers, that.correctAnswers);
	}//end equals()
	
	/**
	 * Covers the same fields as equals, so equal records always hash alike; mutating a record
	 * while it is a HashMap key or in a HashSet strands it under its old hash.
	 */
	@Override
	public int hashCode(){
		return Objects.hash(assessmentId, userId, topicId, bookId, certificateMediaId, videoMinutesViewed, discussionMessageCount, score, expirationDate, paymentCompleted,
		certificateUrl, examState, certificationState, answers, correctAnswers);
	}//end hashCode()

	public ArrayList<AssessmentUserAnswerModel> getAnswers(){
		return answers;
	}

	public int getAssessmentId(){
		return assessmentId;
	}

	public int getBookId(){
		return bookId;
	}

	public int getCertificateMediaId(){
		return certificateMediaId;
	}

	public String getCertificateUrl(){
		return certificateUrl;
	}

	public String getCertificationState(){
		return certificationState;
	}

	public ArrayList<Integer> getCorrectAnswers(){
		return correctAnswers;
	}

	public int getDiscussionMessageCount(){
		return discussionMessageCount;
	}

	public String getExamState(){
		return examState;
	}

	public long getExpirationDate(){
		return expirationDate;
	}

	public float getScore(){
		return score;
	}

	public int getTopicId(){
		return topicId;
	}

	public int getUserId(){
		return userId;
	}

	public int getVideoMinutesViewed(){
		return videoMinutesViewed;
	}

	public boolean isPaymentCompleted(){
		return paymentCompleted;
	}

	/**
	 * Keeps the given list reference rather than copying it, so later changes by the caller show
	 * up here; null is accepted and replaces the empty default.
	 */
	public void setAnswers(ArrayList<AssessmentUserAnswerModel> answers){
		this.answers = answers;
	}

	public void setAssessmentId(int assessmentId){
		this.assessmentId = assessmentId;
	}

	public void setBookId(int bookId){
		this.bookId = bookId;
	}

	public void setCertificateMediaId(int certificateMediaId){
		this.certificateMediaId = certificateMediaId;
	}

	public void setCertificateUrl(String certificateUrl){
		this.certificateUrl = certificateUrl;
	}

	public void setCertificationState(String certificationState){
		this.certificationState = certificationState;
	}

	public void setCorrectAnswers(ArrayList<Integer> correctAnswers){
		this.correctAnswers = correctAnswers;
	}

	public void setDiscussionMessageCount(int discussionMessageCount){
		this.discussionMessageCount = discussionMessageCount;
	}

	public void setExamState(String examState){
		this.examState = examState;
	}

	public void setExpirationDate(long expirationDate){
		this.expirationDate = expirationDate;
	}

	public void setPaymentCompleted(boolean paymentCompleted){
		this.paymentCompleted = paymentCompleted;
	}

	public void setScore(float score){
		this.score = score;
	}

	public void setTopicId(int topicId){
		this.topicId = topicId;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public void setVideoMinutesViewed(int videoMinutesViewed){
		this.videoMinutesViewed = videoMinutesViewed;
	}
}//end AssessmentProgress
