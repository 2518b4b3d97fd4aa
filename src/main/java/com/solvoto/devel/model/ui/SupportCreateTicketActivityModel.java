/*
 * Holds the book config, book features and community config for a support ticket creation screen.
 * It has no logic, and all three fields are null until set.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.CommunityConfig;

public class SupportCreateTicketActivityModel
{
	private BookConfig bookConfig;

	private BookFeatures bookFeatures;

	private CommunityConfig communityConfig;

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	public BookFeatures getBookFeatures() {
		return bookFeatures;
	}

	public CommunityConfig getCommunityConfig() {
		return communityConfig;
	}

	/**
	 * Assigns nothing, so every getter returns null until the matching setter runs.
	 */
	public SupportCreateTicketActivityModel()
	{
		super();
	}

	public void setBookConfig(final BookConfig bookConfig) {
		this.bookConfig = bookConfig;
	}

	public void setBookFeatures(final BookFeatures bookFeatures) {
		this.bookFeatures = bookFeatures;
	}

	public void setCommunityConfig(final CommunityConfig communityConfig) {
		this.communityConfig = communityConfig;
	}
}
