package com.solvoto.devel.model.book;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Carries a chapter and a page id. The chapter stays null and the id stays zero until their
 * setters are called.
 */
public class AddContentChapterPageResponseModel extends APIResponse {
	private ContentChapterModel chapter;
	private int pageId;

	/**
	 * @return the chapter
	 */
	public ContentChapterModel getChapter() {
		return chapter;
	}


	/**
	 * @return the pageId
	 */
	public int getPageId() {
		return pageId;
	}


	/**
	 * @param chapter the chapter to set
	 */
	public void setChapter(ContentChapterModel chapter) {
		this.chapter = chapter;
	}


	/**
	 * @param pageId the pageId to set
	 */
	public void setPageId(int pageId) {
		this.pageId = pageId;
	}
}
