/*
 * Holds the book config, book features and one survey config for a question submission screen.
 * Every field is null until its setter runs.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.SurveyConfig;

public class SurveyQuestionSubmissionActivityModel
{
	private BookConfig bookConfig;

	private BookFeatures bookFeatures;

	private SurveyConfig surveyConfig;

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	public BookFeatures getBookFeatures() {
		return bookFeatures;
	}

	public SurveyConfig getSurveyConfig() {
		return surveyConfig;
	}

	public SurveyQuestionSubmissionActivityModel()
	{
		super();
	}

	public void setBookConfig(final BookConfig bookConfig) {
		this.bookConfig = bookConfig;
	}

	public void setBookFeatures(final BookFeatures bookFeatures) {
		this.bookFeatures = bookFeatures;
	}

	/**
	 * Stores the reference without copying, so later changes to that config show through this
	 * model.
	 */
	public void setSurveyConfig(final SurveyConfig surveyConfig) {
		this.surveyConfig = surveyConfig;
	}
}
