/*
 * Triggers a survey fetch on the survey details activity, reached through its holder, whenever the
 * book's surveys LiveData emits.
 */
package app.survey;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.model.book.BookSurveysModel;

/**
 * Fetches the survey again when the book's surveys change.
 */
public final class SurveyDetailsRefreshObserver implements Observer<BookSurveysModel> {
    public final SurveyDetailsActivity.SurveyDetailsHolder host;

    public SurveyDetailsRefreshObserver(SurveyDetailsActivity.SurveyDetailsHolder host) {
        this.host = host;
    }

    @Override
    public final void onChanged(BookSurveysModel _model) {
        SurveyDetailsActivity.SurveyDetailsHolder host = this.host;
        SurveyDetailsActivity activity = host.activity;

        // The emitted model is never read, so any emission, null included, leads to a fetch.
        activity.fetchSurvey();
    }
}
