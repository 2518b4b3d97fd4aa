/*
 * Joins one user's summary with that user's progress on an assessment; both references stay null
 * until set.
 */
package com.solvoto.devel.model.assessment;

import com.solvoto.devel.model.session.UserSummaryModel;

public class UserAssessmentProgressModel {

	private AssessmentProgressModel assessment;
	private UserSummaryModel user;

	public AssessmentProgressModel getAssessment() {
		return assessment;
	}

	public UserSummaryModel getUser() {
		return user;
	}

	public void setAssessment(AssessmentProgressModel assessment) {
		this.assessment = assessment;
	}

	public void setUser(UserSummaryModel user) {
		this.user = user;
	}
}
