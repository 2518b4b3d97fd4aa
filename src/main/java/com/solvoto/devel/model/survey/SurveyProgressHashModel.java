/*
 * Wraps one survey progress record with a hash string. Unlike SurveyConfigHashModel, it extends
 * APIResponse, so it can be used wherever an APIResponse is expected.
 */
package com.solvoto.devel.model.survey;

import com.solvoto.devel.model.error.APIResponse;

public class SurveyProgressHashModel extends APIResponse {
	private SurveyProgressModel data;
	private String hash;

	public SurveyProgressModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(final SurveyProgressModel data) {
		this.data = data;
	}

	public void setHash(final String hash) {
		this.hash = hash;
	}

}
