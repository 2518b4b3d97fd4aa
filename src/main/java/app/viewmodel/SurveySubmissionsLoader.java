/*
 * Collects survey data for a submissions screen in one pass and hands the result to the
 * main-thread executor. run reads the survey config, the user's progress, the book config and the
 * book features, fills a SurveyResponsesActivityModel with them, and only then posts a
 * SurveySubmissionsTask with the callback.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.SurveyResponsesActivityModel;
import app.storage.AppExecutors;

public final class SurveySubmissionsLoader implements Runnable {

    /**
     * Despite its name, this field holds the view model, and each lookup below goes through that
     * view model's own repository field.
     */
    public final SurveySubmissionsViewModel repository;
    public final int surveyConfigId;
    public final UserSession session;
    public final int bookId;
    public final SurveySubmissionsViewModel.Callback callback;

    public SurveySubmissionsLoader(SurveySubmissionsViewModel repository, int surveyConfigId, UserSession session, int bookId, SurveySubmissionsViewModel.Callback callback) {
        this.repository = repository;
        this.surveyConfigId = surveyConfigId;
        this.session = session;
        this.bookId = bookId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SurveyResponsesActivityModel model = new SurveyResponsesActivityModel();

        SurveyConfig surveyConfig = this.repository.repository.getSurveyConfig(this.surveyConfigId);
        // getUserId is called on session here and again for the book config, so a null session
        // fails before anything is posted.
        SurveyProgress progress = this.repository.repository.getSurveyProgress(this.surveyConfigId, this.session.getUserId());

        model.setBookConfig(this.repository.repository.getBookConfig(this.bookId, this.session.getUserId()));
        model.setBookFeatures(this.repository.repository.getBookFeatures(bookId));
        model.setSurveyConfig(surveyConfig);
        model.setSurveyProgress(progress);

        // Posted only after all four reads finish, so the callback receives a fully populated
        // model.
        AppExecutors.getInstance().mainThread.execute(
                new SurveySubmissionsTask(
                        this.callback,
                        model)
        );
    }
}
