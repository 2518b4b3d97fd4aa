/*
 * Pairs a full AssessmentConfigModel with a hash string; both stay null until their setters are
 * called.
 */
package com.solvoto.devel.model.assessment;

public class AssessmentConfigSummaryResponseHashModel {

	private AssessmentConfigModel data;
	private String hash;

	public AssessmentConfigModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(AssessmentConfigModel data) {
		this.data = data;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
