/*
 * Describes one chapter page with its id, title, sort position, table-of-contents image and a
 * section container for its body, all as plain mutable fields.
 */
package com.solvoto.devel.model.book;

public class ContentChapterPageModel {

	private int id;

	private SectionContainerModel sectionContainer;

	/**
	 * Stored as given, and nothing here sorts pages by this value or checks it for duplicates.
	 */
	private int sortOrder;

	private String title;

	private ImageModel tocImage;

	public int getId() {
		return id;
	}

	public SectionContainerModel getSectionContainer() {
		return sectionContainer;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public String getTitle() {
		return title;
	}

	public ImageModel getTocImage() {
		return tocImage;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSectionContainer(SectionContainerModel sectionContainer) {
		this.sectionContainer = sectionContainer;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTocImage(ImageModel tocImage) {
		this.tocImage = tocImage;
	}
}
