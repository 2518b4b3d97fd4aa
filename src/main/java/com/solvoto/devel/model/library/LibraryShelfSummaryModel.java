/*
 * Summary of one shelf: its id, its title and the books on it.
 */
package com.solvoto.devel.model.library;

import android.text.TextUtils;

import java.util.List;

/**
 * Data object that represents the summary of a shelf in the library shelf.
 */
public class LibraryShelfSummaryModel {

    private List<LibraryBookSummaryModel> books;

    private int id;

    private String title;

    /**
     * Returns the stored list itself, which may be null when it was never set.
     */
    public List<LibraryBookSummaryModel> getBooks() {
        return books;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns "" for a null or empty title, so callers never receive null from here.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setBooks(final List<LibraryBookSummaryModel> books) {
        this.books = books;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
