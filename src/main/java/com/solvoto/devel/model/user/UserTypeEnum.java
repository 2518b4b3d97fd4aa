package com.solvoto.devel.model.user;

/**
 * Kind of user account.
 */
public enum UserTypeEnum {
    USER(1);

    private final int id;

    UserTypeEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
