/*
 * Groups a book's poster parts: the book id, a section container model, and two attachment models
 * for the background image, one of them for mobile. Fields are only stored and returned through
 * getters and setters. equals and hashCode both take all four fields in the same order, and either
 * image may be null, which both builders accept.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.SectionContainerModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Poster {
    private int bookId;
    private SectionContainerModel sectionContainer;
    private AttachmentModel backgroundImage;
    private AttachmentModel mobileBackgroundImage;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and subclasses, since it compares exact runtime classes.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Poster poster = (Poster) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(bookId, poster.bookId);
        builder.append(sectionContainer, poster.sectionContainer);
        builder.append(backgroundImage, poster.backgroundImage);
        builder.append(mobileBackgroundImage, poster.mobileBackgroundImage);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // With seed 17 and multiplier 37, a null field adds nothing and only multiplies the total.
        // A poster with both images null therefore hashes as ((17*37+bookId)*37+h)*37*37, where h
        // is the section container's hash.
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(bookId);
        builder.append(sectionContainer);
        builder.append(backgroundImage);
        builder.append(mobileBackgroundImage);
        return builder.toHashCode();
    }

    public AttachmentModel getBackgroundImage() {
        return backgroundImage;
    }

    public int getBookId() {
        return bookId;
    }

    public AttachmentModel getMobileBackgroundImage() {
        return mobileBackgroundImage;
    }

    public SectionContainerModel getSectionContainer() {
        return sectionContainer;
    }

    public void setBackgroundImage(AttachmentModel backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setMobileBackgroundImage(AttachmentModel mobileBackgroundImage) {
        this.mobileBackgroundImage = mobileBackgroundImage;
    }

    public void setSectionContainer(SectionContainerModel sectionContainer) {
        this.sectionContainer = sectionContainer;
    }
}
