/*
 * Holds the book config and book features for a topic creation screen. Both stay null until set,
 * and the setters store references without copying.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;

public class CommunityCreateTopicActivityModel
{
	private BookConfig bookConfig;

	private BookFeatures bookFeatures;

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	public BookFeatures getBookFeatures() {
		return bookFeatures;
	}

	public CommunityCreateTopicActivityModel()
	{
		super();
	}

	public void setBookConfig(final BookConfig bookConfig) {
		this.bookConfig = bookConfig;
	}

	public void setBookFeatures(final BookFeatures bookFeatures) {
		this.bookFeatures = bookFeatures;
	}
}
