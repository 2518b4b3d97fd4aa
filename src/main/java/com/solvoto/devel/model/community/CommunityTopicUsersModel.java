package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;
import java.util.List;

/**
 * One page of the members of a topic. hasMore is true when a further page exists.
 */
public class CommunityTopicUsersModel extends APIResponse {

    private List<CommunityTopicUserModel> users;

    private boolean hasMore;

    public List<CommunityTopicUserModel> getUsers() {
        return users;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
