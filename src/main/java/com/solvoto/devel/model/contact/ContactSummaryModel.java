/*
 * Compact per-contact row data: user summary, picture, subtitle, match info, an optional community
 * topic id and unread and pending counts. Archived and pending count get the same null defaults as
 * in the details model; every other field comes back exactly as stored.
 */
package com.solvoto.devel.model.contact;

import com.solvoto.devel.model.session.UserSummaryModel;

public class ContactSummaryModel {
    private Boolean archived;
    private int matchProfileFieldId;
    private String matchString;
    /**
     * Boxed Integer, so it can be null, and getCommunityTopicId then returns null, not 0.
     */
    private Integer communityTopicId;
    private Integer pendingFieldRequestCount;
    private ProfilePictureModel profilePicture;
    private String subtitle;
    /**
     * Unlike pendingFieldRequestCount, its getter applies no default, so callers must handle null
     * before doing arithmetic on it.
     */
    private Integer unreadMessageCount;
    private UserSummaryModel user;

    /**
     * Null or unset reads as false, so the returned Boolean is never null.
     */
    public Boolean getArchived() {
        return archived != null ? archived : false;
    }

    public Integer getCommunityTopicId() {
        return communityTopicId;
    }

    public int getMatchProfileFieldId() {
        return matchProfileFieldId;
    }

    public String getMatchString() {
        return matchString;
    }

    /**
     * Null reads as 0, so a count that was never set behaves like no pending requests.
     */
    public Integer getPendingFieldRequestCount() {
        return pendingFieldRequestCount != null ? pendingFieldRequestCount : 0;
    }

    public ProfilePictureModel getProfilePicture() {
        return profilePicture;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public UserSummaryModel getUser() {
        return user;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public void setCommunityTopicId(Integer communityTopicId) {
        this.communityTopicId = communityTopicId;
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

    public void setProfilePicture(ProfilePictureModel profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUnreadMessageCount(Integer unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public void setUser(UserSummaryModel user) {
        this.user = user;
    }
}
