/*
 * Response body that adds two hashed wrappers to what APIResponse carries: one around a list of
 * assessment configurations, one around a list of user progress. Either stays null until set, so
 * readers must handle a response that fills only one.
 */
package com.solvoto.devel.model.assessment;

import com.solvoto.devel.model.error.APIResponse;

public class AssessmentListResponseModel extends APIResponse {

	private AssessmentConfigListHashModel assessments;
	private UserAssessmentProgressListHashModel progress;

	public AssessmentConfigListHashModel getAssessments() {
		return assessments;
	}

	public UserAssessmentProgressListHashModel getProgress() {
		return progress;
	}

	public void setAssessments(AssessmentConfigListHashModel assessments) {
		this.assessments = assessments;
	}

	public void setProgress(UserAssessmentProgressListHashModel progress) {
		this.progress = progress;
	}
}
