/*
 * Wraps one AssessmentProgressModel with a hash string on top of APIResponse's own contents; both
 * fields stay null until set.
 */
package com.solvoto.devel.model.assessment;

import com.solvoto.devel.model.error.APIResponse;

public class AssessmentProgressResponseHashModel extends APIResponse {

	private AssessmentProgressModel data;
	private String hash;

	public AssessmentProgressModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(AssessmentProgressModel data) {
		this.data = data;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
