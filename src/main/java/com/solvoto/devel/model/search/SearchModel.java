/*
 * Carries one page of search results as an API response, together with the query that produced it,
 * the total hit count and whether more results remain.
 */
package com.solvoto.devel.model.search;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class SearchModel extends APIResponse {
	/**
	 * Set independently of the hasMore flag inside query; nothing here keeps the two in step.
	 */
	private boolean hasMore;
	private SearchQueryModel query;
	private List<SearchResultModelV2> results;
	private int totalResults;

	public SearchQueryModel getQuery() {
		return query;
	}

	public List<SearchResultModelV2> getResults() {
		return results;
	}

	public int getTotalResults() {
		return totalResults;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setQuery(SearchQueryModel query) {
		this.query = query;
	}

	public void setResults(List<SearchResultModelV2> results) {
		this.results = results;
	}

	public void setTotalResults(int totalResults) {
		this.totalResults = totalResults;
	}
}
