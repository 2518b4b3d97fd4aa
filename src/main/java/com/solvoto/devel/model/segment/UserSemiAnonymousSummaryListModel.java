/*
 * Holds a page of semi-anonymous user summaries and a separate list of site summaries in one
 * APIResponse. The two lists are independent references, and hasMore is read through isHasMore.
 */
package com.solvoto.devel.model.segment;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.site.SiteSummaryModel;

import java.util.List;

public class UserSemiAnonymousSummaryListModel extends APIResponse {
  private boolean hasMore;
  private List<SiteSummaryModel> sites;
  private List<UserSemiAnonymousSummaryModel> users;

  public List<SiteSummaryModel> getSites() {
    return sites;
  }

  public List<UserSemiAnonymousSummaryModel> getUsers() {
    return users;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public void setSites(List<SiteSummaryModel> sites) {
    this.sites = sites;
  }

  public void setUsers(List<UserSemiAnonymousSummaryModel> users) {
    this.users = users;
  }
}
