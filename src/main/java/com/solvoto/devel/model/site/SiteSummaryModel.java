package com.solvoto.devel.model.site;

import com.solvoto.devel.model.book.EnablementState;
import com.solvoto.devel.model.error.APIResponse;

/**
 * Model for the summary of a site.
 */
public class SiteSummaryModel extends APIResponse {

	/**
	 * Carries the display fields of SiteOverviewModel plus description, favicon and store state.
	 * It is also an APIResponse.
	 */
	private String backgroundColor;

	private String description;

	private String domain;

	private String faviconUrl;

	private String iconUrl;

	/**
	 * This is a boxed Integer, so an absent id stays null. Unboxing it into an int then throws a
	 * NullPointerException.
	 */
	private Integer id;

	private String logoUrl;

	private String roundedIconUrl;

	private String shortTitle;

	/**
	 * storeAvailable is a plain boolean that defaults to false. storeEnabled is an EnablementState
	 * that stays null when absent. The two are set independently.
	 */
	private boolean storeAvailable;

	private EnablementState storeEnabled;

	private String title;

	/**
	 * Gets the background color.
	 * @return the background color
	 */
	public String getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * Gets the description.
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Gets the domain.
	 * @return the domain
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * Gets the favicon url.
	 * @return the favicon url
	 */
	public String getFaviconUrl() {
		return faviconUrl;
	}

	/**
	 * Gets the icon url.
	 * @return the icon url
	 */
	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * Gets the id.
	 * @return the id
	 */
	public Integer getId() {
		// May return null, so unbox it only after a null check.
		return id;
	}

	/**
	 * Gets the logo url.
	 * @return the logo url
	 */
	public String getLogoUrl() {
		return logoUrl;
	}

	/**
	 * Gets the rounded icon url.
	 * @return the rounded icon url
	 */
	public String getRoundedIconUrl() {
		return roundedIconUrl;
	}

	/**
	 * Gets the short title.
	 * @return the short title
	 */
	public String getShortTitle() {
		return shortTitle;
	}

	/**
	 * Gets the store enabled.
	 * @return the store enabled
	 */
	public EnablementState getStoreEnabled() {
		return storeEnabled;
	}

	/**
	 * Gets the title.
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Checks if is store available.
	 * @return true, if is store available
	 */
	public boolean isStoreAvailable() {
		return storeAvailable;
	}

	/**
	 * Sets the background color.
	 * @param backgroundColor the new background color
	 */
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * Sets the description.
	 * @param description the new description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Sets the domain.
	 * @param domain the new domain
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}

	/**
	 * Sets the favicon url.
	 * @param faviconUrl the new favicon url
	 */
	public void setFaviconUrl(String faviconUrl) {
		this.faviconUrl = faviconUrl;
	}

	/**
	 * Sets the icon url.
	 * @param iconUrl the new icon url
	 */
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	/**
	 * Sets the id.
	 * @param id the new id
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Sets the logo url.
	 * @param logoUrl the new logo url
	 */
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	/**
	 * Sets the rounded icon url.
	 * @param iconUrl the new rounded icon url
	 */
	public void setRoundedIconUrl(String iconUrl) {
		// The parameter is named iconUrl, but only roundedIconUrl changes here.
		this.roundedIconUrl = iconUrl;
	}

	/**
	 * Sets the short title.
	 * @param shortTitle the new short title
	 */
	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}

	/**
	 * Sets the store available.
	 * @param storeAvailable the new store available
	 */
	public void setStoreAvailable(boolean storeAvailable) {
		this.storeAvailable = storeAvailable;
	}

	/**
	 * Sets the store enabled.
	 * @param storeEnabled the new store enabled
	 */
	public void setStoreEnabled(EnablementState storeEnabled) {
		this.storeEnabled = storeEnabled;
	}

	/**
	 * Sets the title.
	 * @param title the new title
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
