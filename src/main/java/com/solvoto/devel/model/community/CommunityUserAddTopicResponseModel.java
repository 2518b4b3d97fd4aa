package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Answer to creating a topic: the new topic id and the folders as they now stand.
 */
public class CommunityUserAddTopicResponseModel extends APIResponse {

    private int topicId;

    private CommunityFoldersHashModel folders;

    public int getTopicId() {
        return topicId;
    }

    public CommunityFoldersHashModel getFolders() {
        return folders;
    }
}
