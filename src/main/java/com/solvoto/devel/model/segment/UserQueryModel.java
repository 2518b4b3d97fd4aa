/*
 * Describes a saved user query: id, title, owner summary, creation time as a long, and its
 * criteria. Each criterion is a UserQueryCriterionModel that can render itself as display text
 * through generateExample.
 */
package com.solvoto.devel.model.segment;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.session.UserSummaryModel;

import java.util.List;

public class UserQueryModel extends APIResponse {
  private List<UserQueryCriterionModel> criteria;
  /**
   * A primitive long, so it reads as 0 rather than null when the response omits it.
   */
  private long dateCreated;
  private int id;
  private UserSummaryModel ownerUser;
  private String title;

  public List<UserQueryCriterionModel> getCriteria() {
    return criteria;
  }

  public long getDateCreated() {
    return dateCreated;
  }

  public int getId() {
    return id;
  }

  public UserSummaryModel getOwnerUser() {
    return ownerUser;
  }

  public String getTitle() {
    return title;
  }

  public void setCriteria(List<UserQueryCriterionModel> criteria) {
    this.criteria = criteria;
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

  public void setTitle(String title) {
    this.title = title;
  }
}
