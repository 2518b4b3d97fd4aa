/*
 * Describes a criterion template: title, id, entity and entity type ids, the list of operators it
 * offers, and one expression model for each side of the operator.
 */
package com.solvoto.devel.model.segment;

import java.util.List;

public class CriterionTemplateModel {
  private int entityId;
  private int entityTypeId;
  private int id;
  /**
   * Both sides share one expression type, so each carries its own text, input type, limits and
   * choices. Either side is null until set.
   */
  private CriterionTemplateExpressionModel leftExpression;
  /**
   * The operators offered for this template. The ids are primitive ints and read as 0 when unset,
   * while this list reads as null.
   */
  private List<CriterionOperatorModel> operators;
  private CriterionTemplateExpressionModel rightExpression;
  private String title;

  public int getEntityId() {
    return entityId;
  }

  public int getEntityTypeId() {
    return entityTypeId;
  }

  public int getId() {
    return id;
  }

  public CriterionTemplateExpressionModel getLeftExpression() {
    return leftExpression;
  }

  public List<CriterionOperatorModel> getOperators() {
    return operators;
  }

  public CriterionTemplateExpressionModel getRightExpression() {
    return rightExpression;
  }

  public String getTitle() {
    return title;
  }

  public void setEntityId(int entityId) {
    this.entityId = entityId;
  }

  public void setEntityTypeId(int entityTypeId) {
    this.entityTypeId = entityTypeId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLeftExpression(CriterionTemplateExpressionModel leftExpression) {
    this.leftExpression = leftExpression;
  }

  public void setOperators(List<CriterionOperatorModel> operators) {
    this.operators = operators;
  }

  public void setRightExpression(CriterionTemplateExpressionModel rightExpression) {
    this.rightExpression = rightExpression;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
