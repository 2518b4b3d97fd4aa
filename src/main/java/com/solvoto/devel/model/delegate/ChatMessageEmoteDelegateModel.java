/*
 * Chat row for an emote message that is never indented and has no date label or mentions text;
 * only the highlight flag, message and config vary.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityMessage;

public class ChatMessageEmoteDelegateModel extends ChatMessageDelegateModel {
    public ChatMessageEmoteDelegateModel(boolean isHighlighted,
                                         CommunityMessage message, CommunityConfig messageCommunity) {
        super(false, isHighlighted,
                null, null, message, messageCommunity);
    }
}
