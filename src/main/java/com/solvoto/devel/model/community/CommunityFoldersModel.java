/*
 * Holds one page of community folder data: the folder list, a flat topic list, a single modified
 * topic, and flags for further pages and sort direction.
 */
package com.solvoto.devel.model.community;

import java.util.List;

public class CommunityFoldersModel {

    /**
     * Reports whether more topics exist beyond this list; nothing here fetches them.
     */
    private boolean hasMoreTopics;

    private List<CommunityFolderModel> folders;

    private CommunityTopicModel modifiedTopic;

    /**
     * A topic list kept apart from the topics held in each folder's own list.
     */
    private List<CommunityTopicModel> topics;

    /**
     * Records the order the topics arrived in; this class does not re-sort them.
     */
    private boolean topicsSortedAscending;

    public List<CommunityFolderModel> getFolders() {
        return folders;
    }

    public CommunityTopicModel getModifiedTopic() {
        return modifiedTopic;
    }

    public List<CommunityTopicModel> getTopics() {
        return topics;
    }

    public boolean isHasMoreTopics() {
        return hasMoreTopics;
    }

    public boolean isTopicsSortedAscending() {
        return topicsSortedAscending;
    }

    public void setFolders(List<CommunityFolderModel> folders) {
        this.folders = folders;
    }

    public void setHasMoreTopics(boolean hasMoreTopics) {
        this.hasMoreTopics = hasMoreTopics;
    }

    public void setModifiedTopic(CommunityTopicModel modifiedTopic) {
        this.modifiedTopic = modifiedTopic;
    }

    public void setTopics(List<CommunityTopicModel> topics) {
        this.topics = topics;
    }

    public void setTopicsSortedAscending(boolean topicsSortedAscending) {
        this.topicsSortedAscending = topicsSortedAscending;
    }

}
