package app.viewmodel;

import androidx.lifecycle.LiveData;

import e.j.a.session.SessionManager;
import app.book.callbacks.BookConfigObserver;
import app.util.AppUtilsKt;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.database.model.UserSession;

/**
 * Runs when no content config is stored for the book. The owner must be the page activity's
 * BookPageDetailHolder, or the cast throws.
 */
public final class BookPageOpenTask implements Runnable {
    public final BookPageViewModel.Callback owner;

    public BookPageOpenTask(BookPageViewModel.Callback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final BookPageDetailActivity.BookPageDetailHolder callback = (BookPageDetailActivity.BookPageDetailHolder) this.owner;

        // Observe the stored book config of the current user, then request the book again
        BookPageViewModel viewModel = callback.activity.viewModel;
        int bookId = callback.activity.bookId;
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        LiveData data = session != null
                ? viewModel.contentRepository.getBookConfigLiveData(bookId, session.getUserId())
                : null;
        // The observer is tied to the activity's lifecycle, so updates stop once the activity is
        // destroyed.
        if (data != null) {
            data.observe(callback.activity, new BookConfigObserver(callback.activity));
        }

        // The book is requested again after observation starts, so the observer sees the stored
        // config once it arrives.
        callback.activity.viewModel.contentRepository.getBookAll(
                callback.activity.bookId, null,
                "9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getDefaultTimeZoneId()
        );
    }
}
