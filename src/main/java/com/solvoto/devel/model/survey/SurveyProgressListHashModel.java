/*
 * Pairs a survey progress list with a hash string. Unlike the single-progress wrapper, it does not
 * extend APIResponse.
 */
package com.solvoto.devel.model.survey;

public class SurveyProgressListHashModel {
	private SurveyProgressListModel data;
	private String hash;

	public SurveyProgressListModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(final SurveyProgressListModel data) {
		this.data = data;
	}

	public void setHash(final String hash) {
		this.hash = hash;
	}

}
