/*
 * Summary of one tag with its id, label, type id and TagOptionModel options. Unlike
 * EntityTagDetailsModel, it has no scope id and uses a different option type.
 */
package com.solvoto.devel.model.tags;

import java.util.List;

public class EntityTagSummaryModel {

    private int id;
    private String label;
    /**
     * Null until setOptions is called. The list is kept by reference, not copied.
     */
    private List<TagOptionModel> options;
    private int typeId;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<TagOptionModel> getOptions() {
        return options;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOptions(List<TagOptionModel> options) {
        this.options = options;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
