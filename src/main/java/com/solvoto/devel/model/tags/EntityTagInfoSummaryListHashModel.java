/*
 * Pairs an EntityTagInfoSummaryListModel payload with a hash string. Both are plain references
 * that are set and returned unchanged.
 */
package com.solvoto.devel.model.tags;

public class EntityTagInfoSummaryListHashModel {

    private EntityTagInfoSummaryListModel data;
    private String hash;

    public EntityTagInfoSummaryListModel getData() {
        return data;
    }

    public String getHash() {
        return hash;
    }

    public void setData(EntityTagInfoSummaryListModel data) {
        this.data = data;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
