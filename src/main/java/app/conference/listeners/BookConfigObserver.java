/*
 * Restarts the live conference when book data arrives, but only if the "REQUEST_GET_BOOK_ALL"
 * status counts as successful. The view model's conference is stopped before loadLiveConference
 * runs again.
 */
package app.conference.listeners;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.database.model.BookConfig;

public final class BookConfigObserver implements Observer<BookConfig> {
    public final LiveVideoConferenceActivity activity;

    public BookConfigObserver(LiveVideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public void onChanged(BookConfig config) {
        if (activity.isRequestSuccessful(activity.viewModel.bookLiveData.getValue().statuses.get("REQUEST_GET_BOOK_ALL"))) {
            activity.viewModel.stopConference();
            activity.loadLiveConference();
        }
    }
}
