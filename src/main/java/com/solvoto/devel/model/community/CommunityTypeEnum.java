package com.solvoto.devel.model.community;

/**
 * Kind of community a book holds. typeId in community configs, messages and conferences
 * carries getId().
 */
public enum CommunityTypeEnum {
    COLLABORATE(1),
    FORUM(2),
    DIRECT_MESSAGE(3),
    ASSESSMENTS(4),
    SUPPORT(5),
    BOOK_CONTENT(6),
    PATHWAY(7);

    private final int id;

    CommunityTypeEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
