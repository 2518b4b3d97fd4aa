/*
 * Maps integer ids to user folder types. findById scans values() in order and falls back to
 * UNDEFINED for any unknown id, so 2 gives PUBLIC_TOPICS and 7 gives UNDEFINED.
 */
package com.solvoto.devel.model.user;

/**
 * user folder type enumerator
 */
public enum UserFolderTypeEnum {
    UNDEFINED(0),
    INVITES(1),
    PUBLIC_TOPICS(2),
    ARCHIVED(3);

    private int id;

    UserFolderTypeEnum(Integer id) {
        this.id = id;
    }

    public static UserFolderTypeEnum findById(int id) {
        UserFolderTypeEnum[] choices = UserFolderTypeEnum.values();
        int len = choices.length;
        for (int i = 0; i < len; i++) {
            if (choices[i].getId() == id) {
                return choices[i];
            }
        }
        return UserFolderTypeEnum.UNDEFINED;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
