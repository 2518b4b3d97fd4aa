/*
 * Pairs a live stream configuration with a hash string, both plain fields set and read through
 * accessors.
 */
package com.solvoto.devel.model.book;

public class LiveStreamConfigHashModel {

	private LiveStreamConfigModel data;

	private String hash;

	public LiveStreamConfigModel getData() {
		return data;
	}

	public String getHash() {
		return hash;
	}

	public void setData(LiveStreamConfigModel data) {
		this.data = data;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
