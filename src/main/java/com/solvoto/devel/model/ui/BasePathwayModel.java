package com.solvoto.devel.model.ui;

import app.storage.UniqueIdGenerator;
import com.solvoto.devel.model.community.CommunityTopicModel;
import java.util.List;

/**
 * A group of pathway topics under one title. Each group gets its own id.
 */
public class BasePathwayModel {

    private int id;

    private String title;

    private List<CommunityTopicModel> topics;

    public BasePathwayModel(String title, List<CommunityTopicModel> topics) {
        this.id = UniqueIdGenerator.nextId();
        this.title = title;
        this.topics = topics;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<CommunityTopicModel> getTopics() {
        return topics;
    }
}
