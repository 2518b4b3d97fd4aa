/*
 * Chat row for a quoted message that forwards every argument unchanged to ChatMessageDelegateModel
 * and adds nothing, so it differs from the base class only by its type.
 */
package com.solvoto.devel.model.delegate;

import android.text.SpannableStringBuilder;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityMessage;

public class ChatMessageQuoteDelegateModel extends ChatMessageDelegateModel {
    public ChatMessageQuoteDelegateModel(boolean isIndent, boolean isHighlighted,
                                         String dateMessage, SpannableStringBuilder textWithMentions,
                                         CommunityMessage message, CommunityConfig messageCommunity) {
        super(isIndent, isHighlighted, dateMessage, textWithMentions,
                message, messageCommunity);
    }
}
