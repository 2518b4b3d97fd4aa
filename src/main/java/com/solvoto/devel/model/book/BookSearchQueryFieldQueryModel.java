/*
 * Holds one search condition on a user profile field: the field id, the query text and how to
 * match them, as plain fields behind accessors.
 */
package com.solvoto.devel.model.book;

public class BookSearchQueryFieldQueryModel {

	/**
	 * Null until it is set, because no default is applied here, unlike
	 * BookUserQueryMatchModeEnum.findById, which yields IS.
	 */
	private BookUserQueryMatchModeEnum matchMode;

	private String query;

	private int userProfileFieldId;

	public BookUserQueryMatchModeEnum getMatchMode() {
		return matchMode;
	}

	public String getQuery() {
		return query;
	}

	public int getUserProfileFieldId() {
		return userProfileFieldId;
	}

	public void setMatchMode(BookUserQueryMatchModeEnum matchMode) {
		this.matchMode = matchMode;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public void setUserProfileFieldId(int userProfileFieldId) {
		this.userProfileFieldId = userProfileFieldId;
	}

}
