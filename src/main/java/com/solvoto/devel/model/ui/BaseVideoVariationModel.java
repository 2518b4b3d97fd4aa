package com.solvoto.devel.model.ui;

/**
 * A video quality the player can switch to: its name, its URL and whether it is playing.
 */
public class BaseVideoVariationModel {

    private String name;

    private String url;

    private boolean selected;

    public BaseVideoVariationModel(String name, String url, boolean selected) {
        this.name = name;
        this.url = url;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }
}
