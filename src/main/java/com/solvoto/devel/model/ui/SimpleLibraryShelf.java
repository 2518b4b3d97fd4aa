/*
 * Names a library shelf and keeps the ids of the books on it. The book list starts empty, and the
 * id stays 0 until setId is called.
 */
package com.solvoto.devel.model.ui;

import java.util.ArrayList;
import java.util.List;

public class SimpleLibraryShelf
{
	private List<Integer> bookIds;

	private int id;

	private String name;

	public List<Integer> getBookIds() {
		return bookIds;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public SimpleLibraryShelf(final String name)
	{
		super();
		this.bookIds = new ArrayList<>();
		this.name = name;
	}

	/**
	 * Replaces the list reference without copying, so the caller's list is shared.
	 */
	public void setBookIds(final List<Integer> bookIds) {
		this.bookIds = bookIds;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}
}
