/*
 * Response carrying a batch of community messages and a flag saying whether more are available,
 * plus whatever APIResponse carries.
 */
package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class CommunityMessageListResponseModel extends APIResponse {

    /**
     * False by default, so a missing flag reads as no more messages.
     */
    private boolean hasMore;

    private List<CommunityMessageModel> messages;

    public List<CommunityMessageModel> getMessages() {
        return messages;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMessages(List<CommunityMessageModel> messages) {
        this.messages = messages;
    }
}
