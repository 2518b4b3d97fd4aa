package com.solvoto.devel.model.ui;

/**
 * One row of a selection list: an id, the text shown and whether it is selected.
 */
public class BaseSelectionModel {

    private int id;

    private String text;

    private boolean selected;

    public BaseSelectionModel(int id, String text, boolean selected) {
        this.id = id;
        this.text = text;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
