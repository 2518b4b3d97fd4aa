/*
 * Fetches the survey on the survey details activity each time the book's surveys LiveData emits,
 * without reading the emitted model.
 */
package app.survey;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.model.book.BookSurveysModel;

public final class SurveyDetailsSurveysObserver implements Observer<BookSurveysModel> {
    public final SurveyDetailsActivity activity;

    public SurveyDetailsSurveysObserver(SurveyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BookSurveysModel _model) {
        SurveyDetailsActivity thisActivity = this.activity;

        thisActivity.fetchSurvey();
    }
}
