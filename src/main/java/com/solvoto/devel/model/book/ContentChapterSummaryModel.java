/*
 * Summarises one chapter as an id, a title and its page summaries.
 */
package com.solvoto.devel.model.book;

import java.util.ArrayList;

public class ContentChapterSummaryModel {
    private int id;

    /**
     * Begins as an empty list. getPages hands out this same list, so callers that add to it change
     * the model.
     */
    private ArrayList<ContentChapterPageSummaryModel> pages = new ArrayList<ContentChapterPageSummaryModel>();

    private String title;

    public int getId() {
        return id;
    }

    public ArrayList<ContentChapterPageSummaryModel> getPages() {
        return pages;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPages(ArrayList<ContentChapterPageSummaryModel> pages) {
        this.pages = pages;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
