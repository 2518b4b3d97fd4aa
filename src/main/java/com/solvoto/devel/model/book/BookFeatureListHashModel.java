package com.solvoto.devel.model.book;

/**
 * The same data-plus-hash pair as BookConfigHashModel, except that this one does not extend
 * APIResponse.
 */
public class BookFeatureListHashModel {
	private BookFeatureListModel data;
	private String hash;

	/**
	 * @return the data
	 */
	public BookFeatureListModel getData() {
		return data;
	}


	/**
	 * @return the hash
	 */
	public String getHash() {
		return hash;
	}


	/**
	 * @param data the data to set
	 */
	public void setData(BookFeatureListModel data) {
		this.data = data;
	}


	/**
	 * @param hash the hash to set
	 */
	public void setHash(String hash) {
		this.hash = hash;
	}
}
