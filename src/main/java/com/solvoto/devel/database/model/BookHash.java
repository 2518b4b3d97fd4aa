package com.solvoto.devel.database.model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents book configuration hashes for a specific book.
 */
public class BookHash {
    /**
     * Each field holds a hash string as given to its setter. This class never computes or checks
     * one, so a field left unset stays null, and two nulls count as matching in equals.
     */
    private String bookConfigHash;
    /**
     * The only field that is not a hash string. Two instances for the same book are still unequal
     * if any hash string differs.
     */
    public int bookId;
    private String collaborateConfigHash;
    private String contactsConfigHash;
    private String contentConfigHash;
    private String contentHash;
    private String forumConfigHash;

    private String posterHash;
    private String supportConfigHash;
    private String tutorialsHash;
    private String userProfileConfigHash;
    private String userStateHash;


    /**
     * Compares the book ID and all stored hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so an instance of a subclass never equals a
        // BookHash. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        BookHash that = (BookHash) o;

        // Every field is compared, so one changed hash string is enough to make two instances for
        // the same book unequal. A field added to the class must be appended here and in hashCode,
        // or equal objects could hash differently.
        return new EqualsBuilder().append(this.bookId, that.bookId)
                .append(this.bookConfigHash, that.bookConfigHash)
                .append(this.collaborateConfigHash, that.collaborateConfigHash)
                .append(this.contactsConfigHash, that.contactsConfigHash)
                .append(this.contentConfigHash, that.contentConfigHash)
                .append(this.contentHash, that.contentHash)
                .append(this.forumConfigHash, that.forumConfigHash)
                .append(this.posterHash, that.posterHash)
                .append(this.supportConfigHash, that.supportConfigHash)
                .append(this.tutorialsHash, that.tutorialsHash)
                .append(this.userProfileConfigHash, that.userProfileConfigHash)
                .append(this.userStateHash, that.userStateHash)
                .isEquals();
    }

    /**
     * Hash of the book ID and all stored hashes.
     */
    @Override
    public int hashCode() {
        // Fields are appended in a different order than in equals. That is harmless because both
        // use the same set of fields. Each step computes total * 37 + value, starting from 17, and
        // a null string adds 0, so reordering changes the resulting number but not correctness.
        // Every field has a setter, so an instance used as a HashMap key or HashSet element must
        // not be changed afterwards, or it can no longer be found.
        return new HashCodeBuilder(17, 37).append(bookId)
                .append(userProfileConfigHash)
                .append(userStateHash)
                .append(posterHash)
                .append(collaborateConfigHash)
                .append(forumConfigHash)
                .append(supportConfigHash)
                .append(contentHash)
                .append(contactsConfigHash)
                .append(contentConfigHash)
                .append(bookConfigHash)
                .append(tutorialsHash)
                .toHashCode();
    }

    /**
     * Return the stored book configuration hash.
     */
    public String getBookConfigHash() {
        return bookConfigHash;
    }

    /**
     * Return the ID of the book that these hashes pertain to.
     */
    public int getBookId() {
        return bookId;
    }

    /**
     * Return the stored collaboration configuration hash.
     */
    public String getCollaborateConfigHash() {
        return collaborateConfigHash;
    }

    /**
     * Return the stored contacts configuration hash.
     */
    public String getContactsConfigHash() {
        return contactsConfigHash;
    }

    /**
     * Return the stored content configuration hash.
     */
    public String getContentConfigHash() {
        return contentConfigHash;
    }

    /**
     * Return the stored content hash.
     */
    public String getContentHash() {
        return contentHash;
    }

    /**
     * Return the stored forum configuration hash.
     */
    public String getForumConfigHash() {
        return forumConfigHash;
    }

    /**
     * Return the stored poster hash.
     */
    public String getPosterHash() {
        return posterHash;
    }

    /**
     * Return the stored support configuration hash.
     */
    public String getSupportConfigHash() {
        return supportConfigHash;
    }

    /**
     * Return the stored tutorials hash.
     */
    public String getTutorialsHash() {
        return tutorialsHash;
    }

    /**
     * Return the stored user profile configuration hash.
     */
    public String getUserProfileConfigHash() {
        return userProfileConfigHash;
    }

    /**
     * Return the stored user state hash.
     */
    public String getUserStateHash() {
        return userStateHash;
    }

    /**
     * Set the book configuration hash.
     */
    public void setBookConfigHash(String bookConfigHash) {
        this.bookConfigHash = bookConfigHash;
    }

    /**
     * Set the ID of the book that these hashes pertain to.
     */
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Set the collaboration configuration hash.
     */
    public void setCollaborateConfigHash(String collaborateConfigHash) {
        this.collaborateConfigHash = collaborateConfigHash;
    }

    /**
     * Set the contacts configuration hash.
     */
    public void setContactsConfigHash(String contactsConfigHash) {
        this.contactsConfigHash = contactsConfigHash;
    }

    /**
     * Set the content configuration hash.
     */
    public void setContentConfigHash(String contentConfigHash) {
        this.contentConfigHash = contentConfigHash;
    }

    /**
     * Set the content hash.
     */
    public void setContentHash(String contentHash) {
        this.contentHash = contentHash;
    }

    /**
     * Set the forum configuration hash.
     */
    public void setForumConfigHash(String forumConfigHash) {
        this.forumConfigHash = forumConfigHash;
    }

    /**
     * Set the poster hash.
     */
    public void setPosterHash(String posterHash) {
        this.posterHash = posterHash;
    }

    /**
     * Set the support configuration hash.
     */
    public void setSupportConfigHash(String supportConfigHash) {
        this.supportConfigHash = supportConfigHash;
    }

    /**
     * Set the tutorials hash.
     */
    public void setTutorialsHash(String tutorialsHash) {
        this.tutorialsHash = tutorialsHash;
    }

    /**
     * Set the user profile configuration hash.
     */
    public void setUserProfileConfigHash(String userProfileConfigHash) {
        this.userProfileConfigHash = userProfileConfigHash;
    }

    /**
     * Set the user state hash.
     */
    public void setUserStateHash(String userStateHash) {
        this.userStateHash = userStateHash;
    }
}
