package com.solvoto.devel.database.model;

import com.solvoto.devel.model.community.CommunityFolderModel;
import com.solvoto.devel.model.community.CommunityTopicModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents cached community folders and topics for a user.
 */
public class Community {
    /**
     * folders and topics start as null, and their getters return null until set.
     */
    private ArrayList<CommunityFolderModel> folders;
    private boolean hasMoreTopics;
    private int id;
    private CommunityTopicModel modifiedTopic;
    private ArrayList<CommunityTopicModel> topics;
    private boolean topicsSortedAscending;
    private int userId;

    /**
     * Compares all fields of the community.
     */
    @Override
    public boolean equals(final Object obj) {
        // The null check comes before the identity check. The result is the same either way, since
        // this is never null.
        if (obj == null) return false;
        if (this == obj) return true;
        if (this.getClass() != obj.getClass()) return false;

        final Community community = (Community) obj;
        final EqualsBuilder equalsBuilder = new EqualsBuilder();

        // folders and topics are compared through ArrayList.equals, element by element and in
        // order. The same topics in another order make two caches unequal even when
        // topicsSortedAscending matches.
        return equalsBuilder.append(this.id, community.id)
                .append(this.userId, community.userId)
                .append(this.hasMoreTopics, community.hasMoreTopics)
                .append(this.topicsSortedAscending, community.topicsSortedAscending)
                .append(this.modifiedTopic, community.modifiedTopic)
                .append(this.folders, community.folders)
                .append(this.topics, community.topics)
                .isEquals();
    }

    /**
     * Hash of all fields of the community.
     */
    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(17, 37);
        // HashCodeBuilder adds 0 for a true boolean and 1 for a false one, and 0 for a null list
        // or modifiedTopic. Hashing folders and topics visits every element, so the cost grows
        // with the size of the cache.
        return hashCodeBuilder.append(id)
                .append(userId)
                .append(hasMoreTopics)
                .append(topicsSortedAscending)
                .append(modifiedTopic)
                .append(folders)
                .append(topics)
                .toHashCode();
    }

    /**
     * Return the cached community folders.
     */
    public ArrayList<CommunityFolderModel> getFolders() {
        return folders;
    }

    /**
     * Return the community ID.
     */
    public int getId() {
        return id;
    }

    /**
     * Return the modified topic.
     */
    public CommunityTopicModel getModifiedTopic() {
        return modifiedTopic;
    }

    /**
     * Return the cached community topics.
     */
    public ArrayList<CommunityTopicModel> getTopics() {
        // Returns the held list, not a copy. Adding topics through it changes equals and hashCode.
        return topics;
    }

    /**
     * Return the ID of the user that owns the cache.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Return true if there are more topics than the ones cached.
     */
    public boolean isHasMoreTopics() {
        return hasMoreTopics;
    }

    /**
     * Return true if the cached topics are sorted ascending.
     */
    public boolean isTopicsSortedAscending() {
        return topicsSortedAscending;
    }

    /**
     * Set a given list of community folders.
     */
    public void setFolders(ArrayList<CommunityFolderModel> folders) {
        this.folders = folders;
    }

    /**
     * Set whether or not there are more topics.
     */
    public void setHasMoreTopics(boolean hasMoreTopics) {
        this.hasMoreTopics = hasMoreTopics;
    }

    /**
     * Set the community ID.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Set the modified topic.
     */
    public void setModifiedTopic(CommunityTopicModel modifiedTopic) {
        this.modifiedTopic = modifiedTopic;
    }

    /**
     * Set a given list of community topics.
     */
    public void setTopics(ArrayList<CommunityTopicModel> topics) {
        this.topics = topics;
    }

    /**
     * Set whether or not the topics are sorted ascending.
     */
    public void setTopicsSortedAscending(boolean topicsSortedAscending) {
        this.topicsSortedAscending = topicsSortedAscending;
    }

    /**
     * Set the user ID that the community belongs to.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
