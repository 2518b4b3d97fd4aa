/*
 * Holds a book's content chapters in an ArrayList that starts empty and can be replaced through
 * setChapters.
 */
package com.solvoto.devel.model.book;

import java.util.ArrayList;

public class ContentModel {

	private ArrayList<ContentChapterModel> chapters = new ArrayList<ContentChapterModel>();

	public ArrayList<ContentChapterModel> getChapters() {
		return chapters;
	}

	public void setChapters(ArrayList<ContentChapterModel> chapters) {
		this.chapters = chapters;
	}
}
