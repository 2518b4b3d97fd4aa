/*
 * Maps each searchable entity kind to a fixed integer id and looks up the constant for a given id.
 * The ids are not contiguous: several values below 45 have no constant.
 */
package com.solvoto.devel.model.search;

public enum SearchEntityTypeEnum {
	CONTENT_PAGE(1),
	CONTENT_CHAPTER (2),
	BOOK_ANNOUNCEMENT (6),
	COLLABORATE (9),
	COLLABORATE_TOPIC (10),
	COLLABORATE_TOPIC_MESSAGE (11),
	ASSESSMENT_QUESTION (12),
	SURVEY (13),
	SURVEY_QUESTION (14),
	CONTACT_USER (15),
	USER_PROFILE (16),
	FORUM (17),
	FORUM_TOPIC (18),
	FORUM_TOPIC_MESSAGE (19),
	SITE_ANNOUNCEMENT (20),
	BOOK (21),
	SITE (22),
	SUPPORT (23),
	SUPPORT_TOPIC (24),
	SUPPORT_TOPIC_MESSAGE (25),
	DIRECT_MESSAGING (26),
	DIRECT_MESSAGING_TOPIC (27),
	DIRECT_MESSAGING_TOPIC_MESSAGE (28),
	CONTENT (29),
	USER_LOCATION (30),
	ASSESSMENT (31),
	USER_PROFILE_CONFIG (32),
	STORAGE_ITEM (33),
	STORAGE_PARENT_ITEM (34),
	CONTENT_COMMUNITY (35),
	CONTENT_PAGE_TOPIC (36),
	CONTENT_PAGE_TOPIC_MESSAGE (37),
	PATHWAY (38),
	PATHWAY_TOPIC(39),
	PATHWAY_TOPIC_MESSAGE(40),
	SCHEDULED_EVENT(45);


	/**
	 * Return the SearchEntityTypeEnum with the matching id. Will return null if not found.
	 * @param id
	 * @return
	 */
	public static SearchEntityTypeEnum findById(int id) {
		// Scans every constant in declaration order and returns the first whose current id matches
		// the argument.
		for(SearchEntityTypeEnum enumTemp : SearchEntityTypeEnum.values()) {
			if (enumTemp.getId() == id) {
				return enumTemp;
			}
		}
		// Any unmatched id ends here; for example findById(3) or findById(41) returns null, so
		// callers must check before use.
		return null;
	}

	private int id;

	/**
	 * The boxed Integer argument is unboxed into the int field, so each literal in the constant
	 * list becomes that constant's id.
	 */
	private SearchEntityTypeEnum(Integer id) {
			this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
