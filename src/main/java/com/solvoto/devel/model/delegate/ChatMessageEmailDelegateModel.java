/*
 * Chat row for an email message, adding a mutable expanded flag that starts false and changes only
 * through setExpanded.
 */
package com.solvoto.devel.model.delegate;

import com.solvoto.devel.database.model.CommunityMessage;

public class ChatMessageEmailDelegateModel extends ChatMessageDelegateModel {
    private boolean expanded;

    public ChatMessageEmailDelegateModel(boolean isHighlighted, String dateMessage,
                                         CommunityMessage message) {
        // Passes null for the community config and the mentions text, so getCommunityConfig and
        // getTextWithMentions return null for this type.
        super(false, isHighlighted,
                dateMessage, null, message, null);

        expanded = false;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
