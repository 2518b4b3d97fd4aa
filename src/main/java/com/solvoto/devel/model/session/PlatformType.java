package com.solvoto.devel.model.session;

/**
 * Client platform sent to the API at login and with feedback.
 */
public enum PlatformType {
    ANDROID(2);

    private final int id;

    PlatformType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
