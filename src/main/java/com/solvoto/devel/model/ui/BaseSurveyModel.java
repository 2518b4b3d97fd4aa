/*
 * Bundles a SurveyConfig, a SurveyProgress and an author flag into one object. All three are fixed
 * by the constructor with no null checks, and there are no setters.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;

public class BaseSurveyModel {
    private SurveyConfig surveyConfig;
    private SurveyProgress surveyProgress;
    private boolean author;


    public BaseSurveyModel(SurveyConfig surveyConfig, SurveyProgress surveyProgress, boolean author) {
        this.surveyConfig = surveyConfig;
        this.surveyProgress = surveyProgress;
        this.author = author;
    }


    public SurveyConfig getSurveyConfig() {
        return this.surveyConfig;
    }


    public SurveyProgress getSurveyProgress() {
        return this.surveyProgress;
    }


    public boolean isAuthor() {
        return this.author;
    }
}
