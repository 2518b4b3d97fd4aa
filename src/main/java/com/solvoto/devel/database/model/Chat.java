package com.solvoto.devel.database.model;

import com.solvoto.devel.model.chat.ChatItemListModel;
import com.solvoto.devel.model.chat.ChatItemUserStateModel;
import com.solvoto.devel.model.session.UserSummaryModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents a chat thread.
 */
public class Chat {
    private int bookId;
    private int entityId;
    private int entityTypeId;
    /**
     * itemList, user and userState are compared and hashed through their own equals and hashCode.
     * Chat equality goes only as deep as those classes make it.
     */
    private ChatItemListModel itemList;
    private int privacyTypeId;
    private int sortOrder;
    private String subtitle;
    private int subtitleInputTypeId;
    private String title;
    private UserSummaryModel user;
    /**
     * Stored separately from user. Nothing here keeps userId in line with the user summary.
     */
    private int userId;
    private ChatItemUserStateModel userState;

    /**
     * Compares all fields of the chat.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so a subclass instance never equals a Chat.
        if (o == null || getClass() != o.getClass()) return false;

        Chat that = (Chat) o;

        // All twelve fields are compared, including display fields such as title, subtitle and
        // sortOrder. Two instances for the same entity become unequal once any of these differ,
        // for example after a reorder changes sortOrder.
        return new EqualsBuilder().append(this.entityId, that.entityId)
                .append(this.userId, that.userId)
                .append(this.bookId, that.bookId)
                .append(this.entityTypeId, that.entityTypeId)
                .append(this.privacyTypeId, that.privacyTypeId)
                .append(this.subtitleInputTypeId, that.subtitleInputTypeId)
                .append(this.sortOrder, that.sortOrder)
                .append(this.title, that.title)
                .append(this.subtitle, that.subtitle)
                .append(this.user, that.user)
                .append(this.userState, that.userState)
                .append(this.itemList, that.itemList)
                .isEquals();
    }

    /**
     * Hash of all fields of the chat.
     */
    @Override
    public int hashCode() {
        // Same fields in the same order as equals. Hashing itemList calls
        // ChatItemListModel.hashCode, so the cost of this method follows whatever that does. Every
        // field has a setter, so a Chat used as a map key must not be changed while stored.
        return new HashCodeBuilder(17, 37).append(entityId)
                .append(userId)
                .append(bookId)
                .append(entityTypeId)
                .append(privacyTypeId)
                .append(subtitleInputTypeId)
                .append(sortOrder)
                .append(title)
                .append(subtitle)
                .append(user)
                .append(userState)
                .append(itemList)
                .toHashCode();
    }

    /**
     * Return the book ID that the chat belongs to.
     */
    public int getBookId() {
        return bookId;
    }

    /**
     * Return the entity ID of the chat.
     */
    public int getEntityId() {
        return entityId;
    }

    /**
     * Return the entity type ID of the chat.
     */
    public int getEntityTypeId() {
        return entityTypeId;
    }

    /**
     * Return the collection of chat items.
     */
    public ChatItemListModel getItemList() {
        return itemList;
    }

    /**
     * Return the privacy type ID of the chat.
     */
    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    /**
     * Return the sort order of the chat.
     */
    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Return the subtitle text of the chat.
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Return the subtitle input type ID of the chat.
     */
    public int getSubtitleInputTypeId() {
        return subtitleInputTypeId;
    }

    /**
     * Return the title of the chat.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Return the user summary model of the chat.
     */
    public UserSummaryModel getUser() {
        return user;
    }

    /**
     * Return the user ID that the chat belongs to.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Return the chat user state model.
     */
    public ChatItemUserStateModel getUserState() {
        return userState;
    }

    /**
     * Set the book ID this chat belongs to.
     */
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Set the chat entity ID.
     */
    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    /**
     * Set the chat entity type ID.
     */
    public void setEntityTypeId(int entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    /**
     * Set the collection of chat items.
     */
    public void setItemList(ChatItemListModel itemList) {
        this.itemList = itemList;
    }

    /**
     * Set the chat privacy type ID.
     */
    public void setPrivacyTypeId(int privacyTypeId) {
        this.privacyTypeId = privacyTypeId;
    }

    /**
     * Set the sort order.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Set the chat subtitle.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Set the chat subtitle input type ID.
     */
    public void setSubtitleInputTypeId(int subtitleInputTypeId) {
        this.subtitleInputTypeId = subtitleInputTypeId;
    }

    /**
     * Set the chat title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set the chat user.
     */
    public void setUser(UserSummaryModel user) {
        this.user = user;
    }

    /**
     * Set the user ID that this chat belongs to.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Set the chat user state model.
     */
    public void setUserState(ChatItemUserStateModel userState) {
        this.userState = userState;
    }
}
