/*
 * Handles the answer list for a survey question. An empty or missing list shows the activity's
 * empty view; otherwise the answers are stored on the view model. In both cases it then queues a
 * SurveySubmissionTask on the disk-I/O executor with the activity's survey and book ids and a new
 * SurveyQuestionCallback, but only when a session exists.
 */
package app.survey.submission;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.survey.SurveyResultUserAnswerListModel;

import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.viewmodel.SurveyQuestionViewModel;
import app.viewmodel.SurveySubmissionTask;

/**
 * Stores the users' answers or shows the empty view, then loads the survey details.
 */
public final class SurveyQuestionAnswersObserver implements Observer<SurveyResultUserAnswerListModel> {
    public final SurveyQuestionSubmissionsActivity activity;

    public SurveyQuestionAnswersObserver(SurveyQuestionSubmissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SurveyResultUserAnswerListModel _surveyResultAnswers) {
        final SurveyQuestionSubmissionsActivity activity = this.activity;

        // The model itself must not be null, since only its answer list is checked. When the list
        // is empty, userAnswers keeps whatever it held before.
        if (_surveyResultAnswers.getUserAnswers() == null || _surveyResultAnswers.getUserAnswers().size() == 0) {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.viewModel.userAnswers = _surveyResultAnswers.getUserAnswers();
        }

        SurveyQuestionViewModel viewModel = activity.viewModel;
        int surveyId = activity.surveyId;
        int bookId = activity.bookId;
        SurveyQuestionCallback callback = new SurveyQuestionCallback(activity);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a session the task is not queued, and the empty view keeps whatever state was
        // set above.
        if (session != null) {
            AppExecutors.getInstance().diskIO.execute(
                    new SurveySubmissionTask(viewModel, surveyId, bookId, session, callback));
        }
    }
}
