package com.solvoto.devel.model.signup;

import java.util.List;

/**
 * A question of the signup survey, with its help text and its answers.
 */
public class SignupSurveyQuestionModel {

    private String title;

    private String help;

    private List<SignupSurveyAnswerModel> answers;

    public String getTitle() {
        return title;
    }

    public String getHelp() {
        return help;
    }

    public List<SignupSurveyAnswerModel> getAnswers() {
        return answers;
    }
}
