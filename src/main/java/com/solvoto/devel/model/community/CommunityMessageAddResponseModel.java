/*
 * Response to adding a community message: the new message's id and a list of messages, plus
 * whatever APIResponse carries.
 */
package com.solvoto.devel.model.community;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class CommunityMessageAddResponseModel extends APIResponse {

    /**
     * Reads 0 if the response held no id.
     */
    private int messageId;

    private List<CommunityMessageModel> messages;

    public int getMessageId() {
        return messageId;
    }

    public List<CommunityMessageModel> getMessages() {
        return messages;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMessages(List<CommunityMessageModel> messages) {
        this.messages = messages;
    }
}
