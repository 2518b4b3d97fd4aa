/*
 * Extends APIResponse by pairing an announcement summary list with a hash string. Both fields are
 * null until set, and this class does not compute or check the hash.
 */
package com.solvoto.devel.model.announcements;

import com.solvoto.devel.model.error.APIResponse;

public class AnnouncementSummaryListResponseHashModel extends APIResponse
{
    private AnnouncementSummaryListModel data;
    private String hash;

    public AnnouncementSummaryListModel getData()
    {
        return data;
    }

    public String getHash()
    {
        return hash;
    }

    public void setData(AnnouncementSummaryListModel data)
    {
        this.data = data;
    }

    public void setHash(String hash)
    {
        this.hash = hash;
    }
}
