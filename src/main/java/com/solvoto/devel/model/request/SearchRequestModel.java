package com.solvoto.devel.model.request;

import com.solvoto.devel.model.search.SearchFilterModel;

import java.util.List;

/**
 * The request object for a search. It allows the caller to set the offset, limit, and a list of query filters
 */
public class SearchRequestModel {

	/**
	 * limit and offset default to 0 and are stored unchecked, so negative values pass through as
	 * given.
	 */
	private int limit;
	private int offset;
	/**
	 * Stays null until set; the setter keeps the caller's list itself, so later changes to that
	 * list show here.
	 */
	private List<SearchFilterModel> queryFilters;
	/**
	 * returns the number of search results to return
	 * @return
	 */
	public int getLimit() {
		return limit;
	}
	/**
	 * gets the offset of the search
	 * @return
	 */
	public int getOffset() {
		return offset;
	}
	/**
	 * get the list of filters that are applied to the search query
	 * @return
	 */
	public List<SearchFilterModel> getQueryFilters() {
		return queryFilters;
	}
	/**
	 * sets the number of search results to return
	 * @param limit
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}
	/**
	 * sets the offset of the search
	 * @param offset
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}
	/**
	 * sets the filters to be applied to a search query
	 * @param queryFilters
	 */
	public void setQueryFilters(List<SearchFilterModel> queryFilters) {
		this.queryFilters = queryFilters;
	}

}
