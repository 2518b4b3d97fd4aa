/*
 * Loads the data an assessment-submitted screen needs and posts exactly one result runnable to the
 * main-thread executor. A missing book config for the session's user leads to
 * AssessmentSubmittedLoadTask with just the listener. Otherwise book config and book features are
 * placed in the model before the assessment config is checked. A present config adds the config
 * and the user's progress and posts AssessmentSubmittedTask with the model. An absent config posts
 * AssessmentSubmitTask. Repository reads happen on the thread that calls run().
 */
package app.viewmodel;

import app.storage.AppExecutors;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AssessmentSubmittedActivityModel;

import java.util.concurrent.Executor;

public final class AssessmentSubmittedModelLoader implements Runnable {
    public final AssessmentSubmittedViewModel repository;
    public final int bookId;
    public final UserSession session;
    public final AssessmentSubmittedViewModel.AssessmentSubmittedListener callback;
    public final int assessmentId;

    public AssessmentSubmittedModelLoader(AssessmentSubmittedViewModel repository, int bookId, UserSession session, AssessmentSubmittedViewModel.AssessmentSubmittedListener callback, int assessmentId) {
        this.repository = repository;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
        this.assessmentId = assessmentId;
    }

    @Override
    public final void run() {
        AssessmentSubmittedViewModel repository = this.repository;
        int bookId = this.bookId;
        UserSession session = this.session;
        AssessmentSubmittedViewModel.AssessmentSubmittedListener callback = this.callback;
        int assessmentId = this.assessmentId;
        AssessmentSubmittedActivityModel model = new AssessmentSubmittedActivityModel();
        Executor executor;
        Runnable runnable;
        // getBookConfig is called here only for the null test and called again below, so the model
        // holds the second call's result.
        if (repository.repository.getBookConfig(bookId, session.getUserId()) == null) {
            executor = AppExecutors.getInstance().mainThread;
            runnable = new AssessmentSubmittedLoadTask(callback);

        } else {
            model.setBookConfig(repository.repository.getBookConfig(bookId, session.getUserId()));
            // Unlike the details loader, book features are read before the assessment check, so
            // they are fetched even when that check then fails.
            model.setBookFeatures(repository.repository.getBookFeatures(bookId));
            // The assessment config is likewise fetched twice: once to test it, once to store it.
            if (repository.repository.getAssessmentConfig(assessmentId) != null) {
                model.setAssessmentConfig(repository.repository.getAssessmentConfig(assessmentId));
                model.setAssessmentProgress(repository.repository.getAssessmentProgress(assessmentId, session.getUserId()));
                executor = AppExecutors.getInstance().mainThread;

                runnable = new AssessmentSubmittedTask(callback, model);
            } else {
                executor = AppExecutors.getInstance().mainThread;

                runnable = new AssessmentSubmitTask(callback);

            }
        }
        // Each branch sets both executor and runnable, so exactly one runnable is posted.
        executor.execute(runnable);
    }
}
