package com.solvoto.devel.model.book;

import java.util.ArrayList;

/**
 * The SectionContainerModel is a generic container object that holds a set of sections.
 */
public class SectionContainerModel {

	private int id;

	/**
	 * Has no default list, unlike the chapter models. It is null until setSections is called, so
	 * check before iterating.
	 */
	private ArrayList<SectionModel> sections;

	public int getId() {
		return id;
	}

	public ArrayList<SectionModel> getSections() {
		return sections;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSections(ArrayList<SectionModel> sections) {
		this.sections = sections;
	}
}
