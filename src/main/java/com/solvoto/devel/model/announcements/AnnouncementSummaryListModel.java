/*
 * Holds one list of announcement summaries behind a getter.
 */
package com.solvoto.devel.model.announcements;

import java.util.ArrayList;

/**
 * The announcements of a book.
 */
public class AnnouncementSummaryListModel {

    private ArrayList<AnnouncementSummaryModel> announcements;

    /**
     * Returns the held list itself, or null when unassigned.
     */
    public ArrayList<AnnouncementSummaryModel> getAnnouncements() {
        return announcements;
    }
}
