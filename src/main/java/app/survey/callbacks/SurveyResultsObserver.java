/*
 * Stores a newly observed survey result on the responses view model, then loads the responses off
 * the main thread: a SurveyResponsesLoader built from the view model, survey id, current session,
 * book id and a ResponsesCallback runs on the shared disk-IO executor.
 */
package app.survey.callbacks;

import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.survey.SurveyResultModel;

import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.viewmodel.SurveyResponsesLoader;
import app.viewmodel.SurveyResponsesViewModel;
import androidx.lifecycle.Observer;

public final class SurveyResultsObserver implements Observer {
    public final SurveyResponsesActivity activity;

    public SurveyResultsObserver(SurveyResponsesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        SurveyResultModel result = (SurveyResultModel) o;
        SurveyResponsesViewModel viewModel = activity.viewModel;
        viewModel.result = result;

        int bookId = activity.bookId;
        int surveyId = activity.surveyId;
        ResponsesCallback listener = new ResponsesCallback(activity);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // If getCurrentSessionOrDefault returns no session, the result is still stored but no
        // loader runs.
        if (null != session) {
            SurveyResponsesLoader loader = new SurveyResponsesLoader(viewModel, surveyId, session, bookId, listener);
            AppExecutors appExecutors = AppExecutors.getInstance();
            appExecutors.diskIO.execute(loader);
        }
    }
}
