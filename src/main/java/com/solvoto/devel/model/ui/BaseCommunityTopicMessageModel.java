/*
 * Describes one row in a community topic's message list. A row is a message in one of several
 * formats, a conference start or end notice, a date header, or a footer. Each constructor fills
 * only the fields its row kind needs, so a getter for a field the chosen constructor did not set
 * returns null, 0 or false. Apart from expanded, which starts false and can be toggled, every
 * value is fixed once built.
 */
package com.solvoto.devel.model.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.model.community.ConferenceModel;

import app.storage.UniqueIdGenerator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseCommunityTopicMessageModel
{
    /********************************************************************
     * MEMBERS
     *******************************************************************/
    public static final int CODE = 1;
    public static final int CONFERENCE_ENDED = 8;
    public static final int CONFERENCE_STARTED = 7;
    public static final int DATE = 6;
    public static final int EMAIL = 5;
    public static final int EMOTE = 3;
    public static final int EVENT = 4;
    public static final int FOOTER = 9;
    public static final int QUOTE = 2;
    public static final int TEXT = 0;
    /**
     * Kept only in source and declaring no values, so it documents which constants a viewType
     * parameter expects without checking them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommunityTopicMessageViewType {

    }
    private int bookId;
    private CommunityConfig communityConfig;
    private CommunityMessage communityMessage;
    private ConferenceModel conferenceModel;
    private String dateHeader;
    private String dateMessage;
    private final int id;
    private int metricFeature;
    private boolean indent;
    /**
     * The only mutable state; it starts false and changes only through setExpanded.
     */
    private boolean expanded;
    private int highlightedMessageId;
    private Spanned prettyText;
    private SpannableStringBuilder textWithMentions;
    private final int viewType;

    /**
     * FOOTER row that carries only an id; no message or date is attached.
     */
    public BaseCommunityTopicMessageModel()
    {
        this.viewType = FOOTER;

        this.id = UniqueIdGenerator.nextId();
    }

    /**
     * General message constructor in which the caller picks the view type. It is the only
     * constructor that sets textWithMentions, while prettyText stays null.
     */
    public BaseCommunityTopicMessageModel(@CommunityTopicMessageViewType int viewType, int bookId, CommunityMessage communityMessage, int highlightedMessageId, boolean indent, String dateMessage, SpannableStringBuilder textWithMentions, int metricFeature)
    {
        this.viewType = viewType;

        this.id = UniqueIdGenerator.nextId();

        this.bookId = bookId;
        this.communityMessage = communityMessage;
        this.highlightedMessageId = highlightedMessageId;
        this.indent = indent;
        this.dateMessage = dateMessage;
        this.textWithMentions = textWithMentions;
        this.metricFeature = metricFeature;
    }

    /**
     * Minimal form that attaches just a message. bookId, highlightedMessageId and metricFeature
     * stay 0, indent stays false, and the text fields stay null.
     */
    public BaseCommunityTopicMessageModel(@CommunityTopicMessageViewType int viewType, CommunityMessage communityMessage)
    {
        this.viewType = viewType;
        this.communityMessage = communityMessage;

        this.id = UniqueIdGenerator.nextId();
    }

    /**
     * Always builds a CODE row and is the only constructor that sets prettyText. textWithMentions
     * stays null here.
     */
    public BaseCommunityTopicMessageModel(int bookId, CommunityMessage communityMessage, int highlightedMessageId, boolean indent, String dateMessage, Spanned prettyText, int metricFeature)
    {
        this.viewType = CODE;

        this.id = UniqueIdGenerator.nextId();

        this.bookId = bookId;
        this.communityMessage = communityMessage;
        this.highlightedMessageId = highlightedMessageId;
        this.indent = indent;
        this.dateMessage = dateMessage;
        this.prettyText = prettyText;
        this.metricFeature = metricFeature;
    }

    /**
     * The caller chooses the view type. This is the only constructor that sets conferenceModel and
     * communityConfig; bookId, highlightedMessageId and metricFeature stay 0.
     */
    public BaseCommunityTopicMessageModel(@CommunityTopicMessageViewType int viewType, boolean indent, String dateMessage, ConferenceModel conferenceModel, CommunityConfig communityConfig, CommunityMessage communityMessage)
    {
        this.viewType = viewType;

        this.id = UniqueIdGenerator.nextId();

        this.indent = indent;
        this.dateMessage = dateMessage;
        this.conferenceModel = conferenceModel;
        this.communityConfig = communityConfig;
        this.communityMessage = communityMessage;
    }

    /**
     * DATE row that carries only the header text; getCommunityMessage() returns null for it.
     */
    public BaseCommunityTopicMessageModel(String dateHeader)
    {
        this.viewType = DATE;

        this.id = UniqueIdGenerator.nextId();

        this.dateHeader = dateHeader;
    }

    public int getBookId()
    {
        return bookId;
    }

    public CommunityConfig getCommunityConfig()
    {
        return communityConfig;
    }

    public CommunityMessage getCommunityMessage()
    {
        return communityMessage;
    }

    public ConferenceModel getConferenceModel()
    {
        return conferenceModel;
    }

    public String getDateHeader()
    {
        return dateHeader;
    }

    public String getDateMessage()
    {
        return dateMessage;
    }

    public int getHighlightedMessageId()
    {
        return highlightedMessageId;
    }

    public int getId()
    {
        return id;
    }

    public int getMetricFeature()
    {
        return metricFeature;
    }

    public Spanned getPrettyText()
    {
        return prettyText;
    }

    public SpannableStringBuilder getTextWithMentions()
    {
        return textWithMentions;
    }

    public int getViewType()
    {
        return viewType;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public boolean isIndent()
    {
        return indent;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }
}
