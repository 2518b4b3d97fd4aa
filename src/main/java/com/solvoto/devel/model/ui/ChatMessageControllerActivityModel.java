/*
 * Bundles the book and community records a chat message screen uses: book config, features and
 * user state, plus community config, folder and topic. It has no logic.
 * ContactDetailsControllerActivityModel extends it to add contact data, so changes here reach that
 * class too.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityFolder;
import com.solvoto.devel.database.model.CommunityTopic;

public class ChatMessageControllerActivityModel
{
	/**
	 * All six fields are public, so any class, the subclass included, can read or assign them
	 * directly, and such writes do not pass through the setters.
	 */
	public BookConfig bookConfig;

	public BookFeatures bookFeatures;

	public BookUserState bookUserState;

	public CommunityConfig communityConfig;

	public CommunityFolder communityFolder;

	public CommunityTopic communityTopic;

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	public BookFeatures getBookFeatures() {
		return bookFeatures;
	}

	public BookUserState getBookUserState() {
		return bookUserState;
	}

	public CommunityConfig getCommunityConfig() {
		return communityConfig;
	}

	public CommunityFolder getCommunityFolder() {
		return communityFolder;
	}

	public CommunityTopic getCommunityTopic() {
		return communityTopic;
	}

	/**
	 * Leaves all six fields null, so a caller must set each one it means to read.
	 */
	public ChatMessageControllerActivityModel()
	{
		super();
	}

	/**
	 * Each setter only stores the reference, with no check that the book and community records
	 * relate to each other.
	 */
	public void setBookConfig(final BookConfig bookConfig) {
		this.bookConfig = bookConfig;
	}

	public void setBookFeatures(final BookFeatures bookFeatures) {
		this.bookFeatures = bookFeatures;
	}

	public void setBookUserState(final BookUserState bookUserState) {
		this.bookUserState = bookUserState;
	}

	public void setCommunityConfig(final CommunityConfig communityConfig) {
		this.communityConfig = communityConfig;
	}

	public void setCommunityFolder(final CommunityFolder communityFolder) {
		this.communityFolder = communityFolder;
	}

	public void setCommunityTopic(final CommunityTopic communityTopic) {
		this.communityTopic = communityTopic;
	}
}
