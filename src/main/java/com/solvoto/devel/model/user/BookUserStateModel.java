/*
 * Mutable holder for one user's state on a book: away message settings, a contacts notification
 * flag, assignment and expiry values, an author flag, profile field values, location sharing
 * status and a video call ring count. Every field is read and written only through plain
 * accessors, with no validation or derivation. In particular, daysUntilExpire is not computed from
 * dateExpires here and may disagree with it.
 */
package com.solvoto.devel.model.user;

import com.solvoto.devel.model.book.AttachmentModel;

import java.util.ArrayList;

public class BookUserStateModel {

    private AttachmentModel awayMessageAttachment;

    private boolean awayMessageEnabled;

    private boolean contactsNotificationsEnabled;

    /**
     * dateAssigned and dateExpires are raw long values whose unit this class does not fix, and
     * nothing here checks that one comes before the other.
     */
    private long dateAssigned;

    private long dateExpires;

    /**
     * The setter accepts any int, including zero and negative values.
     */
    private int daysUntilExpire;

    private boolean displayRegistrationPage;

    /**
     * The getter is isAuthor() and the setter is setAuthor(), so bean-style tools see a property
     * named author even though the field is named isAuthor.
     */
    private boolean isAuthor;

    /**
     * The list reference is stored and returned as is, so a caller that mutates the returned list
     * changes this object's state. It is null until it is set.
     */
    private ArrayList<UserProfileFieldValue> profileFields;

    private UserLocationStatusModel userLocationSharingStatus;

    /**
     * Any int is accepted, including zero and negative values.
     */
    private int videoCallRingCount;

    public AttachmentModel getAwayMessageAttachment() {
        return awayMessageAttachment;
    }

    public long getDateAssigned() {
        return dateAssigned;
    }

    public long getDateExpires() {
        return dateExpires;
    }

    public int getDaysUntilExpire() {
        return daysUntilExpire;
    }

    public ArrayList<UserProfileFieldValue> getProfileFields() {
        return profileFields;
    }

    public UserLocationStatusModel getUserLocationSharingStatus() {
        return userLocationSharingStatus;
    }

    public int getVideoCallRingCount() {
        return videoCallRingCount;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public boolean isAwayMessageEnabled() {
        return awayMessageEnabled;
    }

    public boolean isContactsNotificationsEnabled() {
        return contactsNotificationsEnabled;
    }

    public boolean isDisplayRegistrationPage() {
        return displayRegistrationPage;
    }

    public void setAuthor(boolean isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void setAwayMessageAttachment(AttachmentModel awayMessageAttachment) {
        this.awayMessageAttachment = awayMessageAttachment;
    }

    public void setAwayMessageEnabled(boolean awayMessageEnabled) {
        this.awayMessageEnabled = awayMessageEnabled;
    }

    public void setContactsNotificationsEnabled(boolean contactsNotificationsEnabled) {
        this.contactsNotificationsEnabled = contactsNotificationsEnabled;
    }

    public void setDateAssigned(long dateAssigned) {
        this.dateAssigned = dateAssigned;
    }

    public void setDateExpires(long dateExpires) {
        this.dateExpires = dateExpires;
    }

    public void setDaysUntilExpire(int daysUntilExpire) {
        this.daysUntilExpire = daysUntilExpire;
    }

    public void setDisplayRegistrationPage(boolean displayRegistrationPage) {
        this.displayRegistrationPage = displayRegistrationPage;
    }

    public void setProfileFields(ArrayList<UserProfileFieldValue> profileFields) {
        this.profileFields = profileFields;
    }

    public void setUserLocationSharingStatus(UserLocationStatusModel userLocationSharingStatus) {
        this.userLocationSharingStatus = userLocationSharingStatus;
    }

    public void setVideoCallRingCount(int videoCallRingCount) {
        this.videoCallRingCount = videoCallRingCount;
    }

}
