/*
 * Holds one SearchResultModelV2 together with eight Spannable texts for a search result row:
 * title, body, user, references, contents, spoken, screen and book. All are set once by the
 * constructor and only read through getters, since no field has a setter. The id comes from
 * UniqueIdGenerator when the instance is created.
 */
package com.solvoto.devel.model.ui;

import android.text.Spannable;

import com.solvoto.devel.model.search.SearchResultModelV2;

import app.storage.UniqueIdGenerator;

public class BaseSearchResultModel {
    /**
     * One generated id per instance, fixed for its lifetime.
     */
    private final int id = UniqueIdGenerator.generateId();


    private SearchResultModelV2 model;
    private Spannable spannableTitle;
    private Spannable spannableBody;
    private Spannable spannableUser;
    private Spannable spannableReferences;
    private Spannable spannableContents;
    private Spannable spannableSpoken;
    private Spannable spannableScreen;
    private Spannable spannableBook;


    /**
     * Arguments are stored as given with no null checks, so any of the nine may be null and the
     * matching getter then returns null. Callers must keep the Spannable order of the parameter
     * list: all eight share one type, so a swapped pair still compiles.
     */
    public BaseSearchResultModel(
            SearchResultModelV2 model,
            Spannable spannableTitle,
            Spannable spannableBody,
            Spannable spannableUser,
            Spannable spannableReferences,
            Spannable spannableContents,
            Spannable spannableSpoken,
            Spannable spannableScreen,
            Spannable spannableBook)
    {
        this.model = model;
        this.spannableTitle = spannableTitle;
        this.spannableBody = spannableBody;
        this.spannableUser = spannableUser;
        this.spannableReferences = spannableReferences;
        this.spannableContents = spannableContents;
        this.spannableSpoken = spannableSpoken;
        this.spannableScreen = spannableScreen;
        this.spannableBook = spannableBook;
    }


    public int getId() {
        return this.id;
    }


    public SearchResultModelV2 getModel() {
        return this.model;
    }


    public Spannable getSpannableBody() {
        return this.spannableBody;
    }


    public Spannable getSpannableBook() {
        return this.spannableBook;
    }


    public Spannable getSpannableContents() {
        return this.spannableContents;
    }


    public Spannable getSpannableReferences() {
        return this.spannableReferences;
    }


    public Spannable getSpannableScreen() {
        return this.spannableScreen;
    }


    public Spannable getSpannableSpoken() {
        return this.spannableSpoken;
    }


    public Spannable getSpannableTitle() {
        return this.spannableTitle;
    }


    public Spannable getSpannableUser() {
        return this.spannableUser;
    }
}
