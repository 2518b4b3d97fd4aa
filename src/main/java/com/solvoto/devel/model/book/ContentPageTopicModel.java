/*
 * Links a content page to a topic by their ids, and records the topic's unread count and whether
 * it is archived, as plain mutable fields.
 */
package com.solvoto.devel.model.book;

public class ContentPageTopicModel {

	private boolean archived;

	private int pageId;

	private int topicId;

	/**
	 * Stored as given, and nothing here keeps it non-negative.
	 */
	private int unreadCount;

	public int getPageId() {
		return pageId;
	}

	public int getTopicId() {
		return topicId;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	public void setPageId(int pageId) {
		this.pageId = pageId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

}
