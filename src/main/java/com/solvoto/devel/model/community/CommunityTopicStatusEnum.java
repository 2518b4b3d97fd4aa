package com.solvoto.devel.model.community;

/**
 * Topic status; a topic whose statusId is CLOSED.getId() is closed.
 */
public enum CommunityTopicStatusEnum {
    CLOSED(2);

    private final int id;

    CommunityTopicStatusEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
