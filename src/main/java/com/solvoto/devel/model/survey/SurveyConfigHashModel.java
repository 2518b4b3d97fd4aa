/*
 * Pairs one survey configuration with a hash string. This class only stores both and never
 * computes or compares the hash.
 */
package com.solvoto.devel.model.survey;

public class SurveyConfigHashModel {
	private SurveyConfigModel data;
	private String hash;

	public SurveyConfigModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(final SurveyConfigModel data) {
		this.data = data;
	}

	public void setHash(final String hash) {
		this.hash = hash;
	}

}
