package com.solvoto.devel.model.search;

import java.io.Serializable;

/**
 * Model for filtering search results. This class uses the SearchFilterTypeEnum to determine exactly what to search for. For example, you could filter by the book ID, only search the book content, and put the work "Europe" as the filterQuery.
 */
public class SearchFilterModel implements Serializable {
	/**
	 * Its runtime type depends on filterTypeId; being an Object, it must itself be Serializable or
	 * serializing this model fails.
	 */
	private Object filterQuery;
	/**
	 * An int rather than the enum; convert with SearchFilterTypeEnum.findById, which maps unknown
	 * ids to TEXT.
	 */
	private int filterTypeId;

	/**
	 * Returns the object this filter is meant for. This could be a string value, a boolean value, an integer value depending on the filterTypeId.
	 * @return
	 */
	public Object getFilterQuery() {
		return filterQuery;
	}

	/**
	 * returns the type of filter that this instance is meant for, See {@link SearchFilterTypeEnum} for more details.
	 * @return
	 */
	public int getFilterTypeId() {
		return filterTypeId;
	}

	/**
	 * Sets the value of the filter. This could be the query to search for "Europe", or the id of a book to filter.
	 * @param filterQuery
	 */
	public void setFilterQuery(Object filterQuery) {
		this.filterQuery = filterQuery;
	}

	/**
	 * Sets the type of filter the search will use.
	 * @param filterTypeId
	 */
	public void setFilterTypeId(int filterTypeId) {
		this.filterTypeId = filterTypeId;
	}
}
