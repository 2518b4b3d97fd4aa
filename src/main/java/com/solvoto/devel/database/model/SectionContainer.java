package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.SectionModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Sections for one book. Unlike Content and LibrarySummary, the list has no initial value.
 */
public class SectionContainer {
    private int id;
    private int bookId;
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

        a builder = new a();
        builder.a(id, that.id);
        builder.a(bookId, that.bookId);
        builder.c(sections, that.sections);
        return builder.a;
    }

    @Override
    public int hashCode() {
        b builder = new b(17, 37);
        builder.a(id);
        builder.a(bookId);
        builder.c(sections);
        return builder.a;
    }

    public int getBookId() {
        return bookId;
    }

    public int getId() {
        return id;
    }

    public ArrayList<SectionModel> getSections() {
        // Null until setSections is called; after that it returns the live list, not a copy.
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
