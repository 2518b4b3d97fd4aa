/*
 * Pairs a library book summary with a selected flag for a book-selection list, plus an id drawn
 * from UniqueIdGenerator at creation.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.library.LibraryBookSummaryModel;

import app.storage.UniqueIdGenerator;

public class BaseSelectBookModel {
    private final int id = UniqueIdGenerator.generateId();


    private LibraryBookSummaryModel book;
    private boolean selected;


    /**
     * Both the book and the flag can be replaced later through setters; the id cannot.
     */
    public BaseSelectBookModel(LibraryBookSummaryModel book, boolean selected) {
        this.book = book;
        this.selected = selected;
    }


    public LibraryBookSummaryModel getBook() {
        return this.book;
    }


    public int getId() {
        return this.id;
    }


    public boolean isSelected() {
        return this.selected;
    }


    public void setBook(LibraryBookSummaryModel book) {
        this.book = book;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
