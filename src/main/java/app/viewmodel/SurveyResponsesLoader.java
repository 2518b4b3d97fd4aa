/*
 * Gathers everything the survey responses screen needs in one pass and delivers it through the
 * main-thread executor. run reads the survey config, the user's survey progress, the book config
 * and the book features through the view model's repository. It packs them into one model and then
 * posts a SurveyResponsesTask carrying that model and the listener.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.SurveyResponsesActivityModel;
import app.storage.AppExecutors;

public final class SurveyResponsesLoader implements Runnable {

    public final SurveyResponsesViewModel viewModel;
    public final int surveyConfigId;
    public final UserSession session;
    public final int bookId;
    public final SurveyResponsesViewModel.SurveyResponsesListener callback;

    public SurveyResponsesLoader(SurveyResponsesViewModel viewModel, int surveyConfigId, UserSession session, int bookId, SurveyResponsesViewModel.SurveyResponsesListener callback) {
        this.viewModel = viewModel;
        this.surveyConfigId = surveyConfigId;
        this.session = session;
        this.bookId = bookId;
        this.callback = callback;
    }

    /**
     * The reads run on whatever thread executes run, and the task is posted only after all of them
     * return, so the listener never sees a partly filled model.
     */
    @Override
    public final void run() {
        SurveyResponsesActivityModel model = new SurveyResponsesActivityModel();

        SurveyConfig surveyConfig = this.viewModel.repository.getSurveyConfig(this.surveyConfigId);
        // session must be non-null, because getUserId is called on it for both this lookup and the
        // book config lookup.
        SurveyProgress progress = this.viewModel.repository.getSurveyProgress(this.surveyConfigId, this.session.getUserId());

        model.setBookConfig(this.viewModel.repository.getBookConfig(this.bookId, this.session.getUserId()));
        model.setBookFeatures(this.viewModel.repository.getBookFeatures(bookId));
        model.setSurveyConfig(surveyConfig);
        model.setSurveyProgress(progress);

        AppExecutors.getInstance().mainThread.execute(
                new SurveyResponsesTask(
                        this.callback,
                        model)
        );
    }
}
