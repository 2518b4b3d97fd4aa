/*
 * Pairs an AssessmentConfigListModel with a hash string; both are plain mutable references that
 * stay null until their setters are called.
 */
package com.solvoto.devel.model.assessment;

public class AssessmentConfigListHashModel {

	private AssessmentConfigListModel data;
	private String hash;

	public AssessmentConfigListModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(AssessmentConfigListModel data) {
		this.data = data;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
