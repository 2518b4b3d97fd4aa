package com.solvoto.devel.model.site;

/**
 * How new users can join a site; registrationMode holds getId().
 */
public enum RegistrationModeEnum {
    OPEN(1),
    REQUEST_ONLY(2),
    PRIVATE(3),
    RESTRICTED(4),
    OPEN_WEB_ONLY(5);

    private final int id;

    RegistrationModeEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
