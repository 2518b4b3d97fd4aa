package com.solvoto.devel.model.book;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids are not contiguous; 3, 5, 6 and 9 to 11 are unused. Look constants up with findById, not
 * by ordinal.
 */
public enum BookFeatureTypeEnum {

	POSTER(0, "Welcome"),

	CONTENT(1, "Content"),

	ANNOUNCEMENTS(2, "Announcements"),

	ASSESSMENTS(4, "Assessments"),

	COLLABORATE(7, "Collaborate"),

	SURVEY(8, "Survey"),

	SUPPORT(12, "Support"),

	STORAGE(13, "Storage"),

	PATHWAY(14, "Pathway"),

	CONTACT_PROFILES(15, "Contact Profiles"),

	CHAT(16, "Chat");

	private int id;

	private String label;

	private BookFeatureTypeEnum(int id, String label) {
		this.id = id;

		this.label = label;
	}

	/**
	 * Scans every constant in turn and returns null when none matches, for example for id 3.
	 */
	public static BookFeatureTypeEnum findById(int id) {
		for (BookFeatureTypeEnum bookFeatureType : BookFeatureTypeEnum.values()) {
			if (bookFeatureType.getId() == id) {
				return bookFeatureType;
			}
		}

		return null;
	}

	/**
	 * Return list of searchable books features.
	 *
	 * @return list of searchable book features
	 */
	public static List<BookFeatureTypeEnum> getBookFeaturesSearchable() {
		// Builds a new list on each call, so callers may change it freely. POSTER, COLLABORATE and
		// PATHWAY are left out.
		List<BookFeatureTypeEnum> featureList = new ArrayList<BookFeatureTypeEnum>();
		featureList.add(CONTENT);
		featureList.add(ANNOUNCEMENTS);
		featureList.add(ASSESSMENTS);
		featureList.add(CHAT);
		featureList.add(SURVEY);
		featureList.add(CONTACT_PROFILES);
		featureList.add(SUPPORT);
		featureList.add(STORAGE);

		return featureList;
	}

	/**
	 * Returns true, if the book features with specified id is searchable. False
	 * otherwise.
	 *
	 * @param id
	 *            book feature id
	 * @return true if book features with specified id is searchable
	 */
	public static boolean isBookFeatureSearchable(int id) {
		// Must name the same constants as getBookFeaturesSearchable, or the two methods disagree.
		return id == CONTENT.getId() || id == ANNOUNCEMENTS.getId() || id == ASSESSMENTS.getId() || id == CHAT.getId() || id == SURVEY.getId() ||
				id == CONTACT_PROFILES.getId() || id == SUPPORT.getId() || id == STORAGE.getId();
	}

	public int getId() {
		return this.id;
	}

	public String getLabel() {
		return this.label;
	}
}
