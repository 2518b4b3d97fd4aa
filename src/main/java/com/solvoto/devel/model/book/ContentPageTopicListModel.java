/*
 * Wraps a list of page-topic links in the shared API response type. The list starts empty, and the
 * getter returns that same list, not a copy.
 */
package com.solvoto.devel.model.book;

import com.solvoto.devel.model.error.APIResponse;

import java.util.ArrayList;
import java.util.List;

public class ContentPageTopicListModel extends APIResponse {

	private List<ContentPageTopicModel> contentPageTopicModels = new ArrayList<ContentPageTopicModel>();

	public List<ContentPageTopicModel> getContentPageTopicModels() {
		return contentPageTopicModels;
	}

	public void setContentPageTopicModels(List<ContentPageTopicModel> contentPageTopicModels) {
		this.contentPageTopicModels = contentPageTopicModels;
	}

}
