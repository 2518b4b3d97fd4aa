package com.solvoto.devel.database.model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents the saved state of a book session for a specific user and book.
 */
public class BookSavedState {
    private int bookId;
    private int pageId;
    private String pageTitle;
    private int userId;
    private int videoPosition;

    /**
     * Compares all fields of the saved state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookSavedState that = (BookSavedState) o;

        // pageTitle is the only reference field. EqualsBuilder treats two null titles as equal and
        // a null title against a non-null one as unequal.
        return new EqualsBuilder().append(this.userId, that.userId)
                .append(this.bookId, that.bookId)
                .append(this.pageId, that.pageId)
                .append(this.videoPosition, that.videoPosition)
                .append(this.pageTitle, that.pageTitle)
                .isEquals();
    }

    /**
     * Hash of all fields of the saved state.
     */
    @Override
    public int hashCode() {
        // Same five fields as equals. For example, userId 1, zero bookId, pageId and
        // videoPosition, and a null pageTitle give ((((17*37+1)*37)*37)*37)*37 = 1180721430.
        return new HashCodeBuilder(17, 37).append(userId)
                .append(bookId)
                .append(pageId)
                .append(videoPosition)
                .append(pageTitle)
                .toHashCode();
    }

    /**
     * Return the ID of the book the user was accessing when they saved state.
     */
    public int getBookId() {
        return bookId;
    }

    /**
     * Return the page ID of the page the user was last viewing.
     */
    public int getPageId() {
        return pageId;
    }

    /**
     * Return the page title of the last viewed page.
     */
    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Return the user ID of the user that this state was saved for.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Return the saved video position.
     */
    public int getVideoPosition() {
        return videoPosition;
    }

    /**
     * Set the book ID.
     */
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Set the page ID.
     */
    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    /**
     * Set the page title.
     */
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Set the user ID.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Set the video position.
     */
    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }
}
