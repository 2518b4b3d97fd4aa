/*
 * Gathers, in one pass on the thread that runs it, what the assessment-complete screen shows: book
 * config, book features, assessment config and the user's progress, all read through the view
 * model's repository. The filled model is then posted to the main thread, where
 * AssessmentCompleteUpdater applies it through the callback.
 */
package app.viewmodel;

import app.storage.AppExecutors;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AssessmentCompleteActivityModel;

public final class AssessmentCompleteLoader implements Runnable {
  public final AssessmentCompleteViewModel viewModel;
  public final int bookId;
  public final UserSession session;
  public final int assessmentId;
  public final AssessmentCompleteViewModel.Callback callback;

  @Override
  public void run() {
    // The four reads run one after another, and the model is handed on only after all of them are
    // set.
    AssessmentCompleteActivityModel model = new AssessmentCompleteActivityModel();
    model.setBookConfig(viewModel.repository.getBookConfig(bookId,
                                                           session.getUserId()));
    model.setBookFeatures(viewModel.repository.getBookFeatures(bookId));
    model.setAssessmentConfig(viewModel.repository.getAssessmentConfig(assessmentId));
    model.setAssessmentProgress(viewModel.repository.getAssessmentProgress(assessmentId,
                                                                           session.getUserId()));
    // The view work is posted to the main thread instead of being done here, because the updater
    // changes views and fragments.
    AppExecutors.getInstance()
                .mainThread
                .execute(new AssessmentCompleteUpdater(callback, model));
  }

  public AssessmentCompleteLoader(AssessmentCompleteViewModel viewModel,
                                  int bookId,
                                  UserSession session,
                                  int assessmentId,
                                  AssessmentCompleteViewModel.Callback callback) {
    this.viewModel = viewModel;
    this.bookId = bookId;
    this.session = session;
    this.assessmentId = assessmentId;
    this.callback = callback;
  }
}
