package com.solvoto.devel.model.survey;

/**
 * One choice of a multiple choice survey question.
 */
public class SurveyAnswerChoiceModel {

    private int id;

    private String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
