/*
 * Holds layout settings for content: a column count, a display type, a layout type and whether
 * titles are hidden.
 */
package com.solvoto.devel.model.book;

public class ContentConfigLayoutModel {

	/**
	 * Boxed, so it is null when unset, and unboxing it into an int then throws
	 * NullPointerException.
	 */
	private Integer columnCount;

	private ContentConfigLayoutDisplayTypeEnum displayType;

	/** Should titles be hidden? Null is treated as false. */
	private Boolean hideTitles;

	private ContentConfigLayoutTypeEnum type;

	public Integer getColumnCount() {
		return columnCount;
	}

	public ContentConfigLayoutDisplayTypeEnum getDisplayType() {
		return displayType;
	}

	public ContentConfigLayoutTypeEnum getType() {
		return type;
	}

	public boolean isHideTitles() {
		if (hideTitles == null) {
			return false;
		}
		else {
			return hideTitles;
		}
	}

	public void setColumnCount(Integer columnCount) {
		this.columnCount = columnCount;
	}

	public void setDisplayType(ContentConfigLayoutDisplayTypeEnum displayType) {
		this.displayType = displayType;
	}

	/**
	 * Takes a primitive, so once it is set, hideTitles can no longer be null.
	 */
	public void setHideTitles(boolean hideTitles) {
		this.hideTitles = hideTitles;
	}

	public void setType(ContentConfigLayoutTypeEnum type) {
		this.type = type;
	}
}
