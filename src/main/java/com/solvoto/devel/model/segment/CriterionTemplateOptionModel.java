/*
 * Describes one choice within a template expression: a display label, an int value, and a nested
 * options list that lets choices form a tree.
 */
package com.solvoto.devel.model.segment;

import java.util.List;

public class CriterionTemplateOptionModel {
  private String label;
  private List<CriterionTemplateOptionModel> options;
  private int value;

  public String getLabel() {
    return label;
  }

  public List<CriterionTemplateOptionModel> getOptions() {
    return options;
  }

  public int getValue() {
    return value;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setOptions(List<CriterionTemplateOptionModel> options) {
    this.options = options;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
