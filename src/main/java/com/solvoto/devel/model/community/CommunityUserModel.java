package com.solvoto.devel.model.community;

import com.solvoto.devel.database.model.CommunityUser;

/**
 * A community member as the API sends it. It has the fields of the stored CommunityUser row.
 */
public class CommunityUserModel extends CommunityUser {

    /**
     * First and last name joined by a space, leaving out a part that is missing.
     */
    public String getFullName() {
        StringBuilder name = new StringBuilder();
        if (getFirstName() != null) {
            name.append(getFirstName());
        }
        if (getLastName() != null && !getLastName().isEmpty()) {
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(getLastName());
        }
        return name.toString();
    }
}
