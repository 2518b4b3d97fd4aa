package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.user.UserLocationStatusModel;
import com.solvoto.devel.model.user.UserProfileFieldValue;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Represents the state of a specific user in a specific book.
 */
public class BookUserState {
    private AttachmentModel awayMessageAttachment;
    private boolean awayMessageEnabled;
    private int bookId;
    private boolean contactsNotificationsEnabled;
    private long dateAssigned;
    private long dateExpires;
    /**
     * Stored and compared on its own. Nothing in this class derives it from dateAssigned or
     * dateExpires or keeps them consistent.
     */
    private int daysUntilExpire;
    private boolean displayRegistrationPage;
    private boolean isAuthor;
    /**
     * Starts as null, unlike the list in BookUserProfileConfig. getProfileFields returns null
     * until setProfileFields is called.
     */
    private ArrayList<UserProfileFieldValue> profileFields;
    private int userId;
    private UserLocationStatusModel userLocationSharingStatus;
    private int videoCallRingCount;

    /**
     * Compares all fields of the book user state.
     */
    @Override
    public boolean equals(Object o) {
        // Nested form of the usual check. The same reference is equal, and null or another class
        // is unequal. Otherwise every field is compared.
        if (this != o) {
            if (o != null && this.getClass() == o.getClass()) {
                BookUserState bus = (BookUserState) o;
                // The ten primitive fields compare with ==. The three object fields go through
                // Objects.equals, which treats two nulls as equal and otherwise uses the objects'
                // own equals. profileFields compares element by element, in order.
                return this.bookId == bus.bookId && this.userId == bus.userId && this.daysUntilExpire == bus.daysUntilExpire && this.videoCallRingCount == bus.videoCallRingCount && this.dateAssigned == bus.dateAssigned && this.dateExpires == bus.dateExpires && this.isAuthor == bus.isAuthor && this.contactsNotificationsEnabled == bus.contactsNotificationsEnabled && this.awayMessageEnabled == bus.awayMessageEnabled && this.displayRegistrationPage == bus.displayRegistrationPage && Objects.equals(this.userLocationSharingStatus, bus.userLocationSharingStatus) && Objects.equals(this.awayMessageAttachment, bus.awayMessageAttachment) && Objects.equals(this.profileFields, bus.profileFields);
            }
            return false;
        }
        return true;
    }

    /**
     * Return the user's away message attachment.
     */
    public AttachmentModel getAwayMessageAttachment() {
        return awayMessageAttachment;
    }

    /**
     * Return the book ID of the book that this state pertains to.
     */
    public int getBookId() {
        return bookId;
    }

    /**
     * Return the date that the user was assigned.
     */
    public long getDateAssigned() {
        return dateAssigned;
    }

    /**
     * Return the expiration date for this user's access to the book.
     */
    public long getDateExpires() {
        return dateExpires;
    }

    /**
     * Return the amount of days until the user's access to the book expires.
     */
    public int getDaysUntilExpire() {
        return daysUntilExpire;
    }

    /**
     * Return the collection of user profile field values for this book and user.
     */
    public ArrayList<UserProfileFieldValue> getProfileFields() {
        // Returns the held list, or null if never set. Changes made through it alter equals and
        // hashCode.
        return profileFields;
    }

    /**
     * Return the user ID that this state pertains to.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Return the user location sharing status model.
     */
    public UserLocationStatusModel getUserLocationSharingStatus() {
        return userLocationSharingStatus;
    }

    /**
     * Return the video call ring count.
     */
    public int getVideoCallRingCount() {
        return videoCallRingCount;
    }

    /**
     * Must list the same thirteen fields as equals. Objects.hash boxes each value and folds them
     * as 31 * h + element hash, starting from 1, so null fields add 0 and the order here decides
     * the result. Changing a field while the instance sits in a hash-based collection makes it
     * unfindable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(bookId, userId, daysUntilExpire, videoCallRingCount, dateAssigned, dateExpires, isAuthor, contactsNotificationsEnabled, awayMessageEnabled, displayRegistrationPage, userLocationSharingStatus, awayMessageAttachment, profileFields);
    }

    /**
     * Return whether or not the user is a book author.
     */
    public boolean isAuthor() {
        return isAuthor;
    }

    /**
     * Return whether or not the user has away messages enabled.
     */
    public boolean isAwayMessageEnabled() {
        return awayMessageEnabled;
    }

    /**
     * Return whether or not contacts notifications are enabled.
     */
    public boolean isContactsNotificationsEnabled() {
        return contactsNotificationsEnabled;
    }

    /**
     * Return whether or not to display the registration page to the user.
     */
    public boolean isDisplayRegistrationPage() {
        return displayRegistrationPage;
    }

    /**
     * Set whether or not the user is a book author.
     */
    public void setAuthor(boolean author) {
        // The field is named isAuthor, so the setter is setAuthor and the getter is isAuthor().
        isAuthor = author;
    }

    /**
     * Set the away message attachment.
     */
    public void setAwayMessageAttachment(AttachmentModel awayMessageAttachment) {
        this.awayMessageAttachment = awayMessageAttachment;
    }

    /**
     * Set whether or not the user has away messages enabled.
     */
    public void setAwayMessageEnabled(boolean awayMessageEnabled) {
        this.awayMessageEnabled = awayMessageEnabled;
    }

    /**
     * Set the book ID.
     */
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Set whether or not contacts notifications are enabled.
     */
    public void setContactsNotificationsEnabled(boolean contactsNotificationsEnabled) {
        this.contactsNotificationsEnabled = contactsNotificationsEnabled;
    }

    /**
     * Set the date assigned.
     */
    public void setDateAssigned(long dateAssigned) {
        this.dateAssigned = dateAssigned;
    }

    /**
     * Set the expiration date.
     */
    public void setDateExpires(long dateExpires) {
        this.dateExpires = dateExpires;
    }

    /**
     * Set the days until expire setting.
     */
    public void setDaysUntilExpire(int daysUntilExpire) {
        this.daysUntilExpire = daysUntilExpire;
    }

    /**
     * Set whether or not to display the registration page.
     */
    public void setDisplayRegistrationPage(boolean displayRegistrationPage) {
        this.displayRegistrationPage = displayRegistrationPage;
    }

    /**
     * Set the user profile field values.
     */
    public void setProfileFields(ArrayList<UserProfileFieldValue> profileFields) {
        this.profileFields = profileFields;
    }

    /**
     * Set the user ID.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Set the user location sharing status model.
     */
    public void setUserLocationSharingStatus(UserLocationStatusModel userLocationSharingStatus) {
        this.userLocationSharingStatus = userLocationSharingStatus;
    }

    /**
     * Set the video call ring count.
     */
    public void setVideoCallRingCount(int videoCallRingCount) {
        this.videoCallRingCount = videoCallRingCount;
    }
}
