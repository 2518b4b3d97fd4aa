/*
 * Summary of one book on a library shelf: id, title, rounded icon URL, a knowledge bot token and a
 * flag that prefers the knowledge bot view. The flag and the token are independent fields, so a
 * caller checking the preference should also check hasKnowledgeBotToken.
 */
package com.solvoto.devel.model.library;

import android.text.TextUtils;

/**
 * Data object that represents the summary of a book in the library shelf.
 */
public class LibraryBookSummaryModel {

    private int id;

    private String knowledgeBotToken;

    private boolean preferKnowledgeBotView;

    private String roundedIconUrl;

    private String title;

    public int getId() {
        return id;
    }

    public String getKnowledgeBotToken() {
        return knowledgeBotToken;
    }

    public String getRoundedIconUrl() {
        return roundedIconUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a token of null or "" gives false and a token
     * of "abc" gives true.
     */
    public boolean hasKnowledgeBotToken() {
        return !TextUtils.isEmpty(knowledgeBotToken);
    }

    public boolean isPreferKnowledgeBotView() {
        return preferKnowledgeBotView;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setKnowledgeBotToken(String knowledgeBotToken) {
        this.knowledgeBotToken = knowledgeBotToken;
    }

    public void setPreferKnowledgeBotView(final boolean preferKnowledgeBotView) {
        this.preferKnowledgeBotView = preferKnowledgeBotView;
    }

    public void setRoundedIconUrl(final String roundedIconUrl) {
        this.roundedIconUrl = roundedIconUrl;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
