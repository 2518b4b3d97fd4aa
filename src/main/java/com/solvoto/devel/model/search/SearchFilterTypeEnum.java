/*
 * Maps each kind of search filter to a fixed integer id from 1 to 23 and turns an id back into its
 * constant. SearchFilterModel stores only the id, and findById recovers the kind.
 */
package com.solvoto.devel.model.search;

public enum SearchFilterTypeEnum {
	TEXT(1),
	BOOK_ID(2),
	FEATURE_ID(3),
	INCLUDE_BOOKS_FOR_SALE(4),
	COMMUNITY_TOPIC_ID(5),
	INCLUDE_BOOKS_IN_USER_LIBRARY(6),
	INCLUDE_ONLY_RESULTS_WITH_LOCATIONS(7),
	LOCATION_LATITUDE(8),
	LOCATION_LONGITUDE(9),
	LOCATION_DISTANCE_LAT(10),
	LOCATION_DISTANCE_LON(11),
	DATE_START(12),
	DATE_END(13),
	SITE_ID(14),
	INCLUDE_ONLY_STORE_RESULTS(15),
	CONTENT_PAGE_ID(16),
	MEDIA_ID(17),
	TAG_TEXT(18),
	USER_DISPLAY_NAME_TEXT(19),
	INCLUDE_ONLY_SCHEDULED_EVENTS(20),
	EXCLUDE_BOOK_NAME_RESULTS(21),
	INCLUDE_ONLY_DATE_TAGS(22),
	LOCATION_TEXT(23);

	/**
	 * Return the SearchFilterTypeEnum with the matching id. Will return SearchFilterTypeEnum.TEXT if not found.
	 * @param id
	 * @return
	 */
	public static SearchFilterTypeEnum findById(int id) {
		// Checks the constants in declaration order and returns the first whose id matches.
		for(SearchFilterTypeEnum enumTemp : SearchFilterTypeEnum.values()) {
			if (enumTemp.getId() == id) {
				return enumTemp;
			}
		}
		// Unknown ids fall back to TEXT, so findById(99) and findById(1) both give TEXT and a
		// caller cannot tell them apart.
		return SearchFilterTypeEnum.TEXT;
	}

	private int id;

	private SearchFilterTypeEnum(Integer id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
