/*
 * Chat row for a message that carries a ConferenceModel, added on top of the base chat message
 * data.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.model.community.ConferenceModel;

public class ChatMessageConferenceDelegateModel extends ChatMessageDelegateModel {
    private final ConferenceModel conferenceModel;

    public ChatMessageConferenceDelegateModel(String dateMessage,
                                              CommunityMessage message,
                                              CommunityConfig messageCommunity,
                                              ConferenceModel conferenceModel) {
        // Fixed as not indented, not highlighted and without mentions text, so isIndent and
        // isHighlighted always return false and getTextWithMentions returns null.
        super(false, false, dateMessage,
                null, message, messageCommunity);
        this.conferenceModel = conferenceModel;
    }

    public ConferenceModel getConferenceModel() {
        return conferenceModel;
    }
}
