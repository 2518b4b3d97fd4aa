/*
 * Once the book's surveys arrive, has the activity's view model load the survey for the activity's
 * book and survey ids, with SurveyStateUpdater storing the loaded model and rebuilding the
 * activity's UI.
 */
package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.model.book.BookSurveysModel;

import androidx.lifecycle.Observer;

public final class SurveyBookObserver implements Observer {
    public final SurveyAnswerQuestionControllerActivity activity;

    public SurveyBookObserver(SurveyAnswerQuestionControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BookSurveysModel model = (BookSurveysModel) o;
        activity.viewModel.loadSurvey(activity.bookId, activity.surveyId, new SurveyStateUpdater(activity));
    }
}
