package app.viewmodel;

import app.storage.AppExecutors;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AddBookPageActivityModel;

/**
 * Runs off the main thread. It reads the book features, both configs and the content from the
 * repository, then posts the filled model to the main thread through ShowAddBookPageTask.
 */
public final class LoadAddBookPageDataTask implements Runnable {

    public final AddBookPageViewModel viewModel;

    public final int bookId;

    public final UserSession session;

    public final int contentId;

    public final AddBookPageViewModel.Callback callback;

    public LoadAddBookPageDataTask(AddBookPageViewModel viewModel, int bookId, UserSession session, int contentId, AddBookPageViewModel.Callback callback) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.session = session;
        this.contentId = contentId;
        this.callback = callback;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used
     * to create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run() {
        AddBookPageViewModel viewModel = this.viewModel;
        int bookId = this.bookId;
        UserSession session = this.session;
        int contentId = this.contentId;
        AddBookPageViewModel.Callback callback = this.callback;

        AddBookPageActivityModel model = new AddBookPageActivityModel();
        model.setBookFeatures(viewModel.repository.getBookFeatures(bookId));
        // The configs and the content are all read for the session's user, so session must not be
        // null.
        model.setBookConfig(viewModel.repository.getBookConfig(bookId, session.getUserId()));
        model.setContentConfig(viewModel.repository.getContentConfig(bookId, session.getUserId()));
        model.setContent(viewModel.repository.getContent(contentId, session.getUserId()));

        // With no callback the data is still read, but nothing is posted to the main thread.
        if (callback != null) {
            AppExecutors.getInstance().mainThread.execute(new ShowAddBookPageTask(callback, model));
        }
    }
}
