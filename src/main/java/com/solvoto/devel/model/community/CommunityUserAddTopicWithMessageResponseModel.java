package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Answer to creating a topic together with its first message.
 */
public class CommunityUserAddTopicWithMessageResponseModel extends APIResponse {

    private CommunityTopicModel newTopic;

    public CommunityTopicModel getNewTopic() {
        return newTopic;
    }
}
