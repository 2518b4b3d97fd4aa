package com.solvoto.devel.model.site;

/**
 * API model for data related to a site.
 */
public class SiteOverviewModel {

	/**
	 * The colour is kept as the string the API sends. Nothing here parses or checks it.
	 */
	private String backgroundColor;

	private String domain;

	private String iconUrl;

	/**
	 * This is a primitive int, so a missing id reads as 0. SiteSummaryModel uses Integer and can
	 * hold null instead.
	 */
	private int id;

	private String logoUrl;

	private String roundedIconUrl;

	private String shortTitle;

	private String title;

	/**
	 * Gets the background color.
	 * @return the background color
	 */
	public String getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * Gets the domain.
	 * @return the domain
	 */
	public String getDomain() {
		return domain;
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
	public int getId() {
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
	 * Gets the title.
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the background color.
	 * @param backgroundColor the new background color
	 */
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * Sets the domain.
	 * @param domain the new domain
	 */
	public void setDomain(String domain) {
		this.domain = domain;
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
	public void setId(int id) {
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
		// The parameter is named iconUrl, but this writes roundedIconUrl. The iconUrl field
		// changes only through setIconUrl.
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
	 * Sets the title.
	 * @param title the new title
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
