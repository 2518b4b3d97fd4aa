/*
 * Pairs a content payload of chapters with a hash string, both exposed through plain accessors.
 */
package com.solvoto.devel.model.book;

public class ContentHashModel {

	private ContentModel data;

	private String hash;

	public ContentModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(ContentModel data) {
		this.data = data;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
