package com.solvoto.devel.model.user;

/**
 * Input type of a profile field; typeId of a site profile field holds getId().
 */
public enum UserProfileConfigInputTypeEnum {
    TEXT_FIELD(1),
    TEXT_AREA(2),
    BOOLEAN(3),
    INTEGER(4),
    COMBO(5),
    DATE(6);

    private final int id;

    UserProfileConfigInputTypeEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
