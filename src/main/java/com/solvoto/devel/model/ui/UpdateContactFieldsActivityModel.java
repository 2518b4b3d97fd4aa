/*
 * Holds a book user profile configuration and a book user state together, so that one object can
 * carry both. The two fields are independent, and each stays null until its setter is called.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookUserProfileConfig;
import com.solvoto.devel.database.model.BookUserState;

/**
 * model class for the Update Contact Fields Activity
 */
public class UpdateContactFieldsActivityModel {
    /**
     * Both setters store the reference they are given without copying it, so later changes made
     * through the caller's reference are seen here.
     */
    private BookUserProfileConfig bookUserProfileConfig;
    private BookUserState bookUserState;

    public BookUserProfileConfig getBookUserProfileConfig() {
        return bookUserProfileConfig;
    }

    public BookUserState getBookUserState() {
        return bookUserState;
    }

    public void setBookUserProfileConfig(BookUserProfileConfig bookUserProfileConfig) {
        this.bookUserProfileConfig = bookUserProfileConfig;
    }

    public void setBookUserState(BookUserState bookUserState) {
        this.bookUserState = bookUserState;
    }
}
