/*
 * Row model for a library-organizing list that mixes shelf headers and book items, told apart by
 * viewType. Each constructor fixes the view type. The book constructor makes an ITEM tied to a
 * given shelfId. The two shelf constructors make a HEADER with a title and either a supplied
 * shelfId or one drawn from UniqueIdGenerator. Every instance also gets its own id from the same
 * generator when created, and that id is separate from shelfId.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.library.LibraryBookSummaryModel;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseOrganizeLibraryModel {
    public static final int HEADER = 0;
    public static final int ITEM = 1;
    /**
     * Retained only in source, so it marks viewType and getViewType as holding HEADER or ITEM but
     * has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrganizeLibraryViewType {}


    /**
     * Drawn once per instance at field initialization, before any constructor body runs.
     */
    private final int id = UniqueIdGenerator.generateId();
    @OrganizeLibraryViewType
    private final int viewType;


    /**
     * Set only by the book constructor, so header rows keep it null; title likewise stays null for
     * item rows.
     */
    private LibraryBookSummaryModel bookSummaryModel;
    private int shelfId;
    private String title;


    // Book constructor
    public BaseOrganizeLibraryModel(int shelfId, LibraryBookSummaryModel bookSummaryModel) {
        this.viewType = ITEM;
        this.shelfId = shelfId;
        this.bookSummaryModel = bookSummaryModel;
    }


    // New Shelf constructor
    public BaseOrganizeLibraryModel(String title) {
        // The new shelf's id is drawn from the same generator that supplies each row's id.
        this.shelfId = UniqueIdGenerator.generateId();
        this.viewType = HEADER;
        this.title = title;
    }


    // Existing Shelf constructor
    public BaseOrganizeLibraryModel(int shelfId, String title) {
        this.viewType = HEADER;
        this.shelfId = shelfId;
        this.title = title;
    }


    public LibraryBookSummaryModel getBookSummaryModel() {
        return this.bookSummaryModel;
    }


    public int getId() {
        return this.id;
    }


    public int getShelfId() {
        return this.shelfId;
    }


    public String getTitle() {
        return this.title;
    }


    @OrganizeLibraryViewType
    public int getViewType() {
        return this.viewType;
    }


    /**
     * shelfId and title can change after construction, unlike viewType and id.
     */
    public void setShelfId(int shelfId) {
        this.shelfId = shelfId;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
