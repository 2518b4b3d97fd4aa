/*
 * Holds a live stream event's title and HTML body text as plain mutable fields.
 */
package com.solvoto.devel.model.book;

public class LiveStreamConfigModel {

	/**
	 * Kept as raw HTML, because nothing here escapes or parses it.
	 */
	private String bodyHtml;

	/** The title for this live stream event. */
	private String title;

	public String getBodyHtml() {
		return bodyHtml;
	}

	public String getTitle() {
		return title;
	}

	public void setBodyHtml(String bodyHtml) {
		this.bodyHtml = bodyHtml;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
