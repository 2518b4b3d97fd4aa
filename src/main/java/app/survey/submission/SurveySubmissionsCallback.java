/*
 * Holds the submissions activity to satisfy SurveySubmissionsViewModel's Callback interface;
 * SurveySubmissionsResultObserver passes a new one to each SurveySubmissionsLoader.
 */
package app.survey.submission;

import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;

import app.viewmodel.SurveySubmissionsViewModel;

public final class SurveySubmissionsCallback implements SurveySubmissionsViewModel.Callback {
    public final SurveySubmissionsActivity activity;

    public SurveySubmissionsCallback(SurveySubmissionsActivity activity) {
        this.activity = activity;
    }
}
