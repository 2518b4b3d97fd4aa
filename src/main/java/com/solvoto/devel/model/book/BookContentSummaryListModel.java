/*
 * Carries a list of book content summaries inside an API response, with plain get and set access
 * to that list.
 */
package com.solvoto.devel.model.book;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

/**
 * Mobile API BookContentSummaryListModel.
 */
public class BookContentSummaryListModel extends APIResponse {
    private List<BookContentSummaryModel> books;

    /**
     * Constructor for a BookContentSummaryListModel.
     */
    public BookContentSummaryListModel() {
    }

    /**
     * Returns the stored list itself, or null when none was assigned.
     */
    public List<BookContentSummaryModel> getBooks() {
	    return books;
    }

    public void setBooks(List<BookContentSummaryModel> books) {
	    this.books = books;
    }
}
