package com.solvoto.devel.model.schedules;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.session.UserSummaryModel;

/**
 * A model that represents a scheduled event
 */
public class ScheduledEventModel extends APIResponse {

  /**
   * Fields left out of a response keep Java defaults: null for objects, 0 for the ids and dates,
   * false for the edit flag.
   */
  private String addToGoogleCalendarUrl;
  /**
   * Defaults to false, so an unset value reads as not editable by the current user.
   */
  private boolean canEditScheduledEvent;
  /**
   * communityId and topicId are plain ints, so a value of 0 cannot be told apart from one never
   * set.
   */
  private int communityId;
  private UserSummaryModel creator;
  private String description;
  /**
   * Start and end are stored as raw long values; nothing here checks that the end comes after the
   * start.
   */
  private long endDate;
  private int id;
  private long startDate;
  private String title;
  private int topicId;
  /**
   * topicTitle is held alongside topicId; the two are set separately and nothing keeps them in
   * step.
   */
  private String topicTitle;

  /**
   * @return A URL for adding this calendar event to a user's google calendar
   */
  public String getAddToGoogleCalendarUrl() {
    return addToGoogleCalendarUrl;
  }

  /**
   * @return The id of the community that this scheduled event belongs to
   */
  public int getCommunityId() {
    return communityId;
  }

  /**
   * @return An object representing who created the scheduled event
   */
  public UserSummaryModel getCreator() {
    return creator;
  }

  /**
   * An optional large text area for the description of the scheduled event
   */
  public String getDescription() {
    return description;
  }

  /**
   * The date/time at which this event ends.
   */
  public long getEndDate() {
    return endDate;
  }

  /**
   * The id of the scheduled event
   */
  public int getId() {
    return id;
  }

  /**
   * The date/time at which this event starts.
   */
  public long getStartDate() {
    return startDate;
  }

  /**
   * The shortish free text title of the scheduled event.
   */
  public String getTitle() {
    return title;
  }

  /**
   * The id of the topic that this scheduled event belongs to
   */
  public int getTopicId() {
    return topicId;
  }

  /**
   * The title of the topic that this scheduled event belongs to
   */
  public String getTopicTitle() {
    return topicTitle;
  }

  /**
   * @return True if the scheduled event is editable by the current user
   */
  public boolean isCanEditScheduledEvent() {
    return canEditScheduledEvent;
  }

  public void setAddToGoogleCalendarUrl(String addToGoogleCalendarUrl) {
    this.addToGoogleCalendarUrl = addToGoogleCalendarUrl;
  }

  public void setCanEditScheduledEvent(boolean canEditScheduledEvent) {
    this.canEditScheduledEvent = canEditScheduledEvent;
  }

  public void setCommunityId(int communityId) {
    this.communityId = communityId;
  }

  public void setCreator(UserSummaryModel creator) {
    this.creator = creator;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEndDate(long endDate) {
    this.endDate = endDate;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setStartDate(long startDate) {
    this.startDate = startDate;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTopicId(int topicId) {
    this.topicId = topicId;
  }

  public void setTopicTitle(String topicTitle) {
    this.topicTitle = topicTitle;
  }
}
