/*
 * Holds one community member: its own id, the community and topic ids it belongs to, a guest flag,
 * names, a thumbnail image and a nested CommunityUserModel payload. Values go in through the
 * setters and come out through the getters. The only computed result is the null-to-empty default
 * for the two name getters. equals and hashCode are built from the same nine fields, so the
 * equals/hashCode contract holds, while automatedCommunityUserId is left out of both and of
 * toString.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.ImageModel;
import com.solvoto.devel.model.community.CommunityUserModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CommunityUser {
    private int id;

    private int communityId;

    private int topicId;

    private boolean guest;

    private String username;
    private String firstName;
    private String lastName;
    private ImageModel profilePicThumbnail;
    private CommunityUserModel data;
    /**
     * Not part of equals, hashCode or toString, so two users that differ only in this value
     * compare equal and hash alike.
     */
    private int automatedCommunityUserId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of any subclass
        // never equals a plain CommunityUser, and the reverse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CommunityUser that = (CommunityUser) o;

        // EqualsBuilder compares each appended pair in turn and stays false once any pair differs.
        // Object fields go through their own equals, and two nulls count as equal.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(id, that.id);
        builder.append(communityId, that.communityId);
        builder.append(topicId, that.topicId);
        builder.append(guest, that.guest);
        builder.append(username, that.username);
        builder.append(firstName, that.firstName);
        builder.append(lastName, that.lastName);
        builder.append(profilePicThumbnail, that.profilePicThumbnail);
        builder.append(data, that.data);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Starts from 17, then for each appended value multiplies the running total by 37 and adds
        // that value's hash, so the order of appends fixes the result; e.g. id 5 as the first
        // value gives 17*37+5 = 634 before the next field is added.
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(id);
        builder.append(communityId);
        builder.append(topicId);
        builder.append(guest);
        builder.append(username);
        builder.append(firstName);
        builder.append(lastName);
        builder.append(profilePicThumbnail);
        builder.append(data);
        return builder.toHashCode();
    }

    public int getAutomatedCommunityUserId() {
        return automatedCommunityUserId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public CommunityUserModel getData() {
        return data;
    }

    /**
     * Returns an empty string instead of null, but equals, hashCode and toString read the raw
     * field, so a null name and an empty name still make two objects unequal.
     */
    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public ImageModel getProfilePicThumbnail() {
        return profilePicThumbnail;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setAutomatedCommunityUserId(int automatedCommunityUserId) {
        this.automatedCommunityUserId = automatedCommunityUserId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setData(CommunityUserModel data) {
        this.data = data;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfilePicThumbnail(ImageModel profilePicThumbnail) {
        this.profilePicThumbnail = profilePicThumbnail;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Prints the raw name fields, so a null name shows as null here even though the getters return
     * an empty string; data is not printed.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CommunityUser{")
                .append("id=").append(id)
                .append(", communityId=").append(communityId)
                .append(", topicId=").append(topicId)
                .append(", guest=").append(guest)
                .append(", username='").append(username).append('\'')
                .append(", firstName='").append(firstName).append('\'')
                .append(", lastName='").append(lastName).append('\'')
                .append(", profilePicThumbnail=").append(profilePicThumbnail)
                .append('}');
        return sb.toString();
    }
}
