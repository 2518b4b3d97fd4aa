/*
 * Holds the configuration of one assessment as plain mutable fields. These cover identity and
 * state ids, certification names, retake, charging, price, distribution flags, scoring, required
 * video minutes, an overview page, the question list and user segment ids. Every member is a
 * direct getter or setter with no validation, derived value or cross-field rule. So values such as
 * a minimum passing score above any reachable score, or a negative price, are stored exactly as
 * given. AssessmentConfigModel extends this class, so fields added here also appear on the full
 * configuration.
 */
package com.solvoto.devel.model.assessment;

import com.solvoto.devel.model.book.SectionContainerModel;

import java.util.ArrayList;

public class AssessmentConfigSummaryModel {

	/**
	 * Primitive fields start at Java defaults until set: false for booleans, 0 for ints and 0.0f
	 * for price. A zero id therefore cannot be told apart from an id that was never set.
	 */
	private boolean allowRetake;
	private int assessmentStateId;
	private int assessmentTypeId;
	private String certificationIssuerName;
	private String certificationName;
	private boolean chargeEnabled;
	private int communityId;
	private int completedAssessmentValidDuration;
	private String completionText;
	private int discussionTopicId;
	private boolean distributeToEveryone;
	private int gradingMethodTypeId;
	private boolean hasCertificate;
	private int id;
	private boolean liveAssessment;
	private int minimumPassingScore;
	private SectionContainerModel overviewPage;
	private float price;
	/**
	 * Initialised to an empty list, so a freshly built object reports no questions rather than
	 * null. This holds only until setQuestions is given null.
	 */
	private ArrayList<AssessmentQuestionModel> questions = new ArrayList<AssessmentQuestionModel>();
	private String title;
	/**
	 * Segment ids are kept as strings, unlike the int ids elsewhere in this class. The list starts
	 * empty, on the same terms as questions.
	 */
	private ArrayList<String> userSegmentIds = new ArrayList<String>();
	private int videoMinutesRequired;

	public int getAssessmentStateId() {
		return assessmentStateId;
	}

	public int getAssessmentTypeId() {
		return assessmentTypeId;
	}

	public String getCertificationIssuerName() {
		return certificationIssuerName;
	}

	public String getCertificationName() {
		return certificationName;
	}

	public int getCommunityId() {
		return communityId;
	}

	public int getCompletedAssessmentValidDuration() {
		return completedAssessmentValidDuration;
	}

	public String getCompletionText() {
		return completionText;
	}

	public int getDiscussionTopicId() {
		return discussionTopicId;
	}

	public int getGradingMethodTypeId() {
		return gradingMethodTypeId;
	}

	public int getId() {
		return id;
	}

	public int getMinimumPassingScore() {
		return minimumPassingScore;
	}

	public SectionContainerModel getOverviewPage() {
		return overviewPage;
	}

	public float getPrice() {
		return price;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing questions through the result
	 * changes this configuration directly.
	 */
	public ArrayList<AssessmentQuestionModel> getQuestions() {
		return questions;
	}

	public String getTitle() {
		return title;
	}

	public ArrayList<String> getUserSegmentIds() {
		return userSegmentIds;
	}

	public int getVideoMinutesRequired() {
		return videoMinutesRequired;
	}

	public boolean isAllowRetake() {
		return allowRetake;
	}

	public boolean isChargeEnabled() {
		return chargeEnabled;
	}

	public boolean isDistributeToEveryone() {
		return distributeToEveryone;
	}

	/**
	 * The "is" prefix plus the field name gives the bean-style boolean accessor for the property
	 * hasCertificate.
	 */
	public boolean isHasCertificate() {
		return hasCertificate;
	}

	public boolean isLiveAssessment() {
		return liveAssessment;
	}

	public void setAllowRetake(boolean allowRetake) {
		this.allowRetake = allowRetake;
	}

	public void setAssessmentStateId(int assessmentStateId) {
		this.assessmentStateId = assessmentStateId;
	}

	public void setAssessmentTypeId(int assessmentTypeId) {
		this.assessmentTypeId = assessmentTypeId;
	}

	public void setCertificationIssuerName(String certificationIssuerName) {
		this.certificationIssuerName = certificationIssuerName;
	}

	public void setCertificationName(String certificationName) {
		this.certificationName = certificationName;
	}

	public void setChargeEnabled(boolean chargeEnabled) {
		this.chargeEnabled = chargeEnabled;
	}

	public void setCommunityId(int communityId) {
		this.communityId = communityId;
	}

	public void setCompletedAssessmentValidDuration(int completedAssessmentValidDuration) {
		this.completedAssessmentValidDuration = completedAssessmentValidDuration;
	}

	public void setCompletionText(String completionText) {
		this.completionText = completionText;
	}

	public void setDiscussionTopicId(int discussionTopicId) {
		this.discussionTopicId = discussionTopicId;
	}

	public void setDistributeToEveryone(boolean distributeToEveryone) {
		this.distributeToEveryone = distributeToEveryone;
	}

	public void setGradingMethodTypeId(int gradingMethodTypeId) {
		this.gradingMethodTypeId = gradingMethodTypeId;
	}

	public void setHasCertificate(boolean hasCertificate) {
		this.hasCertificate = hasCertificate;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLiveAssessment(boolean liveAssessment) {
		this.liveAssessment = liveAssessment;
	}

	public void setMinimumPassingScore(int minimumPassingScore) {
		this.minimumPassingScore = minimumPassingScore;
	}

	public void setOverviewPage(SectionContainerModel overviewPage) {
		this.overviewPage = overviewPage;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	/**
	 * Stores the caller's list itself. Later changes the caller makes to that list show through
	 * getQuestions, and passing null makes getQuestions return null.
	 */
	public void setQuestions(ArrayList<AssessmentQuestionModel> questions) {
		this.questions = questions;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Like setQuestions, this keeps the given reference, null included, without copying it.
	 */
	public void setUserSegmentIds(ArrayList<String> userSegmentIds) {
		this.userSegmentIds = userSegmentIds;
	}

	public void setVideoMinutesRequired(int videoMinutesRequired) {
		this.videoMinutesRequired = videoMinutesRequired;
	}
}
