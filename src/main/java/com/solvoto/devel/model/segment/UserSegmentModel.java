/*
 * Describes a user segment: id, title, owner, creation time, user count and the UserQueryModel it
 * is tied to. A segment's criteria are therefore reached through getQuery().getCriteria().
 */
package com.solvoto.devel.model.segment;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.session.UserSummaryModel;

public class UserSegmentModel extends APIResponse {
  private long dateCreated;
  private int id;
  private UserSummaryModel ownerUser;
  /**
   * Nests a whole UserQueryModel, which itself extends APIResponse, so a segment carries a second
   * set of base-class fields inside it.
   */
  private UserQueryModel query;
  private String title;
  private int userCount;

  public long getDateCreated() {
    return dateCreated;
  }

  public int getId() {
    return id;
  }

  public UserSummaryModel getOwnerUser() {
    return ownerUser;
  }

  public UserQueryModel getQuery() {
    return query;
  }

  public String getTitle() {
    return title;
  }

  public int getUserCount() {
    return userCount;
  }

  public void setDateCreated(long dateCreated) {
    this.dateCreated = dateCreated;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setOwnerUser(UserSummaryModel ownerUser) {
    this.ownerUser = ownerUser;
  }

  public void setQuery(UserQueryModel query) {
    this.query = query;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUserCount(int userCount) {
    this.userCount = userCount;
  }
}
