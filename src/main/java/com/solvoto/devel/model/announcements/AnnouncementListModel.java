/*
 * Extends APIResponse with a list of announcements, which is null until setAnnouncements is
 * called.
 */
package com.solvoto.devel.model.announcements;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class AnnouncementListModel extends APIResponse
{
    private List<AnnouncementModel> announcements;

    public List<AnnouncementModel> getAnnouncements()
    {
        return announcements;
    }

    public void setAnnouncements(List<AnnouncementModel> announcements)
    {
        this.announcements = announcements;
    }
}
