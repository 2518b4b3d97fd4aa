/*
 * Describes one content chapter, carried as an API response, with an id, a title and its list of
 * pages.
 */
package com.solvoto.devel.model.book;

import com.solvoto.devel.model.error.APIResponse;

import java.util.ArrayList;

public class ContentChapterModel extends APIResponse {

	private int id;

	/**
	 * Starts as an empty list, so getPages is non-null unless setPages is given null.
	 */
	private ArrayList<ContentChapterPageModel> pages = new ArrayList<ContentChapterPageModel>();

	private String title;

	public int getId() {
		return id;
	}

	public ArrayList<ContentChapterPageModel> getPages() {
		return pages;
	}

	public String getTitle() {
		return title;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPages(ArrayList<ContentChapterPageModel> pages) {
		this.pages = pages;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
