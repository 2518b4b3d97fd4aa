package com.solvoto.devel.model.signup;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Model for the sign up survey.
 */
public class SignupSurveyResponseModel extends APIResponse {

	/**
	 * This is null when the response carries no survey. Check it before reading questions or
	 * outcomes.
	 */
	private SignupSurveyModel survey;

	/**
	 * Gets the survey.
	 * @return the survey
	 */
	public SignupSurveyModel getSurvey() {
		return survey;
	}

	/**
	 * Sets the survey.
	 * @param survey the new survey
	 */
	public void setSurvey(SignupSurveyModel survey) {
		this.survey = survey;
	}
}
