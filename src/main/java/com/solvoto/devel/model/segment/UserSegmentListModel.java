/*
 * Holds one page of user segments inside an APIResponse, with a hasMore flag read through
 * isHasMore rather than a getHasMore getter.
 */
package com.solvoto.devel.model.segment;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class UserSegmentListModel extends APIResponse {
  private boolean hasMore;
  private List<UserSegmentModel> segments;

  public List<UserSegmentModel> getSegments() {
    return segments;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public void setSegments(List<UserSegmentModel> segments) {
    this.segments = segments;
  }
}
