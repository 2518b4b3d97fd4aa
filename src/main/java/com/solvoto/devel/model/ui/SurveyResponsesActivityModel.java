/*
 * Holds the book config, book features, one survey config and one survey progress for a survey
 * responses screen. It is a plain holder with no logic.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;

public class SurveyResponsesActivityModel
{
	private BookConfig bookConfig;

	private BookFeatures bookFeatures;

	private SurveyConfig surveyConfig;

	private SurveyProgress surveyProgress;

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	public BookFeatures getBookFeatures() {
		return bookFeatures;
	}

	public SurveyConfig getSurveyConfig() {
		return surveyConfig;
	}

	public SurveyProgress getSurveyProgress() {
		return surveyProgress;
	}

	/**
	 * Assigns nothing, so all four fields start null.
	 */
	public SurveyResponsesActivityModel()
	{
		super();
	}

	public void setBookConfig(final BookConfig bookConfig) {
		this.bookConfig = bookConfig;
	}

	public void setBookFeatures(final BookFeatures bookFeatures) {
		this.bookFeatures = bookFeatures;
	}

	public void setSurveyConfig(final SurveyConfig surveyConfig) {
		this.surveyConfig = surveyConfig;
	}

	/**
	 * Stored as given, with no check that the progress matches the stored survey config.
	 */
	public void setSurveyProgress(final SurveyProgress surveyProgress) {
		this.surveyProgress = surveyProgress;
	}
}
