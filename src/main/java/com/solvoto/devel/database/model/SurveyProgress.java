/*
 * Records one user's answers to one survey in a book, together with a submitted flag. equals and
 * hashCode cover all five fields, so the same progress before and after submitting, or after one
 * more answer, compares unequal.
 */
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
    // Runs before any constructor, so answers is empty until setAnswers replaces it; null is
    // accepted there and compares unequal to an empty list.
    answers = new ArrayList<>();
  }

  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;

    SurveyProgress other = (SurveyProgress) yoyo;
    EqualsBuilder ec = new EqualsBuilder();
    ec.append(surveyId, other.surveyId);
    ec.append(userId, other.userId);
    ec.append(bookId, other.bookId);
    ec.append(submitted, other.submitted);
    ec.append(answers, other.answers);
    return ec.isEquals();
  }

  @Override
  public int hashCode()
  {
    HashCodeBuilder calc = new HashCodeBuilder(17, 37);
    calc.append(surveyId);
    calc.append(userId);
    calc.append(bookId);
    calc.append(submitted);
    // Hashed through ArrayList.hashCode, which depends on element order and on each answer model's
    // own hashCode.
    calc.append(answers);
    return calc.toHashCode();
  }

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
