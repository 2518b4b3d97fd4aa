package com.solvoto.devel.model.site;

/**
 * API model for a feature of a site.
 */
public class SiteFeatureModel {

	/**
	 * The three ids are raw ints whose meaning is not fixed in this class. Each reads 0 when the
	 * response leaves it out.
	 */
	private int enablementStateId;

	private int enablementTypeId;

	/**
	 * The display title, which is null when absent.
	 */
	private String title;

	private int typeId;

	/**
	 * Gets the enablement state id.
	 * @return the enablement state id
	 */
	public int getEnablementStateId() {
		return enablementStateId;
	}

	/**
	 * Gets the enablement type id.
	 * @return the enablement type id
	 */
	public int getEnablementTypeId() {
		return enablementTypeId;
	}

	/**
	 * Gets the title.
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Gets the type id.
	 * @return the type id
	 */
	public int getTypeId() {
		return typeId;
	}

	/**
	 * Sets the enablement state id.
	 * @param enablementStateId the new enablement state id
	 */
	public void setEnablementStateId(int enablementStateId) {
		this.enablementStateId = enablementStateId;
	}

	/**
	 * Sets the enablement type id.
	 * @param enablementTypeId the new enablement type id
	 */
	public void setEnablementTypeId(int enablementTypeId) {
		this.enablementTypeId = enablementTypeId;
	}

	/**
	 * Sets the title.
	 * @param title the new title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Sets the type id.
	 * @param typeId the new type id
	 */
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
}
