/*
 * Wraps a list of criterion categories in an APIResponse. The list reference is stored and
 * returned as is, so it is null until set.
 */
package com.solvoto.devel.model.segment;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class CriterionCategoryListModel extends APIResponse {
  private List<CriterionCategoryModel> categories;

  public List<CriterionCategoryModel> getCategories() {
    return categories;
  }

  public void setCategories(List<CriterionCategoryModel> categories) {
    this.categories = categories;
  }
}
