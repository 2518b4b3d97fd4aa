package com.solvoto.devel.model.request;

/**
 * An object model to update the site specific fields of a User's profile.
 */
public class PutSiteUserProfileFieldsRequest {

  /**
   * Null until setChangeRequestModel is called; the setter keeps the given model without copying
   * it.
   */
  private UserSiteProfileFieldListChangeRequestModel changeRequestModel;

  public UserSiteProfileFieldListChangeRequestModel getChangeRequestModel() {
    return changeRequestModel;
  }

  public void setChangeRequestModel(UserSiteProfileFieldListChangeRequestModel changeRequestModel) {
    this.changeRequestModel = changeRequestModel;
  }
}
