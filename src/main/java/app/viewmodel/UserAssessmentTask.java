/*
 * Background step that reads the book config, features and user state for a book and the session
 * user into a new ChatMessageControllerActivityModel. It reads the assessment config separately,
 * then posts the model and the config together to the main thread in an
 * AssessmentControllerUpdater with the given selector. All reads go through the view model's
 * assessmentRepository on the thread running the task.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.ChatMessageControllerActivityModel;

import app.storage.AppExecutors;

public final class UserAssessmentTask implements Runnable {

    public final AssessmentViewModel viewModel;
    public final int bookId;
    public final UserSession session;
    public final int assessmentId;
    public final AssessmentViewModel.Selector selector;

    public UserAssessmentTask(AssessmentViewModel viewModel, int bookId, UserSession session, int assessmentId, AssessmentViewModel.Selector selector) {

        this.viewModel = viewModel;
        this.bookId = bookId;
        this.session = session;
        this.assessmentId = assessmentId;
        this.selector = selector;
    }

    @Override
    public final void run() {

        final AssessmentViewModel viewModel = this.viewModel;
        final int bookId = this.bookId;
        final UserSession session = this.session;
        final int assessmentId = this.assessmentId;
        final AssessmentViewModel.Selector selector = this.selector;

        ChatMessageControllerActivityModel model = new ChatMessageControllerActivityModel();
        model.setBookConfig(viewModel.assessmentRepository.getBookConfig(bookId, session.getUserId()));
        model.setBookFeatures(viewModel.assessmentRepository.getBookFeatures(bookId));
        // getBookUserState takes the user id before the book id, the reverse of getBookConfig.
        model.setBookUserState(viewModel.assessmentRepository.getBookUserState(session.getUserId(), bookId));
        // The assessment config is not placed on the model; it travels to the main thread as its
        // own argument.
        AssessmentConfig config = viewModel.assessmentRepository.getAssessmentConfig(assessmentId);
        // Only the delivery step moves to the main thread; every read above has already finished.
        AppExecutors.getInstance().mainThread.execute(new AssessmentControllerUpdater(selector, model, config));
    }
}
