/*
 * Builds a SurveyDetailsActivityModel from the view model's repository and posts exactly one
 * runnable to the main thread. A missing book config for the session's user posts
 * SurveyDetailsLoadTask with only the listener. With a book config, the survey config decides. If
 * it exists, progress and book features are loaded and SurveyDetailsSetupTask receives the filled
 * model. If not, SurveyDetailsTask is posted. All repository reads run on the thread that calls
 * run().
 */
package app.viewmodel;

import app.storage.AppExecutors;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.SurveyDetailsActivityModel;

import java.util.concurrent.Executor;

public final class SurveyDetailsModelLoader implements Runnable {
    public final SurveyDetailsViewModel repository;
    public final int bookId;
    public final UserSession session;
    public final SurveyDetailsViewModel.SurveyDetailsListener callback;
    public final int surveyId;

    public SurveyDetailsModelLoader(SurveyDetailsViewModel repository, int bookId, UserSession session, SurveyDetailsViewModel.SurveyDetailsListener callback, int surveyId) {
        this.repository = repository;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
        this.surveyId = surveyId;
    }

    @Override
    public final void run() {
        SurveyDetailsViewModel viewModel = this.repository;
        int bookId = this.bookId;
        UserSession session = this.session;
        SurveyDetailsViewModel.SurveyDetailsListener callback = this.callback;
        int surveyId = this.surveyId;
        SurveyDetailsActivityModel model = new SurveyDetailsActivityModel();
        // session must be non-null; the same user id also scopes the survey progress lookup.
        BookConfig bookConfig = viewModel.repository.getBookConfig(bookId, session.getUserId());
        Executor executor;
        Runnable runnable;
        if (bookConfig == null) {
            executor = AppExecutors.getInstance().mainThread;
            runnable = new SurveyDetailsLoadTask(callback);
        } else {
            model.setBookConfig(bookConfig);
            SurveyConfig surveyConfig = viewModel.repository.getSurveyConfig(surveyId);
            if (surveyConfig != null) {
                // Progress is stored without a null check, so an unstarted survey passes on
                // whatever the repository returns.
                SurveyProgress progress = viewModel.repository.getSurveyProgress(surveyId, session.getUserId());
                model.setSurveyConfig(surveyConfig);
                model.setSurveyProgress(progress);
                // Book features are read only on the success path, which is the only path whose
                // model is used.
                model.setBookFeatures(viewModel.repository.getBookFeatures(bookId));
                executor = AppExecutors.getInstance().mainThread;

                runnable = new SurveyDetailsSetupTask(callback, model);
            } else {
                executor = AppExecutors.getInstance().mainThread;

                runnable = new SurveyDetailsTask(callback);

            }
        }

        // Every branch assigns both executor and runnable, so one runnable is posted per run.
        executor.execute(runnable);
    }
}
