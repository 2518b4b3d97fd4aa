/*
 * Assembles the answer screen's model from four repository reads (assessment config, assessment
 * progress, book config and book features) and hands it to the callback's onAnswered on the
 * main-thread executor.
 */
package app.viewmodel;

import app.storage.AppExecutors;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AssessmentAnswerQuestionControllerActivityModel;

public final class AnswerSubmitTask implements Runnable {
  public final AssessmentAnswerViewModel viewModel;
  public final int assessmentId;
  public final UserSession session;
  public final int bookId;
  public final AssessmentAnswerViewModel.AnswerCallback callback;

  @Override
  public void run() {
    final AssessmentAnswerQuestionControllerActivityModel model = new
            AssessmentAnswerQuestionControllerActivityModel();
    model.setAssessmentConfig(viewModel.repository.getAssessmentConfig(assessmentId));
    // Progress and book config are keyed by the session's user id, so a null session fails here
    // before anything is posted.
    model.setAssessmentProgress(viewModel.repository.getAssessmentProgress(assessmentId,
                                                                           session.getUserId()));
    model.setBookConfig(viewModel.repository.getBookConfig(bookId,
                                                           session.getUserId()));
    model.setBookFeatures(viewModel.repository.getBookFeatures(bookId));
    // Only the fully built model is posted, and onAnswered runs on the main-thread executor rather
    // than on whatever thread runs this task.
    AppExecutors.getInstance()
                .mainThread
                .execute(() -> callback.onAnswered(model));
  }

  public AnswerSubmitTask(AssessmentAnswerViewModel viewModel,
                                int assessmentId,
                                UserSession session,
                                int bookId,
                                AssessmentAnswerViewModel.AnswerCallback callback) {
    this.viewModel = viewModel;
    this.assessmentId = assessmentId;
    this.session = session;
    this.bookId = bookId;
    this.callback = callback;
  }
}
