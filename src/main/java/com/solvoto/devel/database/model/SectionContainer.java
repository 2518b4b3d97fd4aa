/*
 * Holds a book's ordered list of section models together with the container id and book id. Values
 * only pass through getters and setters, and equals and hashCode both use all three fields.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.SectionModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SectionContainer {
    private int id;
    private int bookId;
    /**
     * Not initialised, so it is null until setSections is called and getSections can return null.
     * Two containers with null sections still compare equal.
     */
    private ArrayList<SectionModel> sections;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SectionContainer that = (SectionContainer) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(id, that.id);
        builder.append(bookId, that.bookId);
        // Sections compare element by element and in order.
        builder.append(sections, that.sections);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(id);
        builder.append(bookId);
        builder.append(sections);
        return builder.toHashCode();
    }

    public int getBookId() {
        return bookId;
    }

    public int getId() {
        return id;
    }

    public ArrayList<SectionModel> getSections() {
        return sections;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSections(ArrayList<SectionModel> sections) {
        this.sections = sections;
    }
}
