/*
 * Bundles the book config, book features and user segment into one object, so they can be passed
 * together. Each field is a plain reference that is set and read unchanged, and any field left
 * unset stays null.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.segment.UserSegmentModel;

public class AddAnnouncementActivityModel {

    private BookConfig bookConfig;
    private BookFeatures bookFeatures;
    private UserSegmentModel userSegmentModel;

    public BookConfig getBookConfig() {
        return bookConfig;
    }

    public BookFeatures getBookFeatures() {
        return bookFeatures;
    }

    public UserSegmentModel getUserSegmentModel() {
        return userSegmentModel;
    }

    public void setBookConfig(BookConfig bookConfig) {
        this.bookConfig = bookConfig;
    }

    public void setBookFeatures(BookFeatures bookFeatures) {
        this.bookFeatures = bookFeatures;
    }

    public void setUserSegmentModel(UserSegmentModel userSegmentModel) {
        this.userSegmentModel = userSegmentModel;
    }
}
