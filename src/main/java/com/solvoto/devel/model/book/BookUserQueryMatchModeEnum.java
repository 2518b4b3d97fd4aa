/*
 * Enumerates how a query value is matched, and each constant carries a numeric id and a display
 * label.
 */
package com.solvoto.devel.model.book;

public enum BookUserQueryMatchModeEnum {

	IS(0, "IS"),

	CONTAINS(1, "CONTAINS"),

	GT(2, "GREATER THAN"),

	LT(3, "LESS THAN");

	private int id;

	private String label;

	private BookUserQueryMatchModeEnum(int id, String label) {
		this.id = id;

		this.label = label;
	}

	public static BookUserQueryMatchModeEnum findById(int id) {
		for (BookUserQueryMatchModeEnum bookUserQueryMatchMode : BookUserQueryMatchModeEnum.values()) {
			if (bookUserQueryMatchMode.getId() == id) {
				return bookUserQueryMatchMode;
			}
		}

		// An id that matches no constant yields IS instead of null, so callers always get a mode;
		// for example, findById(9) returns IS.
		return BookUserQueryMatchModeEnum.IS;
	}

	public int getId() {
		return this.id;
	}

	public String getLabel() {
		return this.label;
	}
}
