/*
 * Holds a list of chat folder ids with a community id and a topic id; the list comes from the
 * constructor and can be replaced later, while both ids start at 0.
 */
package com.solvoto.devel.model.socket;

import java.util.List;

public class SocketStructureUpdatedModel extends SocketCommandModel {
    private List<Integer> chatFolderIds;

    private int communityId;

    private int topicId;

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getChatFolderIds; a null argument stays null.
     */
    public SocketStructureUpdatedModel(List<Integer> chatFolderIds)
    {
        this.chatFolderIds = chatFolderIds;
    }

    public List<Integer> getChatFolderIds()
    {
        return chatFolderIds;
    }

    public int getCommunityId()
    {
        return communityId;
    }

    public int getTopicId()
    {
        return topicId;
    }

    public void setChatFolderIds(List<Integer> chatFolderIds)
    {
        this.chatFolderIds = chatFolderIds;
    }

    public void setCommunityId(int communityId)
    {
        this.communityId = communityId;
    }

    public void setTopicId(int topicId)
    {
        this.topicId = topicId;
    }
}
