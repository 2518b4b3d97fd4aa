/*
 * Summarises a chapter page with its HTML body, id, sort position, title, table-of-contents image
 * and a list of video time clips. All are plain fields with getters and setters.
 */
package com.solvoto.devel.model.book;

import java.util.ArrayList;

public class ContentChapterPageSummaryModel {

	private String bodyHtml;

	private int id;

	private int sortOrder;

	/**
	 * Starts empty instead of null, so callers can iterate it without a check unless setTimeClips
	 * is given null. getTimeClips returns this same list, so adding to it changes the model.
	 */
	private ArrayList<VideoTimeClipModel> timeClips = new ArrayList<VideoTimeClipModel>();

	private String title;

	private ImageModel tocImage;

	public String getBodyHtml() {
		return bodyHtml;
	}

	public int getId() {
		return id;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public ArrayList<VideoTimeClipModel> getTimeClips() {
		return timeClips;
	}

	public String getTitle() {
		return title;
	}

	public ImageModel getTocImage() {
		return tocImage;
	}

	public void setBodyHtml(String bodyHtml) {
		this.bodyHtml = bodyHtml;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setTimeClips(ArrayList<VideoTimeClipModel> timeClips) {
		this.timeClips = timeClips;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTocImage(ImageModel tocImage) {
		this.tocImage = tocImage;
	}
}
