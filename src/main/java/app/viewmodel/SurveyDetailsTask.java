package app.viewmodel;

import com.solvoto.devel.activity.survey.SurveyDetailsActivity;

import app.survey.SurveyDetailsRefreshObserver;

/**
 * Reloads the survey for the activity's surveyId and observes it with the activity as lifecycle
 * owner. The callback must be a SurveyLoadCallback or the cast throws.
 */
public final class SurveyDetailsTask implements Runnable {

    public final SurveyDetailsViewModel.SurveyDetailsListener callback;

    @Override
    public void run() {
        final SurveyDetailsActivity.SurveyLoadCallback listener = (SurveyDetailsActivity.SurveyLoadCallback) callback;
        final SurveyDetailsActivity activity = listener.this$0;
        final SurveyDetailsViewModel viewModel = activity.viewModel;
        final int surveyId = activity.surveyId;
        viewModel.repository.loadSurvey(surveyId).observe(listener.this$0, new SurveyDetailsRefreshObserver(listener));
    }

    public SurveyDetailsTask(SurveyDetailsViewModel.SurveyDetailsListener callback) {
        this.callback = callback;
    }
}
