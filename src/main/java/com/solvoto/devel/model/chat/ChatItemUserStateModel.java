/*
 * Keeps one user's state for a chat entry: an archived flag, edit permissions for sort order and
 * title, and an unread count.
 */
package com.solvoto.devel.model.chat;

public class ChatItemUserStateModel {

    private boolean archived;

    /**
     * Accessor names follow the field names with an is or set prefix, which gives
     * isCanEditSortorder.
     */
    private boolean canEditSortorder;

    private boolean canEditTitle;

    /**
     * An int, so it reads 0 when never set.
     */
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isCanEditSortorder() {
        return canEditSortorder;
    }

    public boolean isCanEditTitle() {
        return canEditTitle;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setCanEditSortorder(boolean canEditSortorder) {
        this.canEditSortorder = canEditSortorder;
    }

    public void setCanEditTitle(boolean canEditTitle) {
        this.canEditTitle = canEditTitle;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
