/*
 * Chat row for an event message that keeps only the message and config, with indent and highlight
 * false and both the date label and mentions text null.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityMessage;

public class ChatMessageEventDelegateModel extends ChatMessageDelegateModel {
    public ChatMessageEventDelegateModel(CommunityMessage message, CommunityConfig messageCommunity) {
        super(false, false, null,
                null, message, messageCommunity);
    }
}
