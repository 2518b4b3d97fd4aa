/*
 * Holds one chat list entry: the entity it points to by id and type id, a title and subtitle,
 * privacy and sort values, the owning user summary, per-user state, and whether a conference is
 * running. It only stores the values set on it; none of its members derive or check anything.
 */
package com.solvoto.devel.model.chat;

import com.solvoto.devel.model.session.UserSummaryModel;

public class ChatItemModel {

    /**
     * The int ids read 0 when never set, so a 0 cannot be told apart from a missing value here.
     */
    private int entityId;
    private int entityTypeId;
    /**
     * Nested list model; null until setItemList is called.
     */
    private ChatItemListModel itemList;
    private int privacyTypeId;
    /**
     * Stored only; nothing in this class sorts by it.
     */
    private int sortOrder;
    private String subtitle;
    /**
     * Kept apart from subtitle; the text and its input type id are set separately.
     */
    private int subtitleInputTypeId;
    private String title;
    /**
     * Reference fields such as user and userState stay null until their setters run.
     */
    private UserSummaryModel user;
    private ChatItemUserStateModel userState;
    /**
     * Defaults to false.
     */
    private boolean conferenceInProgress;

    public int getEntityId() {
        return entityId;
    }

    public int getEntityTypeId() {
        return entityTypeId;
    }

    public ChatItemListModel getItemList() {
        return itemList;
    }

    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSubtitleInputTypeId() {
        return subtitleInputTypeId;
    }

    public String getTitle() {
        return title;
    }

    public UserSummaryModel getUser() {
        return user;
    }

    public ChatItemUserStateModel getUserState() {
        return userState;
    }

    public boolean isConferenceInProgress() {
        return conferenceInProgress;
    }

    public void setConferenceInProgress(boolean conferenceInProgress) {
        this.conferenceInProgress = conferenceInProgress;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setEntityTypeId(int entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public void setItemList(ChatItemListModel itemList) {
        this.itemList = itemList;
    }

    public void setPrivacyTypeId(int privacyTypeId) {
        this.privacyTypeId = privacyTypeId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleInputTypeId(int subtitleInputTypeId) {
        this.subtitleInputTypeId = subtitleInputTypeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(UserSummaryModel user) {
        this.user = user;
    }

    public void setUserState(ChatItemUserStateModel userState) {
        this.userState = userState;
    }
}
