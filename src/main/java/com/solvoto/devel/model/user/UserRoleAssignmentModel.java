package com.solvoto.devel.model.user;

/**
 * A role assigned to a user, with the entity it is scoped to.
 */
public class UserRoleAssignmentModel {

    private String name;

    private String entity;

    private int scopeEntityId;

    public String getName() {
        return name;
    }

    public String getEntity() {
        return entity;
    }

    public int getScopeEntityId() {
        return scopeEntityId;
    }
}
