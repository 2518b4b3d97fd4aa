/*
 * Plain data holder for one tag: an id, a display label, its scope and type ids, and a list of
 * option entries. All of it is filled through setters and read back through getters, with no
 * checks or defaults.
 */
package com.solvoto.devel.model.tags;

import java.util.List;

public class EntityTagDetailsModel {

    private int id;
    private String label;
    /**
     * The setter stores the list it is given and the getter returns that same reference. It is
     * null until setOptions is called.
     */
    private List<EntityTagOptionDetailsModel> options;
    private int scopeId;
    private int typeId;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<EntityTagOptionDetailsModel> getOptions() {
        return options;
    }

    public int getScopeId() {
        return scopeId;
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

    public void setOptions(List<EntityTagOptionDetailsModel> options) {
        this.options = options;
    }

    public void setScopeId(int scopeId) {
        this.scopeId = scopeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
