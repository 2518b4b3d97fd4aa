/*
 * Pairs a content configuration with a hash string, both plain fields read and written through
 * accessors.
 */
package com.solvoto.devel.model.book;

public class ContentConfigHashModel  {

	private ContentConfigModel data;

	private String hash;

	public ContentConfigModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(ContentConfigModel data) {
		this.data = data;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
