/*
 * Builds an AssessmentDetailsActivityModel from the view model's data repository and posts exactly
 * one follow-up runnable to the main-thread executor. The book config for the session's user is
 * looked up first; if it is missing, AssessmentDetailsLoader is posted with only the callback.
 * Otherwise the assessment config decides the path. If it is present, progress and book features
 * are loaded too and AssessmentDetailsSetupTask receives the filled model. If it is absent,
 * ObserveAssessmentTask is posted instead. The repository reads run on whichever thread calls
 * run(), while every outcome is delivered on AppExecutors' mainThread.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AssessmentDetailsActivityModel;

import app.storage.AppExecutors;

import java.util.concurrent.Executor;

public final class AssessmentDetailsLoadTask implements Runnable {
    public final AssessmentDetailsViewModel repository;
    public final int bookId;
    public final UserSession session;
    public final AssessmentDetailsViewModel.Callback callback;
    public final int assessmentId;

    public AssessmentDetailsLoadTask(AssessmentDetailsViewModel repository, int bookId, UserSession session, AssessmentDetailsViewModel.Callback callback, int assessmentId) {
        this.repository = repository;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
        this.assessmentId = assessmentId;
    }

    @Override
    public final void run() {
        AssessmentDetailsViewModel repository = this.repository;
        int bookId1 = this.bookId;
        UserSession session = this.session;
        AssessmentDetailsViewModel.Callback callback = this.callback;
        int assessmentId1 = this.assessmentId;
        AssessmentDetailsActivityModel model = new AssessmentDetailsActivityModel();
        // session must be non-null because its user id scopes the lookup; a null book config stops
        // the build before any assessment data is read.
        BookConfig bookConfig = repository.dataRepository.getBookConfig(bookId1, session.getUserId());
        Executor executor;
        Runnable runnable;
        if (bookConfig == null) {
            executor = AppExecutors.getInstance().mainThread;
            runnable = new AssessmentDetailsLoader(callback);
        } else {
            // The book config goes into the model before the assessment check, but that model only
            // leaves this task on the path where the assessment config also exists.
            model.setBookConfig(bookConfig);
            AssessmentConfig assessmentConfig = repository.dataRepository.getAssessmentConfig(assessmentId1);
            if (assessmentConfig != null) {
                // Progress is stored as returned with no null check, so a user who has not started
                // the assessment yields whatever the repository returns for that case.
                AssessmentProgress progress = repository.dataRepository.getAssessmentProgress(assessmentId1, session.getUserId());
                model.setAssessmentConfig(assessmentConfig);
                model.setAssessmentProgress(progress);
                model.setBookFeatures(repository.dataRepository.getBookFeatures(bookId1));
                executor = AppExecutors.getInstance().mainThread;
                runnable = new AssessmentDetailsSetupTask(callback, model);
            } else {
                executor = AppExecutors.getInstance().mainThread;
                runnable = new ObserveAssessmentTask(callback);
            }
        }

        // Every branch assigns both executor and runnable, so exactly one runnable reaches the
        // main thread per run.
        executor.execute(runnable);
    }
}
