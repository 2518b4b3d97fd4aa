/*
 * Holds the saved state, user state, content and content config that a book content screen reads.
 * It has no logic: each field stays null until its setter runs, and each setter stores the
 * reference it is given.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookSavedState;
import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.database.model.Content;
import com.solvoto.devel.database.model.ContentConfig;

public class BookContentActivityModel
{
	/**
	 * Null after construction, like the other three fields, so readers must cope with a model that
	 * is only partly filled.
	 */
	private BookSavedState bookSavedState;

	private BookUserState bookUserState;

	private Content content;

	private ContentConfig contentConfig;

	public BookSavedState getBookSavedState() {
		return bookSavedState;
	}

	public BookUserState getBookUserState() {
		return bookUserState;
	}

	public Content getContent() {
		return content;
	}

	public ContentConfig getContentConfig() {
		return contentConfig;
	}

	public BookContentActivityModel()
	{
		super();
	}

	/**
	 * Stores the reference as given, without copying or a null check, so later changes to the
	 * passed object are seen through this model.
	 */
	public void setBookSavedState(final BookSavedState bookSavedState) {
		this.bookSavedState = bookSavedState;
	}

	public void setBookUserState(final BookUserState bookUserState) {
		this.bookUserState = bookUserState;
	}

	public void setContent(final Content content) {
		this.content = content;
	}

	public void setContentConfig(final ContentConfig contentConfig) {
		this.contentConfig = contentConfig;
	}
}
