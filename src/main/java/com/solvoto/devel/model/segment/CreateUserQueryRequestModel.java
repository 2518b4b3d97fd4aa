/*
 * Carries a request to create a user query: a book id, a title and a list of criterion models.
 * Getters and setters store and return each value as given.
 */
package com.solvoto.devel.model.segment;

import java.util.List;

public class CreateUserQueryRequestModel {
  private int bookId;
  private List<CriterionModel> criteria;
  private String title;

  public int getBookId() {
    return bookId;
  }

  public List<CriterionModel> getCriteria() {
    return criteria;
  }

  public String getTitle() {
    return title;
  }

  public void setBookId(int bookId) {
    this.bookId = bookId;
  }

  public void setCriteria(List<CriterionModel> criteria) {
    this.criteria = criteria;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
