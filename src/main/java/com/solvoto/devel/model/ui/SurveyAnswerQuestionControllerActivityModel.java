/*
 * Carries the book config, features, user state, one survey config and one survey progress for a
 * screen that answers a survey question. It has no logic.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;

public class SurveyAnswerQuestionControllerActivityModel
{
	private BookConfig bookConfig;

	private BookFeatures bookFeatures;

	private BookUserState bookUserState;

	private SurveyConfig surveyConfig;

	private SurveyProgress surveyProgress;

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	public BookFeatures getBookFeatures() {
		return bookFeatures;
	}

	public BookUserState getBookUserState() {
		return bookUserState;
	}

	public SurveyConfig getSurveyConfig() {
		return surveyConfig;
	}

	public SurveyProgress getSurveyProgress() {
		return surveyProgress;
	}

	/**
	 * Leaves all five fields null, so callers must set each one they read.
	 */
	public SurveyAnswerQuestionControllerActivityModel()
	{
		super();
	}

	public void setBookConfig(final BookConfig bookConfig) {
		this.bookConfig = bookConfig;
	}

	public void setBookFeatures(final BookFeatures bookFeatures) {
		this.bookFeatures = bookFeatures;
	}

	public void setBookUserState(final BookUserState bookUserState) {
		this.bookUserState = bookUserState;
	}

	public void setSurveyConfig(final SurveyConfig surveyConfig) {
		this.surveyConfig = surveyConfig;
	}

	/**
	 * Stored as given. Nothing here checks that the progress belongs to the survey config set
	 * beside it.
	 */
	public void setSurveyProgress(final SurveyProgress surveyProgress) {
		this.surveyProgress = surveyProgress;
	}
}
