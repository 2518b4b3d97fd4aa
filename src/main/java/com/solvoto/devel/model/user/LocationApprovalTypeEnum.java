package com.solvoto.devel.model.user;

/**
 * The answer a user gave to a location sharing request.
 */
public enum LocationApprovalTypeEnum {
    NO_RESPONSE(0),
    APPROVED(1);

    private final int id;

    LocationApprovalTypeEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
