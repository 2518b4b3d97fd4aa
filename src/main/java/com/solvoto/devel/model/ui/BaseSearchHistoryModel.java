/*
 * Row model for a search-history list with two row kinds, RECENT_SEARCHES and ADD_FILTER, each
 * given an id from UniqueIdGenerator at creation.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.search.SearchFilterModel;

import app.storage.UniqueIdGenerator;

import java.util.List;

public class BaseSearchHistoryModel {
    public static final int RECENT_SEARCHES = 0;
    public static final int ADD_FILTER = 1;


    private final int id = UniqueIdGenerator.generateId();
    private final int viewType;


    private List<SearchFilterModel> filters;


    /**
     * Accepts any int as the view type and leaves filters null, so rows built here carry no filter
     * list.
     */
    public BaseSearchHistoryModel(int viewType) {
        this.viewType = viewType;
    }


    /**
     * Always makes a RECENT_SEARCHES row and stores the list reference as given.
     */
    public BaseSearchHistoryModel(List<SearchFilterModel> filters) {
        this.viewType = RECENT_SEARCHES;
        this.filters = filters;
    }


    public List<SearchFilterModel> getFilters() {
        return this.filters;
    }


    public int getId() {
        return this.id;
    }


    public int getViewType() {
        return this.viewType;
    }
}
