/*
 * Response body that adds a hashed configuration wrapper and a hashed progress wrapper for a
 * single assessment to APIResponse. Either may be null if its setter was never called.
 */
package com.solvoto.devel.model.assessment;

import com.solvoto.devel.model.error.APIResponse;

public class AssessmentResponseModel extends APIResponse {

	private AssessmentConfigSummaryResponseHashModel config;
	private AssessmentProgressResponseHashModel progress;

	public AssessmentConfigSummaryResponseHashModel getConfig() {
		return config;
	}

	public AssessmentProgressResponseHashModel getProgress() {
		return progress;
	}

	public void setConfig(AssessmentConfigSummaryResponseHashModel config) {
		this.config = config;
	}

	public void setProgress(AssessmentProgressResponseHashModel progress) {
		this.progress = progress;
	}
}
