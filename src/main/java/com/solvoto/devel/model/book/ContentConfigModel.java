/*
 * Holds a content configuration with its id, the owning book's id, the author's name and bio, a
 * layout, and whether content is grouped into chapters, all as plain mutable fields.
 */
package com.solvoto.devel.model.book;

public class ContentConfigModel {

	private String authorBio;

	private String authorName;

	private int id;

	/**
	 * Null until it is set, and the getters of ContentConfigLayoutModel can in turn return null
	 * for values that are unset.
	 */
	private ContentConfigLayoutModel layout;

	private int ownerBookId;

	/**
	 * Reads false when it is never set.
	 */
	private boolean usesChapters;

	public String getAuthorBio() {
		return authorBio;
	}

	public String getAuthorName() {
		return authorName;
	}

	public int getId() {
		return id;
	}

	public ContentConfigLayoutModel getLayout() {
		return layout;
	}

	public int getOwnerBookId() {
		return ownerBookId;
	}

	public boolean isUsesChapters() {
		return usesChapters;
	}

	public void setAuthorBio(String authorBio) {
		this.authorBio = authorBio;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLayout(ContentConfigLayoutModel layout) {
		this.layout = layout;
	}

	public void setOwnerBookId(int ownerBookId) {
		this.ownerBookId = ownerBookId;
	}

	public void setUsesChapters(boolean usesChapters) {
		this.usesChapters = usesChapters;
	}
}
