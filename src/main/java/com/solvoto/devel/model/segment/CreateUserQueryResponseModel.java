/*
 * Holds the result of creating a user query, a user count and a query id, next to whatever fields
 * the APIResponse base class adds.
 */
package com.solvoto.devel.model.segment;

import com.solvoto.devel.model.error.APIResponse;

public class CreateUserQueryResponseModel extends APIResponse {
  private int userCount;
  private int userQueryId;

  public int getUserCount() {
    return userCount;
  }

  public int getUserQueryId() {
    return userQueryId;
  }

  public void setUserCount(int userCount) {
    this.userCount = userCount;
  }

  public void setUserQueryId(int userQueryId) {
    this.userQueryId = userQueryId;
  }
}
