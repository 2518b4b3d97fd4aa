/*
 * Extends the shared API response type with two survey payloads, the user's progress and the
 * survey configurations. Each is a hash-wrapped list model kept in a plain field with a getter and
 * setter, and each stays null until set.
 */
package com.solvoto.devel.model.book;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.survey.SurveyConfigListHashModel;
import com.solvoto.devel.model.survey.SurveyProgressListHashModel;

public class BookSurveysModel extends APIResponse {
    private SurveyProgressListHashModel progress;

    private SurveyConfigListHashModel surveys;

    public SurveyProgressListHashModel getProgress() {
        return progress;
    }

    public SurveyConfigListHashModel getSurveys() {
        return surveys;
    }

    public void setProgress(SurveyProgressListHashModel progress) {
        this.progress = progress;
    }

    public void setSurveys(SurveyConfigListHashModel surveys) {
        this.surveys = surveys;
    }
}
