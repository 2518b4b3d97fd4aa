/*
 * Describes one entry in a book's table of contents, shown as a tree page, a grid item, a default
 * or compact list item, or a separator. The three constructors fill different sets of fields, and
 * there are no setters, so every value is fixed once built. Fields a constructor does not set keep
 * Java defaults: 0 for the page id and sizes, null for the title and image, and false for
 * hideTitles.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.book.ImageModel;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseBookContentsModel {
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int GRID_ITEM = 1;
    public static final int LIST_COMPACT_ITEM = 3;
    public static final int LIST_DEFAULT_ITEM = 2;
    public static final int SEPARATOR = 4;
    public static final int TREE_PAGE = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface BookContentsViewType {

    }

    private final int id;
    private int pageId;
    private String pageTitle;
    private boolean hideTitles;
    private int width;
    private int height;
    private ImageModel tocImage;
    private final int viewType;

    /**
     * Used for rows with no page data, such as SEPARATOR; getPageId() then returns 0 and
     * getPageTitle() returns null.
     */
    public BaseBookContentsModel(@BookContentsViewType int viewType) {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = viewType;
    }

    /**
     * Full form for image-bearing rows; width and height are stored as given, with no check
     * against the image.
     */
    public BaseBookContentsModel(@BookContentsViewType int viewType, int pageId, String pageTitle, ImageModel image, int width, int height, boolean hideTitles) {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = viewType;

        this.pageId = pageId;
        this.pageTitle = pageTitle;
        this.tocImage = image;
        this.width = width;
        this.height = height;
        this.hideTitles = hideTitles;
    }

    /**
     * Always a TREE_PAGE row, so no image, size or hideTitles value is set.
     */
    public BaseBookContentsModel(int pageId, String pageTitle) {
        this.id = UniqueIdGenerator.nextId();
        this.viewType = TREE_PAGE;

        this.pageId = pageId;
        this.pageTitle = pageTitle;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getPageId() {
        return pageId;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public ImageModel getTocImage() {
        return tocImage;
    }

    public int getViewType() {
        return viewType;
    }

    public int getWidth() {
        return width;
    }

    public boolean isHideTitles() {
        return hideTitles;
    }
}
