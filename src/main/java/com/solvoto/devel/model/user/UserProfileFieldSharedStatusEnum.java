package com.solvoto.devel.model.user;

/**
 * Whether a contact shares a profile field with the session user.
 */
public enum UserProfileFieldSharedStatusEnum {
    NONE(0),
    SHARED(1),
    REQUESTED(2);

    private final int id;

    UserProfileFieldSharedStatusEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
