package app.survey.submission;

import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;

import app.viewmodel.SurveyResponsesViewModel;

/**
 * Only keeps a reference to the activity for the survey responses task.
 */
public final class SurveySubmissionsCallback implements SurveyResponsesViewModel.Callback {
    public final SurveySubmissionsActivity activity;

    public SurveySubmissionsCallback(SurveySubmissionsActivity activity) {
        this.activity = activity;
    }
}
