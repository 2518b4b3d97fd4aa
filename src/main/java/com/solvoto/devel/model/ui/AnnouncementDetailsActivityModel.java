/*
 * Holds one announcement together with the book config and book features it goes with. The three
 * fields are independent references, set and returned as given, with null as their only default.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.Announcement;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;

public class AnnouncementDetailsActivityModel {

    private Announcement announcement;
    private BookConfig bookConfig;
    private BookFeatures bookFeatures;

    public Announcement getAnnouncement() {
        return announcement;
    }

    public BookConfig getBookConfig() {
        return bookConfig;
    }

    public BookFeatures getBookFeatures() {
        return bookFeatures;
    }

    public void setAnnouncement(Announcement announcement) {
        this.announcement = announcement;
    }

    public void setBookConfig(BookConfig bookConfig) {
        this.bookConfig = bookConfig;
    }

    public void setBookFeatures(BookFeatures bookFeatures) {
        this.bookFeatures = bookFeatures;
    }
}
