/*
 * Summarises one user's library: the user id, a list of shelf summaries, and flags for incomplete
 * registration and for whether to show a mobile ad. Values are stored and read back unchanged, and
 * equals and hashCode both use all four fields in the same order.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.library.LibraryShelfSummaryModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LibrarySummary {
    private int userId;
    /**
     * Initialised to an empty list, so getShelves never returns null for a new instance.
     * setShelves can still replace it with null, which equals then treats as equal only to another
     * null.
     */
    private ArrayList<LibraryShelfSummaryModel> shelves = new ArrayList<>();
    private boolean registrationIncomplete;
    private boolean showMobileAd;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LibrarySummary that = (LibrarySummary) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(userId, that.userId);
        builder.append(showMobileAd, that.showMobileAd);
        builder.append(registrationIncomplete, that.registrationIncomplete);
        // Shelf lists compare element by element and in order.
        builder.append(shelves, that.shelves);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(userId);
        builder.append(showMobileAd);
        builder.append(registrationIncomplete);
        builder.append(shelves);
        return builder.toHashCode();
    }

    public ArrayList<LibraryShelfSummaryModel> getShelves() {
        return shelves;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isRegistrationIncomplete() {
        return registrationIncomplete;
    }

    public boolean isShowMobileAd() {
        return showMobileAd;
    }

    public void setRegistrationIncomplete(boolean registrationIncomplete) {
        this.registrationIncomplete = registrationIncomplete;
    }

    public void setShelves(ArrayList<LibraryShelfSummaryModel> shelves) {
        this.shelves = shelves;
    }

    public void setShowMobileAd(boolean showMobileAd) {
        this.showMobileAd = showMobileAd;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
