/*
 * Gathers the data for the survey question submissions screen and hands it to the UI. run reads
 * the survey config, the book config for the session's user and the book's features from the owner
 * view model's repository. It packs them into one SurveyQuestionSubmissionActivityModel and posts
 * a SurveyReviewTask with it to the main-thread executor, which applies the model to the activity.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.SurveyQuestionSubmissionActivityModel;

import app.storage.AppExecutors;

import java.util.Objects;

public final class SurveySubmissionTask implements Runnable {
    public final int bookId;
    public final SurveyQuestionViewModel owner;
    public final UserSession session;
    public final SurveyQuestionViewModel.SurveyQuestionListener listener;
    public final int surveyId;

    @Override
    public final void run() {
        SurveyQuestionViewModel surveyQuestionViewModel = this.owner;
        int surveyId = this.surveyId;
        int bookId = this.bookId;
        UserSession userSession = this.session;
        SurveyQuestionViewModel.SurveyQuestionListener surveyQuestionListener = this.listener;
        // Fails with NullPointerException before any repository read when the view model is
        // missing. The session must also be non-null, since its user id is read below.
        Objects.requireNonNull(surveyQuestionViewModel);
        SurveyQuestionSubmissionActivityModel surveyQuestionSubmissionActivityModel = new SurveyQuestionSubmissionActivityModel();
        SurveyConfig surveyConfig = surveyQuestionViewModel.repository.getSurveyConfig(surveyId);
        surveyQuestionSubmissionActivityModel.setBookConfig(surveyQuestionViewModel.repository.getBookConfig(bookId, userSession.getUserId()));
        surveyQuestionSubmissionActivityModel.setBookFeatures(surveyQuestionViewModel.repository.getBookFeatures(bookId));
        surveyQuestionSubmissionActivityModel.setSurveyConfig(surveyConfig);
        // Only the finished model crosses to the main thread; the reads above happen on whatever
        // thread runs this task.
        AppExecutors.getInstance().mainThread.execute(new SurveyReviewTask(surveyQuestionListener, surveyQuestionSubmissionActivityModel));
    }

    public SurveySubmissionTask(SurveyQuestionViewModel surveyQuestionViewModel, int surveyId, int bookId, UserSession userSession, SurveyQuestionViewModel.SurveyQuestionListener surveyQuestionListener) {
        this.owner = surveyQuestionViewModel;
        this.surveyId = surveyId;
        this.bookId = bookId;
        this.session = userSession;
        this.listener = surveyQuestionListener;
    }
}
