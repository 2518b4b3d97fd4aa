/*
 * Holds one survey's configuration: its identity and book link, display texts, a state string,
 * four behaviour flags, an overview page, tag info, target segment ids and the ordered question
 * list. Equality and hashing use java.util.Objects and take in all thirteen fields, so two configs
 * are equal only if every scalar matches and both lists hold equal elements in the same order. The
 * lists are shared by reference through getters and setters, so edits made by callers show up in
 * equals and hashCode.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;

import java.util.ArrayList;
import java.util.Objects;

public class SurveyConfig
{
  private boolean allowResultsToBeViewed;
  private boolean allowRetake;
  private int bookId;
  private String completionText;
  private boolean distributedToEveryone;
  private int id;
  private SectionContainerModel overviewPage;
  private ArrayList<SurveyQuestionModel> questions;
  private boolean recordAnonymously;
  /**
   * Free-form string; any value, including null, is accepted and compared with String.equals.
   */
  private String state;
  private EntityTagInfoSummaryModel tagInfo;
  private String title;
  private ArrayList<String> userSegmentIds;

  {
    // Both lists start empty, so a config built without setters has non-null lists; adding a
    // question through getQuestions() changes equals and hashCode straight away.
    questions = new ArrayList<>();
    userSegmentIds = new ArrayList<>();
  }

  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;
    SurveyConfig that = (SurveyConfig) yoyo;
    // The six primitive comparisons come first and && stops at the first false, so the string,
    // model and list comparisons run only when all scalars match; Objects.equals treats two nulls
    // as equal and one null as unequal.
    return id == that.id &&
           bookId == that.bookId &&
           distributedToEveryone == that.distributedToEveryone &&
           recordAnonymously == that.recordAnonymously &&
           allowRetake == that.allowRetake &&
           allowResultsToBeViewed == that.allowResultsToBeViewed &&
           Objects.equals(title, that.title) &&
           Objects.equals(completionText, that.completionText) &&
           Objects.equals(state, that.state) &&
           Objects.equals(overviewPage, that.overviewPage) &&
           Objects.equals(userSegmentIds, that.userSegmentIds) &&
           Objects.equals(tagInfo, that.tagInfo) &&
           Objects.equals(questions, that.questions);
  }

  public int getBookId()
  {
    return bookId;
  }

  public String getCompletionText()
  {
    return completionText;
  }

  public int getId()
  {
    return id;
  }

  public SectionContainerModel getOverviewPage()
  {
    return overviewPage;
  }

  public ArrayList<SurveyQuestionModel> getQuestions()
  {
    // Returns the live list, not a copy; changing it while the config is a key in a HashMap or
    // HashSet changes its hash and leaves the entry unreachable.
    return questions;
  }

  public String getState()
  {
    return state;
  }

  public EntityTagInfoSummaryModel getTagInfo()
  {
    return tagInfo;
  }

  public String getTitle()
  {
    return title;
  }

  public ArrayList<String> getUserSegmentIds()
  {
    return userSegmentIds;
  }

  @Override
  public int hashCode()
  {
    // Objects.hash boxes each value into an array and folds them with 31, starting from 1; the
    // order differs from equals, which is harmless since equal configs pass identical values in
    // this order.
    return Objects.hash(id, bookId, title, completionText, state, distributedToEveryone, recordAnonymously, allowRetake, allowResultsToBeViewed, overviewPage, userSegmentIds, tagInfo, questions);
  }

  public boolean isAllowResultsToBeViewed()
  {
    return allowResultsToBeViewed;
  }

  public boolean isAllowRetake()
  {
    return allowRetake;
  }

  public boolean isDistributedToEveryone()
  {
    return distributedToEveryone;
  }

  public boolean isRecordAnonymously()
  {
    return recordAnonymously;
  }

  public void setAllowResultsToBeViewed(boolean allowResultsToBeViewed)
  {
    this.allowResultsToBeViewed = allowResultsToBeViewed;
  }

  public void setAllowRetake(boolean allowRetake)
  {
    this.allowRetake = allowRetake;
  }

  public void setBookId(int bookId)
  {
    this.bookId = bookId;
  }

  public void setCompletionText(String completionText)
  {
    this.completionText = completionText;
  }

  public void setDistributedToEveryone(boolean distributedToEveryone)
  {
    this.distributedToEveryone = distributedToEveryone;
  }

  public void setId(int id)
  {
    this.id = id;
  }

  public void setOverviewPage(SectionContainerModel overviewPage)
  {
    this.overviewPage = overviewPage;
  }

  public void setQuestions(ArrayList<SurveyQuestionModel> questions)
  {
    // Accepts null; a null list and an empty list are then unequal in equals and give different
    // hashes.
    this.questions = questions;
  }

  public void setRecordAnonymously(boolean recordAnonymously)
  {
    this.recordAnonymously = recordAnonymously;
  }

  public void setState(String state)
  {
    this.state = state;
  }

  public void setTagInfo(EntityTagInfoSummaryModel tagInfo)
  {
    this.tagInfo = tagInfo;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setUserSegmentIds(ArrayList<String> userSegmentIds)
  {
    this.userSegmentIds = userSegmentIds;
  }
}
