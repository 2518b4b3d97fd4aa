package com.solvoto.devel.model.book;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Pairs the book config with a hash string. Nothing here computes the hash or checks it against
 * the data.
 */
public class BookConfigHashModel extends APIResponse {
	private BookConfigModel data;
	private String hash;

	/**
	 * @return the data
	 */
	public BookConfigModel getData() {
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
	public void setData(BookConfigModel data) {
		this.data = data;
	}


	/**
	 * @param hash the hash to set
	 */
	public void setHash(String hash) {
		this.hash = hash;
	}
}
