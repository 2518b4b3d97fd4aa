/*
 * API response carrying a list of CommunityTopicModel entries with a hasMore flag for paging.
 */
package com.solvoto.devel.model.contact;

import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class ContactSharedTopicsModel extends APIResponse {
    /**
     * Unlike the contacts list in ContactListModel, this list has no initial value, so
     * getSharedCollaborateTopics returns null until it is set.
     */
    private List<CommunityTopicModel> sharedCollaborateTopics;
    private boolean hasMore;

    public List<CommunityTopicModel> getSharedCollaborateTopics() {
        return sharedCollaborateTopics;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setSharedCollaborateTopics(List<CommunityTopicModel> sharedCollaborateTopics) {
        this.sharedCollaborateTopics = sharedCollaborateTopics;
    }
}
