package com.solvoto.devel.model.signup;

/**
 * An answer of a signup survey question.
 */
public class SignupSurveyAnswerModel {

    private int id;

    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
