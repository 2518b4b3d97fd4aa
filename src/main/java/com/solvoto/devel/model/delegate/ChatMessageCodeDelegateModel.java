/*
 * Chat row for a message shown as code; it passes null as the mentions text to the base class and
 * keeps its own Spannable prettyText instead.
 */
package com.solvoto.devel.model.delegate;

import android.text.Spannable;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityMessage;

public class ChatMessageCodeDelegateModel extends ChatMessageDelegateModel {
    private final Spannable prettyText;

    public ChatMessageCodeDelegateModel(boolean isIndent, boolean isHighlighted,
                                        String dateMessage, Spannable prettyText,
                                        CommunityMessage message, CommunityConfig messageCommunity) {
        // getTextWithMentions therefore returns null for this type, so the displayed text has to
        // come from getPrettyText.
        super(isIndent, isHighlighted, dateMessage, null, message, messageCommunity);
        this.prettyText = prettyText;
    }

    public Spannable getPrettyText() {
        return prettyText;
    }
}
