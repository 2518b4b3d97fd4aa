package com.solvoto.devel.model.segment;

import java.util.List;

/**
 * Describes one side of a criterion template: prompt text, an input type from
 * ExpressionInputTypeEnum, minimum, maximum and length limits, and a list of choices that may
 * nest.
 */
public class CriterionTemplateExpressionModel {
  /**
   * The three int limits default to 0 when never set, so a 0 here cannot be told apart from a
   * limit that was never given.
   */
  private int maximumLength;
  private int maximumValue;
  private int minimumValue;
  private List<CriterionTemplateOptionModel> options;
  private String text;
  private ExpressionInputTypeEnum type;

  public int getMaximumLength() {
    return maximumLength;
  }

  public int getMaximumValue() {
    return maximumValue;
  }

  public int getMinimumValue() {
    return minimumValue;
  }

  public List<CriterionTemplateOptionModel> getOptions() {
    return options;
  }

  public String getText() {
    return text;
  }

  public ExpressionInputTypeEnum getType() {
    return type;
  }

  public void setMaximumLength(int maximumLength) {
    this.maximumLength = maximumLength;
  }

  public void setMaximumValue(int maximumValue) {
    this.maximumValue = maximumValue;
  }

  public void setMinimumValue(int minimumValue) {
    this.minimumValue = minimumValue;
  }

  public void setOptions(List<CriterionTemplateOptionModel> options) {
    this.options = options;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setType(ExpressionInputTypeEnum type) {
    this.type = type;
  }
}
