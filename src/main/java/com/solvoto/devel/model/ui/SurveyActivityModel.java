/*
 * Holds a user state and two survey lists, configs and progresses, for a survey screen. Both lists
 * are null until set.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;

import java.util.List;

public class SurveyActivityModel
{
	private BookUserState bookUserState;

	private List<SurveyConfig> configs;

	private List<SurveyProgress> progresses;

	public BookUserState getBookUserState() {
		return bookUserState;
	}

	public List<SurveyConfig> getConfigs() {
		return configs;
	}

	public List<SurveyProgress> getProgresses() {
		return progresses;
	}

	public SurveyActivityModel()
	{
		super();
	}

	public void setBookUserState(final BookUserState bookUserState) {
		this.bookUserState = bookUserState;
	}

	/**
	 * Stores the list reference without copying. The class keeps no link between entries of
	 * configs and entries of progresses.
	 */
	public void setConfigs(final List<SurveyConfig> configs) {
		this.configs = configs;
	}

	public void setProgresses(final List<SurveyProgress> progresses) {
		this.progresses = progresses;
	}
}
