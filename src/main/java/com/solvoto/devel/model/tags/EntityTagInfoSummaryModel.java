/*
 * Summary form of an entity's tag info: entity id, entity type id, a can-tag flag and a list of
 * tag summaries. All of it is set and read through plain accessors with no validation.
 */
package com.solvoto.devel.model.tags;

import java.util.ArrayList;

public class EntityTagInfoSummaryModel {

    private boolean canTag;
    private int entityId;
    private int entityTypeId;
    /**
     * Declared as ArrayList rather than List, so setTags only accepts an ArrayList or a subclass
     * of it.
     */
    private ArrayList<EntityTagSummaryModel> tags;

    public int getEntityId() {
        return entityId;
    }

    public int getEntityTypeId() {
        return entityTypeId;
    }

    public ArrayList<EntityTagSummaryModel> getTags() {
        return tags;
    }

    public boolean isCanTag() {
        return canTag;
    }

    public void setCanTag(boolean canTag) {
        this.canTag = canTag;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setEntityTypeId(int entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public void setTags(ArrayList<EntityTagSummaryModel> tags) {
        this.tags = tags;
    }
}
