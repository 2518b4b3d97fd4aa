/*
 * Reacts to a new book configuration on the navigation activity. It stores the config on the view
 * model and sets the action bar title. Once REQUEST_GET_BOOK_ALL has succeeded, it resets the page
 * and book repository states and starts a BookNavigationLoader on the disk executor. eventHelper
 * must already be set, as BookStateObserver does, because its statuses are read here.
 */
package app.book.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.repository.common.RequestStatus;

import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.viewmodel.BookNavigationLoader;
import app.viewmodel.BookViewModel;

public final class NavigationBookConfigObserver implements Observer {

    public final BookNavigationPagingActivity activity;

    public NavigationBookConfigObserver(BookNavigationPagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        BookConfig bookResult = (BookConfig) data;
        timber.log.Timber.d("onBookConfig", new Object[0]);

        // Assigned even when null, which clears any earlier config.
        activity.viewModel.bookConfig = bookResult;
        if (bookResult != null) {
            // A title longer than 30 characters is swapped for the short title; a 30-character
            // title is still shown in full.
            activity.getSupportActionBar().setTitle(bookResult.getTitle().length() > 30 ? bookResult.getShortTitle() : bookResult.getTitle());

            //Ensure the book request is loaded before loading the book structure
            RequestStatus requestEvent = activity.eventHelper.statuses.get("REQUEST_GET_BOOK_ALL");

            if (requestEvent != null && requestEvent.isSuccess()) {

                BookViewModel viewModel = activity.viewModel;
                // Both repositories are reset before the loader is queued, so the new load starts
                // from cleared state.
                viewModel.pageRepository.resetState();
                viewModel.bookRepository.resetState();
                BookNavigationPagingListener listener = new BookNavigationPagingListener(activity);
                UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
                // Without a session, no navigation loader is started.
                if (session != null) {
                    AppExecutors.getInstance().diskIO
                            .execute(new BookNavigationLoader(activity.viewModel, activity.bookId, session, listener));
                }
            }
        }
    }
}
