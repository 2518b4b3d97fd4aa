package com.solvoto.devel.model.signup;

/**
 * An outcome of the signup survey.
 */
public class SignupSurveyOutcomeModel {
}
