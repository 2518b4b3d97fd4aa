/*
 * Holds the tags attached to one entity, which is identified by its id and type id, along with a
 * flag for whether tagging is allowed. Because it extends APIResponse, it also carries whatever
 * response fields that class defines.
 */
package com.solvoto.devel.model.tags;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class EntityTagInfoDetailsModel extends APIResponse {

    /**
     * Defaults to false until setCanTag is called, just as the two int ids default to 0.
     */
    private boolean canTag;
    private int entityId;
    private int entityTypeId;
    private List<EntityTagDetailsModel> tags;

    public int getEntityId() {
        return entityId;
    }

    public int getEntityTypeId() {
        return entityTypeId;
    }

    public List<EntityTagDetailsModel> getTags() {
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

    public void setTags(List<EntityTagDetailsModel> tags) {
        this.tags = tags;
    }
}
