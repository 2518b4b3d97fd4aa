/*
 * Carries the book config and user state a settings screen reads, as two plain fields that stay
 * null until their setters are called.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookUserState;

public class BookSettingsActivityModel
{
	private BookConfig bookConfig;

	private BookUserState bookUserState;

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	public BookUserState getBookUserState() {
		return bookUserState;
	}

	public BookSettingsActivityModel()
	{
		super();
	}

	public void setBookConfig(final BookConfig bookConfig) {
		this.bookConfig = bookConfig;
	}

	public void setBookUserState(final BookUserState bookUserState) {
		this.bookUserState = bookUserState;
	}
}
