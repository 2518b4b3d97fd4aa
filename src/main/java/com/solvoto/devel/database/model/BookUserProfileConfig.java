package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.UserProfileSectionConfigModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents a user profile configuration for a specific book and user.
 */
public class BookUserProfileConfig {
    private int bookId;
    private int userId;
    /**
     * Starts as an empty list rather than null, so a new instance can be iterated without a null
     * check. setSections can still replace it with null.
     */
    private ArrayList<UserProfileSectionConfigModel> sections = new ArrayList<>();

    /**
     * Compares the book ID, user ID and sections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookUserProfileConfig that = (BookUserProfileConfig) o;

        // sections is compared through ArrayList.equals: same size and equal elements in the same
        // order. The same sections in another order make two configs unequal.
        return new EqualsBuilder().append(this.bookId, that.bookId)
                .append(this.userId, that.userId)
                .append(this.sections, that.sections)
                .isEquals();
    }

    /**
     * Hash of the book ID, user ID and sections.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(bookId)
                .append(userId)
                .append(sections)
                .toHashCode();
    }

    /**
     * Return the ID of the book that this configuration belongs to.
     */
    public int getBookId() {
        return bookId;
    }

    /**
     * Return the sections of the user profile configuration.
     */
    public ArrayList<UserProfileSectionConfigModel> getSections() {
        // Returns the held list itself, so adding to it changes this object's equals and hashCode.
        return sections;
    }

    /**
     * Return the ID of the user that this configuration belongs to.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Set the book ID.
     */
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Set the user profile sections.
     */
    public void setSections(ArrayList<UserProfileSectionConfigModel> sections) {
        this.sections = sections;
    }

    /**
     * Set the user ID.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
