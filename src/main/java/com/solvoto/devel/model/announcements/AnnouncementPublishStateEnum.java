/*
 * Maps publish states to numeric ids and display labels, with a lookup by id and a label check
 * against a model.
 */
package com.solvoto.devel.model.announcements;

public enum AnnouncementPublishStateEnum
{
    DRAFT(1, "Draft"),
    PUBLISHED(2, "Published"),
    UNPUBLISHED(3, "Unpublished");

    private int id;
    private String label;

    AnnouncementPublishStateEnum(int id, String label)
    {
        this.id = id;
        this.label = label;
    }

    /**
     * Linear scan over values(); an id with no constant, such as 4, returns null.
     */
    public static AnnouncementPublishStateEnum findById(int id)
    {
        for (AnnouncementPublishStateEnum pse : AnnouncementPublishStateEnum.values())
        {
            if (pse.getId() == id)
            {
                return pse;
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

    /**
     * Compares this label against the name of the model's state, ignoring case. For example
     * PUBLISHED's label "Published" equals "PUBLISHED", so it returns true; DRAFT returns false
     * for the same model.
     */
    public boolean matches(AnnouncementModel model)
    {
        return getLabel().equalsIgnoreCase(model.getPublishState().toString());
    }
}
