/*
 * Builds a SurveySubmittedActivityModel from repository reads, then hands it to the main thread.
 * run fetches the survey config and the user's progress for surveyId, and the book config and
 * features for bookId, all through the ViewModel's surveyRepository. It then posts a
 * SurveySubmittedSetupTask with the callback and model to the main-thread executor.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.SurveySubmittedActivityModel;

import app.storage.AppExecutors;

public final class SurveySubmittedLoadTask implements Runnable {
    public final SurveySubmittedViewModel repository;
    public final int surveyId;
    public final UserSession session;
    public final int bookId;
    public final SurveySubmittedViewModel.Callback callback;
    @Override
    public final void run() {
        SurveySubmittedActivityModel model = new SurveySubmittedActivityModel();
        SurveyConfig config = repository.surveyRepository.getSurveyConfig(surveyId);
        // session must be non-null; its user id scopes both the progress and the book config.
        SurveyProgress progress = repository.surveyRepository.getSurveyProgress(surveyId, session.getUserId());
        model.setBookConfig(repository.surveyRepository.getBookConfig(bookId, session.getUserId()));
        model.setBookFeatures(repository.surveyRepository.getBookFeatures(bookId));
        model.setSurveyConfig(config);
        model.setSurveyProgress(progress);
        // The setup task touches views, so it goes to the main thread rather than running on the
        // loading thread.
        AppExecutors.getInstance().mainThread.execute(new SurveySubmittedSetupTask(callback, model));
    }

    public SurveySubmittedLoadTask(SurveySubmittedViewModel repository, int surveyId, UserSession session, int bookId, SurveySubmittedViewModel.Callback callback) {
        this.repository = repository;
        this.surveyId = surveyId;
        this.session = session;
        this.bookId = bookId;
        this.callback = callback;
    }
}
