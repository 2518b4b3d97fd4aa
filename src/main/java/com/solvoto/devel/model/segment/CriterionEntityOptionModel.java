/*
 * Describes one selectable entity option with an id, a label and a type id. Because options holds
 * more of the same type, options can nest to any depth.
 */
package com.solvoto.devel.model.segment;

import java.util.List;

public class CriterionEntityOptionModel {
  private int id;
  private String label;
  /**
   * Child options of this entry. The list is null until a setter assigns it, so walkers must check
   * before recursing.
   */
  private List<CriterionEntityOptionModel> options;
  private int typeId;

  public int getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public List<CriterionEntityOptionModel> getOptions() {
    return options;
  }

  public int getTypeId() {
    return typeId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setOptions(List<CriterionEntityOptionModel> options) {
    this.options = options;
  }

  public void setTypeId(int typeId) {
    this.typeId = typeId;
  }
}
