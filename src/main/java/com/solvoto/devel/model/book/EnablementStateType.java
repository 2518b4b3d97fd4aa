/*
 * Lists two kinds of enablement state by numeric id, and findById returns the matching constant or
 * null.
 */
package com.solvoto.devel.model.book;

public enum EnablementStateType {

	BINARY(1),

	TERTIARY(2);

	private int id;

	private EnablementStateType(Integer id) {
		this.id = id;

	}

	public static EnablementStateType findById(int id) {
		for (EnablementStateType enablementStateType : EnablementStateType.values()) {
			if (enablementStateType.getId() == id) {
				return enablementStateType;
			}
		}

		return null;
	}

	public int getId() {
		return id;
	}

	/**
	 * Changes the id on the shared constant, so every later findById call sees the new value.
	 */
	public void setId(int id) {
		this.id = id;
	}
}
