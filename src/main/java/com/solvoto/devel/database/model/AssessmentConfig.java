/*
 * Holds one assessment's settings as a mutable bean, with plain fields written through setters and
 * read through getters and no checks or derived values between them. The list fields start as
 * empty lists, while object and string fields start as null until set. equals and hashCode both
 * read every field, so two instances match only when all settings match, including the three lists
 * element by element in order. The getters hand back the stored lists themselves, so changing a
 * list through a getter also changes equality and the hash code.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.SectionContainerModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Has only the implicit no-argument constructor, so a new instance has zero numbers, false flags,
 * null strings and objects, and empty lists; callers fill it through the setters in any order.
 */
public class AssessmentConfig{
	
	private int id;
	private int bookId;
	private int communityId;
	private int discussionTopicId;
	/**
	 * Starts empty rather than null, so callers may add to getUserSegmentIds() right away;
	 * setUserSegmentIds can still replace it with null, which equals and hashCode accept through
	 * Objects.equals and Objects.hash.
	 */
	private ArrayList<String> userSegmentIds = new ArrayList<String>();
	private int sortOrder;
	private int assessmentTypeId;
	private int assessmentStateId;
	private int gradingMethodTypeId;
	/**
	 * Compared in equals with Float.compare rather than ==, which keeps it in step with the hash:
	 * NaN matches NaN, while 0.0f and -0.0f do not match.
	 */
	private float price;
	private String title;
	private String completionText;
	private String certificationName;
	private String certificationIssuerName;
	private String assessmentPassedNotificationEmail;
	private boolean distributeToEveryone;
	private boolean hasCertificate;
	private boolean allowRetake;
	private boolean liveAssessment;
	private boolean chargeEnabled;
	private SectionContainerModel overviewPage;
	private int videoMinutesRequired;
	private int completedAssessmentValidDuration;
	private int minimumPassingScore;
	private AttachmentModel certificateTemplate;
	/**
	 * Like the other lists, this is compared by element order as well as content, so ["a","b"] and
	 * ["b","a"] make two configs unequal.
	 */
	private ArrayList<String> answers = new ArrayList<String>();
	private ArrayList<AssessmentQuestionModel> questions= new ArrayList<AssessmentQuestionModel>();
	
	/**
	 * Uses getClass() rather than instanceof, so an instance of a subclass never equals an
	 * AssessmentConfig even with the same field values. Primitive fields are checked first with
	 * ==, and the null-safe Objects.equals checks run last, so a mismatch in a number stops the
	 * comparison before any list is walked.
	 */
	@Override
	public boolean equals(Object o){
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		AssessmentConfig that = (AssessmentConfig) o;
		return id == that.id && 
				bookId == that.bookId && 
				communityId == that.communityId &&
				discussionTopicId == that.discussionTopicId &&
				sortOrder == that.sortOrder &&
				assessmentTypeId == that.assessmentTypeId &&
				assessmentStateId == that.assessmentStateId &&
				gradingMethodTypeId == that.gradingMethodTypeId &&
				videoMinutesRequired == that.videoMinutesRequired &&
				minimumPassingScore == that.minimumPassingScore &&
				completedAssessmentValidDuration == that.completedAssessmentValidDuration &&
				Float.compare(that.price, price) == 0 &&
				distributeToEveryone == that.distributeToEveryone && 
				hasCertificate == that.hasCertificate && 
				allowRetake == that.allowRetake && 
				liveAssessment == that.liveAssessment && 
				chargeEnabled == that.chargeEnabled && 
				Objects.equals(title, that.title) && 
				Objects.equals(completionText, that.completionText) && 
				Objects.equals(certificationName, that.certificationName) && 
				Objects.equals(certificationIssuerName, that.certificationIssuerName) && 
				Objects.equals(assessmentPassedNotificationEmail, that.assessmentPassedNotificationEmail) && 
				Objects.equals(overviewPage, that.overviewPage) && 
				Objects.equals(certificateTemplate, that.certificateTemplate) && 
				Objects.equals(userSegmentIds, that.userSegmentIds) && 
				Objects.equals(answers, that.answers) && 
				Objects.equals(questions, that.questions);
	}

	/**
	 * Hashes exactly the fields that equals compares, keeping equal instances at equal hash codes.
	 * Every field is mutable, so changing a setting after the instance has been placed in a
	 * HashSet or used as a HashMap key leaves it filed under its old hash, where lookups no longer
	 * find it.
	 */
	@Override
	public int hashCode(){
		return Objects.hash(id, bookId, communityId, discussionTopicId, sortOrder, assessmentTypeId, assessmentStateId, gradingMethodTypeId,
				videoMinutesRequired, minimumPassingScore, completedAssessmentValidDuration, price, title, completionText, certificationName,
				certificationIssuerName, assessmentPassedNotificationEmail, distributeToEveryone, hasCertificate, allowRetake, liveAssessment,
				chargeEnabled, overviewPage, certificateTemplate, userSegmentIds, answers, questions);
	}//end hashCode()

