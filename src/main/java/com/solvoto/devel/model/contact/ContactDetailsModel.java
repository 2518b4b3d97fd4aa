/*
 * Holds the full details of one contact: the user summary, profile picture, profile field values,
 * a profile configuration hash model, archive state, search match info and a pending request
 * count. Two getters replace null with a default, so callers need no null check on those; every
 * other accessor passes its field through unchanged.
 */
package com.solvoto.devel.model.contact;

import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.user.BookUserProfileConfigResponseHashModel;
import com.solvoto.devel.model.user.UserProfileFieldValue;

import java.util.ArrayList;

public class ContactDetailsModel {
    private BookUserProfileConfigResponseHashModel profileConfigHashModel;
    /**
     * Held as a concrete ArrayList; the setter stores the caller's list reference itself, so later
     * changes to that list show through this model.
     */
    private ArrayList<UserProfileFieldValue> profileFieldValues;
    private ProfilePictureModel profilePicture;
    /**
     * Boxed so an absent value can stay null in the model; getArchived turns that null into false.
     */
    private Boolean archived;
    /**
     * Primitive int, so when unset it reads 0, which cannot be told apart from a real id of 0.
     */
    private int matchProfileFieldId;
    private String matchString;
    private Integer pendingFieldRequestCount;
    private String subtitle;
    private UserSummaryModel user;

    /**
     * Returns false when archived was never set or set to null; for example setArchived(null) then
     * getArchived() gives false, so the Boolean returned is never null.
     */
    public Boolean getArchived() {
        return archived != null ? archived : false;
    }

    public int getMatchProfileFieldId() {
        return matchProfileFieldId;
    }

    public String getMatchString() {
        return matchString;
    }

    /**
     * A null count reads as 0, so callers can add or compare it directly; a stored 3 comes back as
     * 3.
     */
    public Integer getPendingFieldRequestCount() {
        return pendingFieldRequestCount != null ? pendingFieldRequestCount : 0;
    }

    public BookUserProfileConfigResponseHashModel getProfileConfigHashModel() {
        return profileConfigHashModel;
    }

    public ArrayList<UserProfileFieldValue> getProfileFieldValues() {
        return profileFieldValues;
    }

    public ProfilePictureModel getProfilePicture() {
        return profilePicture;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public UserSummaryModel getUser() {
        return user;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public void setMatchProfileFieldId(int matchProfileFieldId) {
        this.matchProfileFieldId = matchProfileFieldId;
    }

    public void setMatchString(String matchString) {
        this.matchString = matchString;
    }

    public void setPendingFieldRequestCount(Integer pendingFieldRequestCount) {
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

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUser(UserSummaryModel user) {
        this.user = user;
    }
}
