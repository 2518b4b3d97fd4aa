/*
 * Carries two optional unseen-alert counts, one for events and one for messages, and derives from
 * them a combined total and a flag for whether either count has been set.
 */
package com.solvoto.devel.model.socket;

public class SocketAlertUpdatedModel extends SocketCommandModel
{
    private Integer unseenEventAlertCount;
    private Integer unseenMessageAlertCount;

    /**
     * A null count is treated as zero, so the result is 0 when both are null; for example, events
     * 3 and messages null gives 3. The int addition is unchecked and wraps on overflow.
     */
    public int getAlertCount()
    {
        int alertCount = 0;
        if (unseenEventAlertCount != null)
        {
            alertCount += unseenEventAlertCount;
        }

        if (unseenMessageAlertCount != null)
        {
            alertCount += unseenMessageAlertCount;
        }

        return alertCount;
    }

    public Integer getUnseenEventAlertCount()
    {
        return unseenEventAlertCount;
    }

    public Integer getUnseenMessageAlertCount()
    {
        return unseenMessageAlertCount;
    }

    /**
     * This tests whether a count is present, not its value, so two counts of 0 still return true
     * while getAlertCount returns 0.
     */
    public boolean hasAlerts()
    {
        return unseenMessageAlertCount != null || unseenEventAlertCount != null;
    }

    public void setUnseenEventAlertCount(Integer unseenEventAlertCount)
    {
        this.unseenEventAlertCount = unseenEventAlertCount;
    }

    public void setUnseenMessageAlertCount(Integer unseenMessageAlertCount)
    {
        this.unseenMessageAlertCount = unseenMessageAlertCount;
    }
}
