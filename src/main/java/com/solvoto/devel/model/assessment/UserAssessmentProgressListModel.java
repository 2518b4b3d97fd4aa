/*
 * One page of per-user assessment progress entries, built on APIResponse. The summaries list is
 * null until set.
 */
package com.solvoto.devel.model.assessment;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class UserAssessmentProgressListModel extends APIResponse {

	/**
	 * Defaults to false, so a response that never sets it reads as having no further entries.
	 */
	private boolean hasMore;
	private List<UserAssessmentProgressModel> summaries;

	public List<UserAssessmentProgressModel> getSummaries() {
		return summaries;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setSummaries(List<UserAssessmentProgressModel> summaries) {
		this.summaries = summaries;
	}
}
