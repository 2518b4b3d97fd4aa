package com.solvoto.devel.model.book;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Carries a section container and a section id. By default the container is null and the id is
 * zero, because nothing initializes them.
 */
public class AddSectionModel extends APIResponse {
	private SectionContainerModel sectionContainer;
	private int sectionId;

	/**
	 * @return the sectionContainer
	 */
	public SectionContainerModel getSectionContainer() {
		return sectionContainer;
	}


	/**
	 * @return the sectionId
	 */
	public int getSectionId() {
		return sectionId;
	}


	/**
	 * @param sectionContainer the sectionContainer to set
	 */
	public void setSectionContainer(SectionContainerModel sectionContainer) {
		this.sectionContainer = sectionContainer;
	}


	/**
	 * @param sectionId the sectionId to set
	 */
	public void setSectionId(int sectionId) {
		this.sectionId = sectionId;
	}
}
