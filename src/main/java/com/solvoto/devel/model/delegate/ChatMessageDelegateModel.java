/*
 * Base row model for one chat message: the CommunityMessage, its CommunityConfig, indent and
 * highlight flags, a date label and optional mention-formatted text. All fields are final and set
 * only in the constructor, so each subclass decides which ones end up null or false by what it
 * passes to super.
 */
package com.solvoto.devel.model.delegate;

import android.text.SpannableStringBuilder;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityMessage;

public class ChatMessageDelegateModel extends BaseAdapterDelegateModel {
    private final boolean indent;
    private final boolean highlighted;
    private final CommunityMessage communityMessage;
    private final CommunityConfig communityConfig;
    private final String dateMessage;
    /**
     * May be null; the code, conference, email, emote and event subclasses all pass null here, so
     * readers must check before use.
     */
    private final SpannableStringBuilder textWithMentions;

    /**
     * Parameter names differ from the accessors: message feeds getCommunityMessage() and
     * messageCommunity feeds getCommunityConfig().
     */
    public ChatMessageDelegateModel(boolean isIndent, boolean isHighlighted,
                                    String dateMessage, SpannableStringBuilder textWithMentions,
                                    CommunityMessage message, CommunityConfig messageCommunity) {
        this.indent = isIndent;
        this.highlighted = isHighlighted;
        this.dateMessage = dateMessage;
        this.textWithMentions = textWithMentions;

        this.communityMessage = message;
        this.communityConfig = messageCommunity;
    }

    public CommunityConfig getCommunityConfig() {
        return communityConfig;
    }

    public CommunityMessage getCommunityMessage() {
        return communityMessage;
    }

    public String getDateMessage() {
        return dateMessage;
    }

    public SpannableStringBuilder getTextWithMentions() {
        return textWithMentions;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isIndent() {
        return indent;
    }
}
