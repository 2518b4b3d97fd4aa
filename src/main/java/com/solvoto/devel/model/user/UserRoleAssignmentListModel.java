/*
 * Extends the API response type with a list of role assignments that starts empty rather than
 * null. setAssignments can still replace the list with null, since it has no check.
 */
package com.solvoto.devel.model.user;

import com.solvoto.devel.model.error.APIResponse;

import java.util.ArrayList;

public class UserRoleAssignmentListModel extends APIResponse {
    private ArrayList<UserRoleAssignmentModel> assignments = new ArrayList<>();

    public ArrayList<UserRoleAssignmentModel> getAssignments() {
        return assignments;
    }

    public void setAssignments(ArrayList<UserRoleAssignmentModel> assignments) {
        this.assignments = assignments;
    }
}
