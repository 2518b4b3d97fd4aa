package com.solvoto.devel.model.search;

import java.util.List;

/**
 * This model holds a list of fragments that were found as part of a search, and whether more of them are available.
 */
public class SearchResultFragmentListModel {
	/**
	 * Null until set; the setter stores the caller's list as is.
	 */
	private List<SearchResultFragmentModel> fragments;
	/**
	 * Set independently of fragments, so it can be true with an empty or null list.
	 */
	private boolean hasMore;

	/**
	 * Returns the fragments with positions on a page or in a video to help seek to that position.
	 * @return
	 */
	public List<SearchResultFragmentModel> getFragments() {
		return fragments;
	}

	/**
	 * Returns true if more fragments are available
	 * @return
	 */
	public boolean isHasMore() {
		return hasMore;
	}

	/**
	 * Sets the fragments with positions on a page or in a video to help seek to that position.
	 * @param fragments
	 */
	public void setFragments(List<SearchResultFragmentModel> fragments) {
		this.fragments = fragments;
	}

	/**
	 * Sets the flag indicating if more fragments are available.
	 * @param hasMore
	 */
	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}
}
