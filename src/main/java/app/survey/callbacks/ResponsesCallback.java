/*
 * Adapts the survey responses activity to the SurveyResponsesListener interface, so
 * SurveyResultsObserver can pass it to SurveyResponsesLoader along with the view model.
 */
package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivity;

import app.viewmodel.SurveyResponsesViewModel;

public final class ResponsesCallback implements SurveyResponsesViewModel.SurveyResponsesListener {
    public final SurveyResponsesActivity activity;

    public ResponsesCallback(SurveyResponsesActivity activity) {
        this.activity = activity;
    }
}
