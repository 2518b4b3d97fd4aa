/*
 * Holds the result of creating a user segment, a user count and a segment id, next to the fields
 * inherited from APIResponse.
 */
package com.solvoto.devel.model.segment;

import com.solvoto.devel.model.error.APIResponse;

public class CreateUserSegmentResponse extends APIResponse {
  private int userCount;
  private int userSegmentId;

  public int getUserCount() {
    return userCount;
  }

  public int getUserSegmentId() {
    return userSegmentId;
  }

  public void setUserCount(int userCount) {
    this.userCount = userCount;
  }

  public void setUserSegmentId(int userSegmentId) {
    this.userSegmentId = userSegmentId;
  }
}
