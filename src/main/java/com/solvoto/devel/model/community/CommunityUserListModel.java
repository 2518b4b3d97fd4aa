package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;
import java.util.List;

/**
 * One page of community members. hasMore is true when a further page exists.
 */
public class CommunityUserListModel extends APIResponse {

    private List<CommunityUserHashModel> users;

    private boolean hasMore;

    public List<CommunityUserHashModel> getUsers() {
        return users;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
