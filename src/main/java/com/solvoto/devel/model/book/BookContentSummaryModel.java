/*
 * Groups one book's id with three hash-wrapped models: its book configuration, content and content
 * configuration, where the setters store and the getters return the given references directly.
 */
package com.solvoto.devel.model.book;

/**
 * Mobile API BookContentSummaryModel.
 */
public class BookContentSummaryModel {
    private BookConfigHashModel bookConfig;
    private ContentHashModel content;
    private ContentConfigHashModel contentConfig;
    /**
     * Stays 0 until set, because the empty constructor assigns nothing; the three object fields
     * likewise stay null.
     */
    private int id;

    /**
     * Constructor for a BookContentSummaryModel.
     */
    public BookContentSummaryModel() {
    }

    /**
     * Returns the BookConfigHashModel, whose getData and getHash give the configuration and its
     * hash string.
     */
    public BookConfigHashModel getBookConfig() {
	    return bookConfig;
    }

    public ContentHashModel getContent() {
	    return content;
    }

    public ContentConfigHashModel getContentConfig() {
	    return contentConfig;
    }

    public int getId() {
	    return id;
    }

    public void setBookConfig(BookConfigHashModel bookConfig) {
	    this.bookConfig = bookConfig;
    }

    public void setContent(ContentHashModel content) {
	    this.content = content;
    }

    public void setContentConfig(ContentConfigHashModel contentConfig) {
	    this.contentConfig = contentConfig;
    }

    public void setId(int id) {
	    this.id = id;
    }
}
