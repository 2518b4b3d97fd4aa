/*
 * Returns a batch of individual user answers as an APIResponse, with a hasMore flag that defaults
 * to false. The list is stored and returned by reference.
 */
package com.solvoto.devel.model.survey;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class SurveyResultUserAnswerListModel extends APIResponse {
	private boolean hasMore;
	private List<SurveyUserAnswerModel> userAnswers;

	public List<SurveyUserAnswerModel> getUserAnswers() {
		return userAnswers;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setUserAnswers(final List<SurveyUserAnswerModel> userAnswers) {
		this.userAnswers = userAnswers;
	}

}
