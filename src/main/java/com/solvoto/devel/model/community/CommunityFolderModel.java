/*
 * Describes one community folder by id, title and folder type, together with the topics it
 * contains.
 */
package com.solvoto.devel.model.community;

import com.solvoto.devel.model.user.UserFolderTypeEnum;

import java.util.List;

public class CommunityFolderModel {

    private int id;

    private String title;

    /**
     * Null until setTopics is called. The list passed in is kept as the same reference.
     */
    private List<CommunityTopicModel> topics;

    /**
     * Typed with the enum from the user package, not a community type.
     */
    private UserFolderTypeEnum type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<CommunityTopicModel> getTopics() {
        return topics;
    }

    public UserFolderTypeEnum getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<CommunityTopicModel> topics) {
        this.topics = topics;
    }

    public void setType(UserFolderTypeEnum type) {
        this.type = type;
    }
}
