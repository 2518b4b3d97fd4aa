/*
 * Describes one survey: its title, state, completion text, overview page, questions, tag info and
 * target user segments. It also holds flags for retakes, viewing results, anonymous recording and
 * distribution to everyone. Every accessor reads or writes one field directly, with no validation
 * and no defaults. So the booleans start false, id starts at 0 and every object field starts null.
 */
package com.solvoto.devel.model.survey;

import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;

import java.util.ArrayList;

public class SurveyConfigModel {
	private boolean allowResultsToBeViewed;
	private boolean allowRetake;
	private String completionText;
	private boolean distributedToEveryone;
	private int id;
	private SectionContainerModel overviewPage;
	/**
	 * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances. A
	 * caller holding some other List must copy it into an ArrayList first.
	 */
	private ArrayList<SurveyQuestionModel> questions;
	private boolean recordAnonymously;
	private String state;
	private EntityTagInfoSummaryModel tagInfo;
	private String title;
	/**
	 * Null when never set, which is not the same as an empty list, so readers need to handle both
	 * cases.
	 */
	private ArrayList<String> userSegmentIds;

	public String getCompletionText() {
		return completionText;
	}

	public int getId() {
		return id;
	}

	public SectionContainerModel getOverviewPage() {
		return overviewPage;
	}

	/**
	 * Returns the stored list itself, so adding or removing questions through the result changes
	 * this configuration. getUserSegmentIds behaves the same way.
	 */
	public ArrayList<SurveyQuestionModel> getQuestions() {
		return questions;
	}

	public String getState() {
		return state;
	}

	public EntityTagInfoSummaryModel getTagInfo() {
		return tagInfo;
	}

	public String getTitle() {
		return title;
	}

	public ArrayList<String> getUserSegmentIds() {
		return userSegmentIds;
	}

	public boolean isAllowResultsToBeViewed() {
		return allowResultsToBeViewed;
	}

	public boolean isAllowRetake() {
		return allowRetake;
	}

	public boolean isDistributedToEveryone() {
		return distributedToEveryone;
	}

	public boolean isRecordAnonymously() {
		return recordAnonymously;
	}

	public void setAllowResultsToBeViewed(final boolean allowResultsToBeViewed) {
		this.allowResultsToBeViewed = allowResultsToBeViewed;
	}

	public void setAllowRetake(final boolean allowRetake) {
		this.allowRetake = allowRetake;
	}

	public void setCompletionText(final String completionText) {
		this.completionText = completionText;
	}

	public void setDistributedToEveryone(final boolean distributedToEveryone) {
		this.distributedToEveryone = distributedToEveryone;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public void setOverviewPage(final SectionContainerModel overviewPage) {
		this.overviewPage = overviewPage;
	}

	public void setQuestions(final ArrayList<SurveyQuestionModel> questions) {
		this.questions = questions;
	}

	public void setRecordAnonymously(final boolean recordAnonymously) {
		this.recordAnonymously = recordAnonymously;
	}

	public void setState(final String state) {
		this.state = state;
	}

	public void setTagInfo(final EntityTagInfoSummaryModel tagInfo) {
		this.tagInfo = tagInfo;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setUserSegmentIds(final ArrayList<String> userSegmentIds) {
		this.userSegmentIds = userSegmentIds;
	}
}
