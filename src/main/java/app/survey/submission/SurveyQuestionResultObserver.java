/*
 * Stores each emitted survey result, null included, on the question submissions activity's view
 * model without touching the UI, so anything holding that view model sees the latest value.
 */
package app.survey.submission;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;
import com.solvoto.devel.model.survey.SurveyResultModel;

public final class SurveyQuestionResultObserver implements Observer<SurveyResultModel> {
    public final SurveyQuestionSubmissionsActivity activity;

    public SurveyQuestionResultObserver(SurveyQuestionSubmissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SurveyResultModel _surveyResult) {
        activity.viewModel.result = _surveyResult;
    }
}
