/*
 * Holds one contact entry scoped to a session user and a book: its ids, a match string with the
 * profile field id it came from, a subtitle, profile configuration and picture models, a user
 * summary, a list of profile field values, a pending field request count and an archived flag. The
 * class only stores and returns these values through paired getters and setters. Equality and
 * hashing both cover all twelve fields in the same order, so two contacts are equal exactly when
 * every field matches.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.contact.ProfilePictureModel;
import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.user.BookUserProfileConfigResponseHashModel;
import com.solvoto.devel.model.user.UserProfileFieldValue;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Contact {
    private int id;
    private int sessionUserId;
    private int bookId;
    private int matchProfileFieldId;
    private String matchString;
    private String subtitle;
    private BookUserProfileConfigResponseHashModel profileConfigHashModel;
    private ProfilePictureModel profilePicture;
    private UserSummaryModel user;
    /**
     * Stored and returned as the same list object, with no copy. Elements are compared by equals
     * and in order, so changing an element or the list order changes equality.
     */
    private ArrayList<UserProfileFieldValue> profileFieldValues;
    private int pendingFieldRequestCount;
    private boolean archived;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any object whose runtime class is not exactly Contact, including
        // subclasses.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Contact contact = (Contact) o;

        // All twelve fields are appended, and the first mismatching pair makes isEquals() false.
        // List fields compare element by element through ArrayList.equals.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(id, contact.id);
        builder.append(sessionUserId, contact.sessionUserId);
        builder.append(bookId, contact.bookId);
        builder.append(matchProfileFieldId, contact.matchProfileFieldId);
        builder.append(matchString, contact.matchString);
        builder.append(subtitle, contact.subtitle);
        builder.append(profileConfigHashModel, contact.profileConfigHashModel);
        builder.append(profilePicture, contact.profilePicture);
        builder.append(user, contact.user);
        builder.append(profileFieldValues, contact.profileFieldValues);
        builder.append(pendingFieldRequestCount, contact.pendingFieldRequestCount);
        builder.append(archived, contact.archived);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Uses seed 17 and multiplier 37, and each append computes total = total*37 + hash(value).
        // For a boolean the builder adds 0 when true and 1 when false, so archived=false
        // contributes 1 at the last step.
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(id);
        builder.append(sessionUserId);
        builder.append(bookId);
        builder.append(matchProfileFieldId);
        builder.append(matchString);
        builder.append(subtitle);
        builder.append(profileConfigHashModel);
        builder.append(profilePicture);
        builder.append(user);
        builder.append(profileFieldValues);
        builder.append(pendingFieldRequestCount);
        builder.append(archived);
        return builder.toHashCode();
    }

    /**
     * Boolean accessor named with get rather than is, unlike the is-style boolean accessors of the
     * other models in this package.
     */
    public boolean getArchived() {
        return archived;
    }

    public int getBookId() {
        return bookId;
    }

    public int getId() {
        return id;
    }

    public int getMatchProfileFieldId() {
        return matchProfileFieldId;
    }

    public String getMatchString() {
        return matchString;
    }

    public int getPendingFieldRequestCount() {
        return pendingFieldRequestCount;
    }

    public BookUserProfileConfigResponseHashModel getProfileConfigHashModel() {
        return profileConfigHashModel;
    }

    /**
     * Returns the held list itself. Mutating it while the contact is a key in a hash-based
     * collection changes hashCode and can make the entry unreachable.
     */
    public ArrayList<UserProfileFieldValue> getProfileFieldValues() {
        return profileFieldValues;
    }

    public ProfilePictureModel getProfilePicture() {
        return profilePicture;
    }

    public int getSessionUserId() {
        return sessionUserId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public UserSummaryModel getUser() {
        return user;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMatchProfileFieldId(int matchProfileFieldId) {
        this.matchProfileFieldId = matchProfileFieldId;
    }

    public void setMatchString(String matchString) {
        this.matchString = matchString;
    }

    public void setPendingFieldRequestCount(int pendingFieldRequestCount) {
        this.pendingFieldRequestCount = pendingFieldRequestCount;
    }

    public void setProfileConfigHashModel(BookUserProfileConfigResponseHashModel profileConfigHashModel) {
        this.profileConfigHashModel = profileConfigHashModel;
    }

    public void setProfileFieldValues(ArrayList<UserProfileFieldValue> profileFieldValues) {
        this.profileFieldValues = profileFieldValues;
    }

    public void setProfilePicture(ProfilePictureModel profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setSessionUserId(int sessionUserId) {
        this.sessionUserId = sessionUserId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUser(UserSummaryModel user) {
        this.user = user;
    }
}
