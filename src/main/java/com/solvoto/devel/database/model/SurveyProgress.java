package com.solvoto.devel.database.model;

import com.solvoto.devel.model.survey.SurveyAnswerModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SurveyProgress
{
  private ArrayList<SurveyAnswerModel> answers;
  private int bookId;
  private boolean submitted;
  private int surveyId;
  private int userId;

  {
    // Starts empty, so a new progress record has no answers rather than a null list.
    answers = new ArrayList<>();
  }

  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;

    SurveyProgress other = (SurveyProgress) yoyo;
    a ec = new a();
    ec.a(surveyId, other.surveyId);
    ec.a(userId, other.userId);
    ec.a(bookId, other.bookId);
    ec.d(submitted, other.submitted);
    ec.c(answers, other.answers);
    return ec.a;
  }

  @Override
  public int hashCode()
  {
    // Takes the same five fields that equals compares, including submitted. Flipping submitted
    // after storing the object in a hash-based collection leaves the entry filed under its old
    // hash.
    b calc = new b(17, 37);
    calc.a(surveyId);
    calc.a(userId);
    calc.a(bookId);
    calc.d(submitted);
    calc.c(answers);
    return calc.a;
  }

  /**
   * Returns the stored list, not a copy.
   */
  public ArrayList<SurveyAnswerModel> getAnswers() { return answers; }
  public int getBookId() { return bookId; }
  public int getSurveyId() { return surveyId; }
  public int getUserId() { return userId; }
  public boolean isSubmitted() { return submitted; }
  public void setAnswers(ArrayList<SurveyAnswerModel> v) { answers = v; }
  public void setBookId(int v) { bookId = v; }
  public void setSubmitted(boolean v) { submitted = v; }
  public void setSurveyId(int v) { surveyId = v; }
  public void setUserId(int v) { userId = v; }
}
