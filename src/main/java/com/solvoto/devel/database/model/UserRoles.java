/*
 * Groups the role assignments one user holds on one site. equals and hashCode, built on
 * java.util.Objects, cover the user id, the site id and the assignment list, whose element order
 * matters.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.user.UserRoleAssignmentModel;

import java.util.ArrayList;
import java.util.Objects;

public class UserRoles
{
  private ArrayList<UserRoleAssignmentModel> assignments;
  private int userId;
  private int siteId;

  {
    // Starts empty rather than null; setAssignments can still store null, which Objects.equals and
    // Objects.hash both accept.
    assignments = new ArrayList<>();
  }

  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;
    UserRoles roles = (UserRoles) yoyo;
    return userId == roles.userId &&
           siteId == roles.siteId &&
           Objects.equals(assignments, roles.assignments);
  }

  public ArrayList<UserRoleAssignmentModel> getAssignments() {
    return assignments;
  }

  public int getSiteId() {
    return siteId;
  }

  public int getUserId() {
    return userId;
  }

  @Override
  public int hashCode()
  {
    // For example, user 1, site 2 and no assignments give ((1*31+1)*31+2)*31+1 = 30815, because an
    // empty ArrayList hashes to 1.
    return Objects.hash(userId, siteId, assignments);
  }

  public void setAssignments(ArrayList<UserRoleAssignmentModel> assignments) {
    this.assignments = assignments;
  }

  public void setSiteId(int siteId) {
    this.siteId = siteId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }
}
