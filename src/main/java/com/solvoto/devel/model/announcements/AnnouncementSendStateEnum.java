/*
 * Maps the two send states to numeric ids and display labels, with a lookup by id.
 */
package com.solvoto.devel.model.announcements;

public enum AnnouncementSendStateEnum
{
    SENT(1, "Sent"),
    UNSENT(2, "Unsent");

    private int id;
    private String label;

    AnnouncementSendStateEnum(int id, String label)
    {
        this.id = id;
        this.label = label;
    }

    /**
     * Linear scan over values(); ids without a constant, such as 0 or 3, return null, so callers
     * must check the result.
     */
    public static AnnouncementSendStateEnum findById(int id)
    {
        for (AnnouncementSendStateEnum sse : AnnouncementSendStateEnum.values())
        {
            if (sse.getId() == id)
            {
                return sse;
            }
        }

        return null;
    }

    public int getId()
    {
        return id;
    }

    public String getLabel()
    {
        return label;
    }
}
