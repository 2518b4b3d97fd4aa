/*
 * Carries a list of announcements together with a BookUserState. Both are plain references that
 * stay null until their setters run.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.Announcement;
import com.solvoto.devel.database.model.BookUserState;

import java.util.List;

public class AnnouncementActivityModel {

    private List<Announcement> announcements;
    private BookUserState bookUserState;

    public List<Announcement> getAnnouncements() {
        return announcements;
    }

    public BookUserState getBookUserState() {
        return bookUserState;
    }

    public void setAnnouncements(List<Announcement> announcements) {
        this.announcements = announcements;
    }

    public void setBookUserState(BookUserState bookUserState) {
        this.bookUserState = bookUserState;
    }
}
