/*
 * Holds the question submissions activity to satisfy SurveyQuestionViewModel's
 * SurveyQuestionListener interface and is passed to SurveySubmissionTask; it adds no methods.
 */
package app.survey.submission;

import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;

import app.viewmodel.SurveyQuestionViewModel;

public final class SurveyQuestionCallback implements SurveyQuestionViewModel.SurveyQuestionListener {
    public final SurveyQuestionSubmissionsActivity activity;

    public SurveyQuestionCallback(SurveyQuestionSubmissionsActivity activity) {
        this.activity = activity;
    }
}
