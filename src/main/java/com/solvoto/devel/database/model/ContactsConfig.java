/*
 * Carries per-book contact settings: the book id, a nested community configuration, flags that
 * enable direct messaging and video calls, and the id of the profile field used as a subtitle.
 * Values are only stored and read back through getters and setters. equals and hashCode append the
 * same five fields in the same order, which differs from the order of declaration.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.community.CommunityConfigModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ContactsConfig {
    private int bookId;
    private CommunityConfigModel communityConfig;
    private boolean directMessagingEnabled;
    private int subtitleProfileFieldId;
    private boolean videoCallsEnabled;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any other runtime class, including subclasses.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ContactsConfig that = (ContactsConfig) o;

        // Once one pair differs, the builder skips the remaining comparisons; the order of appends
        // never changes the result.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(bookId, that.bookId);
        builder.append(subtitleProfileFieldId, that.subtitleProfileFieldId);
        builder.append(directMessagingEnabled, that.directMessagingEnabled);
        builder.append(videoCallsEnabled, that.videoCallsEnabled);
        builder.append(communityConfig, that.communityConfig);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // The hash depends on the order of appends. Swapping two appends here would change the
        // resulting values but still agree with equals, since both methods cover the same fields.
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(bookId);
        builder.append(subtitleProfileFieldId);
        builder.append(directMessagingEnabled);
        builder.append(videoCallsEnabled);
        builder.append(communityConfig);
        return builder.toHashCode();
    }

    public int getBookId() {
        return bookId;
    }

    public CommunityConfigModel getCommunityConfig() {
        return communityConfig;
    }

    public int getSubtitleProfileFieldId() {
        return subtitleProfileFieldId;
    }

    public boolean isDirectMessagingEnabled() {
        return directMessagingEnabled;
    }

    public boolean isVideoCallsEnabled() {
        return videoCallsEnabled;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCommunityConfig(CommunityConfigModel communityConfig) {
        this.communityConfig = communityConfig;
    }

    public void setDirectMessagingEnabled(boolean directMessagingEnabled) {
        this.directMessagingEnabled = directMessagingEnabled;
    }

    public void setSubtitleProfileFieldId(int subtitleProfileFieldId) {
        this.subtitleProfileFieldId = subtitleProfileFieldId;
    }

    public void setVideoCallsEnabled(boolean videoCallsEnabled) {
        this.videoCallsEnabled = videoCallsEnabled;
    }
}
