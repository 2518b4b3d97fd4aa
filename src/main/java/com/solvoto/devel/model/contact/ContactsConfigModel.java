/*
 * Configuration for contacts: a nested community config, switches for direct messaging and video
 * calls, and the profile field id used for a contact's subtitle.
 */
package com.solvoto.devel.model.contact;

import com.solvoto.devel.model.community.CommunityConfigModel;

public class ContactsConfigModel {
    private CommunityConfigModel communityConfig;
    /**
     * Primitive booleans default to false, so both direct messaging and video calls read as off
     * until set.
     */
    private boolean directMessagingEnabled;
    /**
     * Primitive int, so an unset subtitle field id reads as 0 rather than null.
     */
    private int subtitleProfileFieldId;
    private boolean videoCallsEnabled;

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