	/**
	 * Returns the stored list itself, not a copy, so additions made by the caller are seen by this
	 * object and by its equals and hashCode.
	 */
	public ArrayList<String> getAnswers(){
		return answers;
	}

	public String getAssessmentPassedNotificationEmail(){
		return assessmentPassedNotificationEmail;
	}

	public int getAssessmentStateId(){
		return assessmentStateId;
	}

	public int getAssessmentTypeId(){
		return assessmentTypeId;
	}

	public int getBookId(){
		return bookId;
	}

	public AttachmentModel getCertificateTemplate(){
		return certificateTemplate;
	}

	public String getCertificationIssuerName(){
		return certificationIssuerName;
	}

	public String getCertificationName(){
		return certificationName;
	}

	public int getCommunityId(){
		return communityId;
	}

	public int getCompletedAssessmentValidDuration(){
		return completedAssessmentValidDuration;
	}

	public String getCompletionText(){
		return completionText;
	}

	public int getDiscussionTopicId(){
		return discussionTopicId;
	}

	public int getGradingMethodTypeId(){
		return gradingMethodTypeId;
	}

	public int getId(){
		return id;
	}

	public int getMinimumPassingScore(){
		return minimumPassingScore;
	}

	public SectionContainerModel getOverviewPage(){
		return overviewPage;
	}

	public float getPrice(){
		return price;
	}

	/**
	 * Returns the live questions list; its elements take part in equals and hashCode through their
	 * own equals and hashCode.
	 */
	public ArrayList<AssessmentQuestionModel> getQuestions(){
		return questions;
	}

	public int getSortOrder(){
		return sortOrder;
	}

	public String getTitle(){
		return title;
	}

	public ArrayList<String> getUserSegmentIds(){
		return userSegmentIds;
	}

	public int getVideoMinutesRequired(){
		return videoMinutesRequired;
	}

	public boolean isAllowRetake(){
		return allowRetake;
	}

	public boolean isChargeEnabled(){
		return chargeEnabled;
	}

	public boolean isDistributeToEveryone(){
		return distributeToEveryone;
	}

	public boolean isHasCertificate(){
		return hasCertificate;
	}

	public boolean isLiveAssessment(){
		return liveAssessment;
	}

	public void setAllowRetake(boolean allowRetake){
		this.allowRetake = allowRetake;
	}

	/**
	 * Stores the caller's list reference as is, so the caller and this object share one list
	 * afterwards; passing null replaces the default empty list.
	 */
	public void setAnswers(ArrayList<String> answers){
		this.answers = answers;
	}

	public void setAssessmentPassedNotificationEmail(String assessmentPassedNotificationEmail){
		this.assessmentPassedNotificationEmail = assessmentPassedNotificationEmail;
	}

	public void setAssessmentStateId(int assessmentStateId){
		this.assessmentStateId = assessmentStateId;
	}

	public void setAssessmentTypeId(int assessmentTypeId){
		this.assessmentTypeId = assessmentTypeId;
	}

	public void setBookId(int bookId){
		this.bookId = bookId;
	}

	public void setCertificateTemplate(AttachmentModel certificateTemplate){
		this.certificateTemplate = certificateTemplate;
	}

	public void setCertificationIssuerName(String certificationIssuerName){
		this.certificationIssuerName = certificationIssuerName;
	}

	public void setCertificationName(String certificationName){
		this.certificationName = certificationName;
	}

	public void setChargeEnabled(boolean chargeEnabled){
		this.chargeEnabled = chargeEnabled;
	}

	public void setCommunityId(int communityId){
		this.communityId = communityId;
	}

	public void setCompletedAssessmentValidDuration(int completedAssessmentValidDuration){
		this.completedAssessmentValidDuration = completedAssessmentValidDuration;
	}

	public void setCompletionText(String completionText){
		this.completionText = completionText;
	}

	public void setDiscussionTopicId(int discussionTopicId){
		this.discussionTopicId = discussionTopicId;
	}

	public void setDistributeToEveryone(boolean distributeToEveryone){
		this.distributeToEveryone = distributeToEveryone;
	}

	public void setGradingMethodTypeId(int gradingMethodTypeId){
		this.gradingMethodTypeId = gradingMethodTypeId;
	}

	public void setHasCertificate(boolean hasCertificate){
		this.hasCertificate = hasCertificate;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setLiveAssessment(boolean liveAssessment){
		this.liveAssessment = liveAssessment;
	}

	public void setMinimumPassingScore(int minimumPassingScore){
		this.minimumPassingScore = minimumPassingScore;
	}

	public void setOverviewPage(SectionContainerModel overviewPage){
		this.overviewPage = overviewPage;
	}

	public void setPrice(float price){
		this.price = price;
	}

	public void setQuestions(ArrayList<AssessmentQuestionModel> questions){
		this.questions = questions;
	}

	public void setSortOrder(int sortOrder){
		this.sortOrder = sortOrder;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setUserSegmentIds(ArrayList<String> userSegmentIds){
		this.userSegmentIds = userSegmentIds;
	}

	public void setVideoMinutesRequired(int videoMinutesRequired){
		this.videoMinutesRequired = videoMinutesRequired;
	}
	
}//end AssessmentConfig
