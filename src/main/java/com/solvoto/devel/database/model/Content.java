/*
 * Holds a content record owned by a user: its id, the owning user id, an ordered list of chapter
 * models and a flag for whether it was created from the store. Getters and setters pass the values
 * through unchanged, and equals and hashCode cover all four fields.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.ContentChapterModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Content {
    private int id;
    private int userId;
    /**
     * Starts as an empty list, so a new Content never returns null chapters unless
     * setChapters(null) is called. The getter hands out this same list.
     */
    private ArrayList<ContentChapterModel> chapters = new ArrayList<>();
    private boolean createdFromStore;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Content content = (Content) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(id, content.id);
        builder.append(userId, content.userId);
        builder.append(createdFromStore, content.createdFromStore);
        // Compared with ArrayList.equals, so the same chapters in a different order make two
        // contents unequal.
        builder.append(chapters, content.chapters);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(id);
        builder.append(userId);
        builder.append(createdFromStore);
        builder.append(chapters);
        return builder.toHashCode();
    }

    public ArrayList<ContentChapterModel> getChapters() {
        return chapters;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCreatedFromStore() {
        return createdFromStore;
    }

    public void setChapters(ArrayList<ContentChapterModel> chapters) {
        this.chapters = chapters;
    }

    public void setCreatedFromStore(boolean createdFromStore) {
        this.createdFromStore = createdFromStore;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
