/*
 * Extends the shared API response type with three payloads for content: a hash-wrapped
 * configuration, the hash-wrapped content itself and the content's tag summaries. Each is an
 * independent field that stays null until its setter runs, so callers that read any one of them
 * must allow for null.
 */
package com.solvoto.devel.model.book;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryListHashModel;

public class ContentResponseModel extends APIResponse {

	private ContentConfigHashModel config;

	private ContentHashModel content;

	/** Tags for the content. */
	private EntityTagInfoSummaryListHashModel contentTags;

	public ContentConfigHashModel getConfig() {
		return config;
	}

	public ContentHashModel getContent() {
		return content;
	}

	public EntityTagInfoSummaryListHashModel getContentTags() {
		return contentTags;
	}

	public void setConfig(ContentConfigHashModel config) {
		this.config = config;
	}

	public void setContent(ContentHashModel content) {
		this.content = content;
	}

	public void setContentTags(EntityTagInfoSummaryListHashModel contentTags) {
		this.contentTags = contentTags;
	}
}
