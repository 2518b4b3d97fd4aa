package com.solvoto.devel.model.assessment;

/**
 * One answer of a multiple choice assessment question.
 */
public class AssessmentAnswerModel {

    private int id;

    private String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
