/*
 * Pairs an AssessmentProgressListModel with a hash string; both fields remain null until their
 * setters are called.
 */
package com.solvoto.devel.model.assessment;

public class UserAssessmentProgressListHashModel {

	private AssessmentProgressListModel data;
	private String hash;

	public AssessmentProgressListModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(AssessmentProgressListModel data) {
		this.data = data;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
