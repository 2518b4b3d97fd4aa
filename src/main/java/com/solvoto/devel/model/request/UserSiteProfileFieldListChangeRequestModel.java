/*
 * Holds the list of simple profile fields sent in a site profile change, wrapped by
 * PutSiteUserProfileFieldsRequest; the list stays null until set.
 */
package com.solvoto.devel.model.request;

import com.solvoto.devel.model.user.UserProfileSimpleField;

import java.util.List;

public class UserSiteProfileFieldListChangeRequestModel {
  private List<UserProfileSimpleField> fields;

  public List<UserProfileSimpleField> getFields() { return fields; }

  public void setFields(List<UserProfileSimpleField> fields) { this.fields = fields; }
}
