package com.solvoto.devel.model.signup;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for a sign up survey with its questions and outcomes.
 */
public class SignupSurveyModel {

	private boolean active;

	private int id;

	/**
	 * Both lists start empty, so the getters return a list rather than null until a setter is
	 * handed null.
	 */
	private List<SignupSurveyOutcomeModel> outcomes = new ArrayList<>();

	private List<SignupSurveyQuestionModel> questions = new ArrayList<>();

	private String title;

	/**
	 * Gets the id.
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Gets the outcomes.
	 * @return the outcomes
	 */
	public List<SignupSurveyOutcomeModel> getOutcomes() {
		// Returns the live list, so changes the caller makes show up in this model.
		return outcomes;
	}

	/**
	 * Gets the questions.
	 * @return the questions
	 */
	public List<SignupSurveyQuestionModel> getQuestions() {
		return questions;
	}

	/**
	 * Gets the title.
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Checks if is active.
	 * @return true, if is active
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * Sets the active.
	 * @param active the new active
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Sets the id.
	 * @param id the new id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Sets the outcomes.
	 * @param outcomes the new outcomes
	 */
	public void setOutcomes(List<SignupSurveyOutcomeModel> outcomes) {
		// Keeps the given list itself, not a copy. A null argument is stored as is.
		this.outcomes = outcomes;
	}

	/**
	 * Sets the questions.
	 * @param questions the new questions
	 */
	public void setQuestions(List<SignupSurveyQuestionModel> questions) {
		this.questions = questions;
	}

	/**
	 * Sets the title.
	 * @param title the new title
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
