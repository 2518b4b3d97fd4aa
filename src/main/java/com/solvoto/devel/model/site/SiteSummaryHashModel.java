package com.solvoto.devel.model.site;

/**
 * API model for summary hash data.
 */
public class SiteSummaryHashModel {

	/**
	 * Pairs a summary with the hash string sent alongside it. Both are null until set.
	 */
	private SiteSummaryModel data;

	private String hash;

	/**
	 * Gets the data.
	 * @return the data
	 */
	public SiteSummaryModel getData() {
		return data;
	}

	/**
	 * Gets the hash.
	 * @return the hash
	 */
	public String getHash() {
		return hash;
	}

	/**
	 * Sets the data.
	 * @param data the new data
	 */
	public void setData(SiteSummaryModel data) {
		this.data = data;
	}

	/**
	 * Sets the hash.
	 * @param hash the new hash
	 */
	public void setHash(String hash) {
		this.hash = hash;
	}
}
