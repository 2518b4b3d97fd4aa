/*
 * Gathers what navigation for a book needs: its features, the user's profile config, the user's
 * state, the community configs and a map of tutorials. setTutorials must run before
 * getTutorialsNotViewedLater or markTutorialViewLater, because until then the map is null and both
 * throw NullPointerException. setTutorials starts every tutorial with its view-later flag false,
 * markTutorialViewLater flips the flag to true by id, and getTutorialsNotViewedLater returns the
 * unviewed tutorials whose flag is still false.
 */
package com.solvoto.devel.model.book;

import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.BookUserProfileConfig;
import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.Tutorial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BookNavigationModel {

	private BookFeatures bookFeatures;

	private BookUserProfileConfig bookUserProfileConfig;

	private BookUserState bookUserState;

	private List<CommunityConfig> communityConfigs;

	/**
	 * Maps each tutorial to its view-later flag, and the only values ever put are false or true.
	 */
	private HashMap<Tutorial, Boolean> tutorials;

	public BookFeatures getBookFeatures() {
		return bookFeatures;
	}

	public BookUserProfileConfig getBookUserProfileConfig() {
		return bookUserProfileConfig;
	}

	public BookUserState getBookUserState() {
		return bookUserState;
	}

	public List<CommunityConfig> getCommunityConfigs() {
		return communityConfigs;
	}

	/**
	 * Returns tutorials that have not been viewed and are not marked for viewing later.
	 */
	public List<Tutorial> getTutorialsNotViewedLater() {
		// Example: with tutorials A (viewed) and B (not viewed) loaded, the result is [B]; after
		// markTutorialViewLater with B's id it is empty. The result follows HashMap iteration
		// order, not the order of the input list.
		ArrayList<Tutorial> tutorialsLater = new ArrayList<Tutorial>();

		Set<Tutorial> keys = tutorials.keySet();
		for (Tutorial key : keys) {
			if (!key.isViewed()) {
				Boolean viewLater = tutorials.get(key);
				if (viewLater != null && !viewLater) {
					tutorialsLater.add(key);
				}
			}
		}

		return tutorialsLater;
	}

	public void markTutorialViewLater(int tutorialId) {
		Set<Tutorial> keys = tutorials.keySet();
		for (Tutorial key : keys) {
			// Flags every tutorial with a matching id, not just the first, and an unknown id
			// changes nothing. A put on an existing key only replaces its value, so it does not
			// disturb the keySet iteration.
			if (key.getId() == tutorialId) {
				tutorials.put(key, true);
			}
		}
	}

	public void setBookFeatures(BookFeatures bookFeatures) {
		this.bookFeatures = bookFeatures;
	}

	public void setBookUserProfileConfig(BookUserProfileConfig bookUserProfileConfig) {
		this.bookUserProfileConfig = bookUserProfileConfig;
	}

	public void setBookUserState(BookUserState bookUserState) {
		this.bookUserState = bookUserState;
	}

	public void setCommunityConfigs(List<CommunityConfig> communityConfigs) {
		this.communityConfigs = communityConfigs;
	}

	public void setTutorials(List<Tutorial> tutorials) {
		// Builds a fresh map, so any earlier view-later marks are dropped.
		this.tutorials = new HashMap<Tutorial, Boolean>();
		for (Tutorial tutorial : tutorials) {
			this.tutorials.put(tutorial, false);
		}
	}

}
