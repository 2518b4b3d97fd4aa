/*
 * Wraps one signup survey question with the answer chosen so far, kept both as readable text and
 * as a selected id, plus an id from UniqueIdGenerator.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.signup.SignupSurveyQuestionModel;

import app.storage.UniqueIdGenerator;

public class BaseSignupSurveyModel {
    private final int id = UniqueIdGenerator.generateId();
    private SignupSurveyQuestionModel questionModel;


    private String readableFieldValue;
    /**
     * Defaults to 0, and readableFieldValue defaults to null, until the setters are called. The
     * two are set separately, so nothing here keeps them consistent with each other.
     */
    private int selectedId;


    public BaseSignupSurveyModel(SignupSurveyQuestionModel questionModel) {
        this.questionModel = questionModel;
    }


    public int getId() {
        return this.id;
    }


    public SignupSurveyQuestionModel getQuestionModel() {
        return this.questionModel;
    }


    public String getReadableFieldValue() {
        return this.readableFieldValue;
    }


    public int getSelectedId() {
        return this.selectedId;
    }


    public void setReadableFieldValue(String readableFieldValue) {
        this.readableFieldValue = readableFieldValue;
    }


    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}
