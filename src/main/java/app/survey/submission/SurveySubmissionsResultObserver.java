/*
 * Stores each emitted survey result on the submissions view model, then queues a
 * SurveySubmissionsLoader on the disk-I/O executor. The loader gets the activity's survey and book
 * ids, the current session and a new SurveySubmissionsCallback. Because the result is stored
 * before the loader is created, the view model already holds it when the loader starts. The result
 * is stored even when no session exists, and a null result is stored as it is.
 */
package app.survey.submission;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.survey.SurveyResultModel;

import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.viewmodel.SurveySubmissionsLoader;
import app.viewmodel.SurveySubmissionsViewModel;

/**
 * Stores the survey result and then loads the survey details.
 */
public final class SurveySubmissionsResultObserver implements Observer<SurveyResultModel> {
    public final SurveySubmissionsActivity activity;

    public SurveySubmissionsResultObserver(SurveySubmissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SurveyResultModel _survey) {
        SurveySubmissionsActivity activity = this.activity;

        SurveySubmissionsViewModel viewModel = activity.viewModel;
        viewModel.surveyResult = _survey;
        int surveyId = activity.surveyId;
        int bookId = activity.bookId;
        SurveySubmissionsCallback callback = new SurveySubmissionsCallback(activity);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // This task takes session after surveyId, unlike SurveySubmissionTask; with no
            // session nothing is queued.
            AppExecutors.getInstance().diskIO.execute(
                    new SurveySubmissionsLoader(viewModel, surveyId, session, bookId, callback));
        }
    }
}
