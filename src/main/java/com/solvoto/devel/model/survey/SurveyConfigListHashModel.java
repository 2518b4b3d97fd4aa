/*
 * Pairs a survey configuration list with a hash string, as the list counterpart of
 * SurveyConfigHashModel. The hash is stored as given and is not checked here.
 */
package com.solvoto.devel.model.survey;

public class SurveyConfigListHashModel {
	private SurveyConfigListModel data;
	private String hash;

	public SurveyConfigListModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(final SurveyConfigListModel data) {
		this.data = data;
	}

	public void setHash(final String hash) {
		this.hash = hash;
	}

}
