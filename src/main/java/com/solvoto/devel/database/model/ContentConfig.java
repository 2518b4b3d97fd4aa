/*
 * Stores a book's content settings: its own id, user and book ids, an owner book id, the author
 * bio and name, whether chapters are used, and a layout model. The class only holds these values
 * for callers through getters and setters. equals and hashCode each cover all eight fields, though
 * they append them in different orders.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.ContentConfigLayoutModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ContentConfig {
    private int id;
    private int userId;
    private int bookId;
    private String authorBio;
    private String authorName;
    private int ownerBookId;

    private boolean usesChapters;
    private ContentConfigLayoutModel layout;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ContentConfig that = (ContentConfig) o;

        // Append order here only decides which comparison runs first; the result is the same for
        // any order.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(id, that.id);
        builder.append(userId, that.userId);
        builder.append(bookId, that.bookId);
        builder.append(ownerBookId, that.ownerBookId);
        builder.append(usesChapters, that.usesChapters);
        builder.append(authorBio, that.authorBio);
        builder.append(authorName, that.authorName);
        builder.append(layout, that.layout);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eight fields as equals but in a different order, which matters only for
        // the hash value, so equal objects still hash alike. A field compared in equals but
        // missing here would be harmless. A field hashed here but not compared in equals would let
        // equal objects hash differently.
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(id);
        builder.append(userId);
        builder.append(bookId);
        builder.append(authorBio);
        builder.append(authorName);
        builder.append(ownerBookId);
        builder.append(usesChapters);
        builder.append(layout);
        return builder.toHashCode();
    }

    public String getAuthorBio() {
        return authorBio;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getBookId() {
        return bookId;
    }

    public int getId() {
        return id;
    }

    public ContentConfigLayoutModel getLayout() {
        return layout;
    }

    public int getOwnerBookId() {
        return ownerBookId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isUsesChapters() {
        return usesChapters;
    }

    public void setAuthorBio(String authorBio) {
        this.authorBio = authorBio;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLayout(ContentConfigLayoutModel layout) {
        this.layout = layout;
    }

    public void setOwnerBookId(int ownerBookId) {
        this.ownerBookId = ownerBookId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsesChapters(boolean usesChapters) {
        this.usesChapters = usesChapters;
    }
}
