/*
 * Background step that gathers everything the survey answering screen needs into one
 * SurveyAnswerQuestionControllerActivityModel and delivers it on the main thread. run reads the
 * survey config and progress by survey id, and the book config, features and user state by book id
 * and the session's user id. All of these reads go through the view model's repository, and then
 * callback.onLoaded is posted.
 */
package app.viewmodel;

import app.storage.AppExecutors;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.SurveyAnswerQuestionControllerActivityModel;

public final class SurveyAnswerTask implements Runnable {
  public final SurveyAnswerViewModel viewModel;
  public final int surveyId;
  public final UserSession session;
  public final int bookId;
  public final SurveyAnswerViewModel.SurveyAnswerCallback callback;

  @Override
  public void run() {
    final SurveyAnswerQuestionControllerActivityModel model = new
            SurveyAnswerQuestionControllerActivityModel();
    // These repository reads run on whatever thread executes this task; only the callback is moved
    // to the main thread.
    model.setSurveyConfig(viewModel.repository.getSurveyConfig(surveyId));
    model.setSurveyProgress(viewModel.repository.getSurveyProgress(surveyId,
                                                                   session.getUserId()));
    model.setBookConfig(viewModel.repository.getBookConfig(bookId,
                                                           session.getUserId()));
    model.setBookFeatures(viewModel.repository.getBookFeatures(bookId));
    // getBookUserState takes the user id first and the book id second, the reverse of
    // getBookConfig above.
    model.setBookUserState(viewModel.repository.getBookUserState(session.getUserId(),
                                                                 bookId));
    // The model is completely filled before it is posted, so onLoaded receives it with every part
    // already set.
    AppExecutors.getInstance()
                .mainThread
                .execute(() -> callback.onLoaded(model));
  }

  public SurveyAnswerTask(SurveyAnswerViewModel viewModel,
                            int surveyId,
                            UserSession session,
                            int bookId,
                            SurveyAnswerViewModel.SurveyAnswerCallback callback) {
    this.viewModel = viewModel;
    this.surveyId = surveyId;
    this.session = session;
    this.bookId = bookId;
    this.callback = callback;
  }
}
