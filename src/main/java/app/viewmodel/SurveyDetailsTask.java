package app.viewmodel;

import com.solvoto.devel.activity.survey.SurveyDetailsActivity;

import app.survey.SurveyDetailsRefreshObserver;

/**
 * Reloads the survey for the activity's surveyId and observes it with the activity as lifecycle
 * owner. The callback must be a SurveyDetailsHolder or the cast throws.
 */
public final class SurveyDetailsTask implements Runnable {

    public final SurveyDetailsViewModel.SurveyDetailsListener callback;

    @Override
    public void run() {
        final SurveyDetailsActivity.SurveyDetailsHolder listener = (SurveyDetailsActivity.SurveyDetailsHolder) callback;
        final SurveyDetailsActivity activity = listener.activity;
        final SurveyDetailsViewModel viewModel = activity.viewModel;
        final int surveyId = activity.surveyId;
        viewModel.repository.getBookSurveys(activity.bookId).observe(listener.activity, new SurveyDetailsRefreshObserver(listener));
    }

    public SurveyDetailsTask(SurveyDetailsViewModel.SurveyDetailsListener callback) {
        this.callback = callback;
    }
}
