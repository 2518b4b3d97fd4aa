/*
 * Read-only response holding three id-and-count pairs, for a community, a chat folder and a topic.
 * Any failure arrives through the error field inherited from APIResponse.
 */
package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Unread message counts of a book: per community, per chat folder and per topic.
 */
public class CommunityUnreadMessageCountsModel extends APIResponse {

    private int communityId;

    /**
     * Each count belongs to the id declared just before it; for example, topicUnreadCount goes
     * with topicId.
     */
    private int communityUnreadCount;

    private int chatFolderId;

    private int folderUnreadCount;

    private int topicId;

    private int topicUnreadCount;

    public int getCommunityId() {
        return communityId;
    }

    public int getCommunityUnreadCount() {
        return communityUnreadCount;
    }

    public int getChatFolderId() {
        return chatFolderId;
    }

    public int getFolderUnreadCount() {
        return folderUnreadCount;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getTopicUnreadCount() {
        return topicUnreadCount;
    }
}
