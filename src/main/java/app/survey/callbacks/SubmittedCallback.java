/*
 * Adapts the submitted-survey activity to the SurveySubmittedViewModel.Callback interface by
 * holding the activity it was built with.
 */
package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveySubmittedActivity;

import app.viewmodel.SurveySubmittedViewModel;

public final class SubmittedCallback implements SurveySubmittedViewModel.Callback {
    public final SurveySubmittedActivity activity;

    public SubmittedCallback(SurveySubmittedActivity activity) {
        this.activity = activity;
    }
}
