/*
 * Loads a book's config and features for the storage navigation screen and posts the outcome to
 * the main-thread executor. When the config exists, a StorageNavigationTask carries the filled
 * model; when it does not, a StorageNavigationLauncher gets only the callback.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.StorageNavigationActivityModel;

import app.storage.AppExecutors;

public final class BookNavigationTask implements Runnable {

    public final StorageNavigationViewModel viewModel;
    public final int bookId;
    public final UserSession session;
    public final StorageNavigationViewModel.FeatureTitleCallback callback;


    public BookNavigationTask(StorageNavigationViewModel viewModel, int bookId, UserSession session, StorageNavigationViewModel.FeatureTitleCallback callback) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void run() {

        final StorageNavigationActivityModel model = new StorageNavigationActivityModel();
        // The config is read for this session's user, and book features are fetched only once a
        // config is found.
        final BookConfig bookConfig = viewModel.bookRepository.getBookConfig(bookId, session.getUserId());
        if (bookConfig != null) {

            model.setBookConfig(bookConfig);
            model.setBookFeatures(viewModel.bookRepository.getBookFeatures(bookId));

            AppExecutors.getInstance()
                    .mainThread
                    .execute(new StorageNavigationTask(callback, model));
        }
        else {

            AppExecutors.getInstance()
                    .mainThread
                    .execute(new StorageNavigationLauncher(callback));
        }
    }
}
