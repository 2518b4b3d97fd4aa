/*
 * Holds one book feature's settings as a plain mutable bean: two numeric ids, an enablement state
 * and its kind, a title, and store description text with icon URLs. Every field is read and
 * written only through its paired getter and setter. There is no validation and there are no
 * derived values, so the int fields read 0 and the object fields read null until they are set.
 */
package com.solvoto.devel.model.book;

public class BookFeatureModel {

	private int configId;

	private EnablementState enabled;

	/**
	 * Held apart from enabled, and the setters do not check that the two agree.
	 */
	private EnablementStateType enablementStateType;

	private String featureIconUrl;

	private String storeDescription;

	private String storeDescriptionIconUrl;

	private String title;

	/**
	 * Kept as a plain int, so any value is stored as given, including one that no lookup table
	 * knows.
	 */
	private int typeId;

	public int getConfigId() {
		return configId;
	}

	public EnablementState getEnabled() {
		return enabled;
	}

	public EnablementStateType getEnablementStateType() {
		return enablementStateType;
	}

	public String getFeatureIconUrl() {
		return featureIconUrl;
	}

	public String getStoreDescription() {
		return storeDescription;
	}

	public String getStoreDescriptionIconUrl() {
		return storeDescriptionIconUrl;
	}

	public String getTitle() {
		return title;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setConfigId(int configId) {
		this.configId = configId;
	}

	public void setEnabled(EnablementState enabled) {
		this.enabled = enabled;
	}

	public void setEnablementStateType(EnablementStateType enablementStateType) {
		this.enablementStateType = enablementStateType;
	}

	public void setFeatureIconUrl(String featureIconUrl) {
		this.featureIconUrl = featureIconUrl;
	}

	public void setStoreDescription(String storeDescription) {
		this.storeDescription = storeDescription;
	}

	public void setStoreDescriptionIconUrl(String storeDescriptionIconUrl) {
		this.storeDescriptionIconUrl = storeDescriptionIconUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
}
