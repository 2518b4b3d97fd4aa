package com.solvoto.devel.model.search;

/**
 * An object model that holds the text and video position of search results for books and video transcripts
 */
public class SearchResultFragmentModel {
	private String body;
	/**
	 * Defaults to 0 when unset, which cannot be told apart from a match at the very start of a
	 * video.
	 */
	private float videoPosition;

	/**
	 * returns the body of the search result fragment
	 * @return
	 */
	public String getBody() {
		return body;
	}

	/**
	 * returns the video position of the search result fragment
	 * @return
	 */
	public float getVideoPosition() {
		return videoPosition;
	}

	/**
	 * sets the body of the search result fragment
	 * @param body
	 */
	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * sets the video position of the search result fragment
	 * @param videoPosition
	 */
	public void setVideoPosition(float videoPosition) {
		this.videoPosition = videoPosition;
	}
}
