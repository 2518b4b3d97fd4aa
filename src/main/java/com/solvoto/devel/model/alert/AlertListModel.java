/*
 * Extends APIResponse with a batch of alerts plus paging flags and a timestamp, each filled by its
 * setter.
 */
package com.solvoto.devel.model.alert;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class AlertListModel extends APIResponse
{
    /**
     * Unlike the library models this list has no initializer, so it is null until setAlerts is
     * called.
     */
    private List<AlertModel> alerts;
    /**
     * Both flags default to false when never set.
     */
    private boolean hasMore;
    private boolean hasMoreUnread;
    /**
     * Raw long; this class assigns it no unit.
     */
    private long timestamp;

    public List<AlertModel> getAlerts()
    {
        return alerts;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public boolean isHasMore()
    {
        return hasMore;
    }

    public boolean isHasMoreUnread()
    {
        return hasMoreUnread;
    }

    public void setAlerts(List<AlertModel> alerts)
    {
        this.alerts = alerts;
    }

    public void setHasMore(boolean hasMore)
    {
        this.hasMore = hasMore;
    }

    public void setHasMoreUnread(boolean hasMoreUnread)
    {
        this.hasMoreUnread = hasMoreUnread;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
}
