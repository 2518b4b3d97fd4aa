/*
 * Wraps, in one APIResponse, the list of criterion templates together with a separate list of
 * entity option trees. Each list is stored by reference.
 */
package com.solvoto.devel.model.segment;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class CriterionTemplateListModel extends APIResponse {
  private List<CriterionTemplateModel> criteria;
  private List<CriterionEntityOptionModel> options;

  public List<CriterionTemplateModel> getCriteria() {
    return criteria;
  }

  public List<CriterionEntityOptionModel> getOptions() {
    return options;
  }

  public void setCriteria(List<CriterionTemplateModel> criteria) {
    this.criteria = criteria;
  }

  public void setOptions(List<CriterionEntityOptionModel> options) {
    this.options = options;
  }
}
