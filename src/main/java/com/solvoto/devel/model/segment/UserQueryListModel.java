/*
 * Holds one page of user queries inside an APIResponse, together with a hasMore flag read through
 * isHasMore.
 */
package com.solvoto.devel.model.segment;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class UserQueryListModel extends APIResponse {
  private boolean hasMore;
  private List<UserQueryModel> queries;

  public List<UserQueryModel> getQueries() {
    return queries;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public void setQueries(List<UserQueryModel> queries) {
    this.queries = queries;
  }
}
