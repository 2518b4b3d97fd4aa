package com.solvoto.devel.model.book;

/**
 * Whether a feature is enabled, disabled, or not allowed at all.
 */
public enum EnablementState {
    DISALLOWED(1),
    DISABLED(2),
    ENABLED(3);

    private final int id;

    EnablementState(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
