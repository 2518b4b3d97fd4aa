package com.solvoto.devel.model.user;

/**
 * Input type of a profile field; typeId of a site profile field holds getId().
 */
public enum UserProfileConfigInputTypeEnum {
    // In this order: the contact field editor takes a row's view type from the ordinal
    // (BaseUpdateContactFieldModel: TEXT_FIELD 0, TEXT_AREA 1, INTEGER 2, DATE 3, BOOLEAN 4, COMBO 5).
    TEXT_FIELD(1),
    TEXT_AREA(2),
    INTEGER(4),
    DATE(6),
    BOOLEAN(3),
    COMBO(5);

    private final int id;

    UserProfileConfigInputTypeEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
