/*
 * Describes one criterion as sent inside a create-user-query request: ids for the entity, entity
 * type, criterion and operator, plus the left and right value lists. Every id is a boxed Integer,
 * so unlike the int ids in the template models, each can be null when never set.
 */
package com.solvoto.devel.model.segment;

import java.util.List;

public class CriterionModel {
  private Integer entityId;
  private Integer entityTypeId;
  private Integer id;
  /**
   * Elements are typed only as Object, so one list may mix strings and numbers. Readers must check
   * each element's type before casting.
   */
  private List<Object> leftValues;
  private Integer operatorId;
  private List<Object> rightValues;

  public Integer getEntityId() {
    return entityId;
  }

  public Integer getEntityTypeId() {
    return entityTypeId;
  }

  public Integer getId() {
    return id;
  }

  public List<Object> getLeftValues() {
    return leftValues;
  }

  public Integer getOperatorId() {
    return operatorId;
  }

  public List<Object> getRightValues() {
    return rightValues;
  }

  public void setEntityId(Integer entityId) {
    this.entityId = entityId;
  }

  public void setEntityTypeId(Integer entityTypeId) {
    this.entityTypeId = entityTypeId;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setLeftValues(List<Object> leftValues) {
    this.leftValues = leftValues;
  }

  public void setOperatorId(Integer operatorId) {
    this.operatorId = operatorId;
  }

  public void setRightValues(List<Object> rightValues) {
    this.rightValues = rightValues;
  }
}
