/*
 * Extends the assessment summary configuration with three more values: an email address used when
 * an assessment is passed, a list of answer strings and a certificate template attachment. All are
 * set and read through plain accessors, with no checks.
 */
package com.solvoto.devel.model.assessment;

import com.solvoto.devel.model.book.AttachmentModel;

import java.util.ArrayList;

public class AssessmentConfigModel extends AssessmentConfigSummaryModel {
	
	private String assessmentPassedNotificationEmail;
	/**
	 * Starts as an empty list, so getAnswers returns a list, not null, until setAnswers replaces
	 * it. The getter returns this same list, so changes a caller makes to it alter this object.
	 */
	private ArrayList<String> answers = new ArrayList<String>();
	private AttachmentModel certificateTemplate;
	
	public ArrayList<String> getAnswers() {
		return answers;
	}
	
	public String getAssessmentPassedNotificationEmail() {
		return assessmentPassedNotificationEmail;
	}
	
	public AttachmentModel getCertificateTemplate() {
		return certificateTemplate;
	}

	public void setAnswers(ArrayList<String> answers) {
		this.answers = answers;
	}
	
	public void setAssessmentPassedNotificationEmail(String assessmentPassedNotificationEmail) {
		this.assessmentPassedNotificationEmail = assessmentPassedNotificationEmail;
	}

	public void setCertificateTemplate(AttachmentModel certificateTemplate) {
		this.certificateTemplate = certificateTemplate;
	}
}
