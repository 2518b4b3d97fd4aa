package com.solvoto.devel.model.search;

import java.util.ArrayList;

/**
 * A model that holds query information used to retrieve the search results
 */
public class SearchQueryModel {
	/**
	 * Typed as ArrayList, so callers must pass that class; the setter keeps the given list without
	 * copying.
	 */
	private ArrayList<SearchFilterModel> filters;
	/**
	 * Defaults to false, so an unset flag reads as no further results.
	 */
	private boolean hasMore;

	/**
	 * Returns the filters
	 * @return
	 */
	public ArrayList<SearchFilterModel> getFilters() {
		return filters;
	}

	/**
	 * returns true if there are more results available with the current filter
	 * @return
	 */
	public boolean isHasMore() {
		return hasMore;
	}

	/**
	 * sets the filters that were applied to the search
	 * @param filters
	 */
	public void setFilters(ArrayList<SearchFilterModel> filters) {
		this.filters = filters;
	}

	/**
	 * Sets the hasMore flag
	 * @param hasMore
	 */
	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}
}
