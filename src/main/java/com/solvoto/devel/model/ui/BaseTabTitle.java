package com.solvoto.devel.model.ui;

/**
 * Title of a tab and whether the tab can be chosen.
 */
public class BaseTabTitle {

    private String title;

    private boolean enabled;

    /**
     * A group title; only the children of a tab list are ever greyed out.
     */
    public BaseTabTitle(String title) {
        this(title, true);
    }

    public BaseTabTitle(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
