package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;
import java.util.List;

/**
 * One page of the attachments posted in a topic. hasMore is true when a further page exists.
 */
public class CommunityTopicAttachmentListModel extends APIResponse {

    private List<CommunityTopicAttachmentModel> attachments;

    private boolean hasMore;

    public List<CommunityTopicAttachmentModel> getAttachments() {
        return attachments;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
