/*
 * Builds a BookPageActivityModel for one book and the session's user from the view model's content
 * repository, then hands work to the main thread. When a content config is stored, the config, its
 * content, the book features and the book config are all set on the model and BookPageLoader is
 * posted with it. When no config is stored, the model is dropped and BookPageOpenTask is posted
 * with only the callback. The session must be non-null, because its user id is read before any
 * check.
 */
package app.viewmodel;

import app.storage.AppExecutors;
import com.solvoto.devel.database.model.ContentConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BookPageActivityModel;

public final class BookPageModelLoader implements Runnable {
    public final BookPageViewModel service;
    public final int bookId;
    public final UserSession session;
    public final BookPageViewModel.Callback callback;

    public BookPageModelLoader(BookPageViewModel service, int bookId, UserSession session, BookPageViewModel.Callback callback) {
        this.service = service;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final BookPageViewModel service = this.service;
        final BookPageViewModel.Callback callback = this.callback;

        BookPageActivityModel pageModel = new BookPageActivityModel();

        // The config is looked up by book id and user id. Its own id, not the book id, then keys
        // the content lookup.
        ContentConfig config = service.contentRepository.getContentConfig(
                this.bookId, this.session.getUserId()
        );

        if (config != null) {
            pageModel.setContentConfig(config);

            pageModel.setContent(service.contentRepository.getContent(
                    config.getId(), this.session.getUserId()
            ));

            pageModel.setBookFeatures(service.contentRepository.getBookFeatures(this.bookId));

            pageModel.setBookConfig(service.contentRepository.getBookConfig(this.bookId,
                    this.session.getUserId()));

            // Only this branch hands the filled model on. The callback receives it from the
            // main-thread executor, not from this thread.
            AppExecutors.getInstance().mainThread.execute(
                    new BookPageLoader(callback, pageModel)
            );
        } else {
            // Nothing stored yet: open the page and fetch the book
            AppExecutors.getInstance().mainThread.execute(
                    new BookPageOpenTask(callback)
            );
        }
    }

}
