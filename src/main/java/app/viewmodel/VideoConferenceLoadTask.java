/*
 * Starts loading contact data for the live video conference screen. It asks the view model's book
 * repository for a contact LiveData keyed by the book, the activity's user id and the session's
 * user id. It observes that LiveData with a ContactObserver on the activity's lifecycle, then
 * calls getContactDetails for the same book and user.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity.ConferenceListener;
import com.solvoto.devel.database.model.UserSession;

import e.j.a.session.SessionManager;
import app.conference.listeners.ContactObserver;

import java.util.Objects;

public final class VideoConferenceLoadTask implements Runnable {
    public final LiveVideoConferenceViewModel.ConferenceCallback owner;
    public final int position;

    @Override
    public final void run() {
        // The owner must be a ConferenceListener; any other ConferenceCallback makes this
        // cast throw ClassCastException.
        ConferenceListener conferenceActivityCallback = (ConferenceListener) this.owner;
        LiveVideoConferenceActivity liveVideoConferenceActivity = conferenceActivityCallback.activity;
        LiveVideoConferenceViewModel viewModel = liveVideoConferenceActivity.viewModel;
        int bookId = liveVideoConferenceActivity.bookId;
        int userId = liveVideoConferenceActivity.userId;
        Objects.requireNonNull(viewModel);
        LiveData liveData = null;
        UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a current session liveData stays null and nothing is observed, but
        // getContactDetails below still runs.
        if (currentSessionOrDefault != null) {
            liveData = viewModel.bookRepository.getContactLiveData(bookId, userId, currentSessionOrDefault.getUserId());
        }
        LiveVideoConferenceActivity liveVideoConferenceActivity2 = conferenceActivityCallback.activity;
        if (liveData != null) {
            // Bound to the activity's lifecycle, so the ContactObserver stops getting updates once
            // the activity is destroyed; each run adds another observer.
            liveData.observe(liveVideoConferenceActivity2, new ContactObserver(liveVideoConferenceActivity2));
        }
        LiveVideoConferenceActivity liveVideoConferenceActivity3 = conferenceActivityCallback.activity;
        LiveVideoConferenceViewModel viewModel2 = liveVideoConferenceActivity3.viewModel;
        int bookId2 = liveVideoConferenceActivity3.bookId;
        int userId2 = liveVideoConferenceActivity3.userId;
        // Called whether or not a session exists, using the book and user ids read from the
        // activity again.
        viewModel2.bookRepository.getContactDetails(bookId2, userId2);
    }

    public VideoConferenceLoadTask(LiveVideoConferenceViewModel.ConferenceCallback conferenceCallback, int position) {
        this.owner = conferenceCallback;
        this.position = position;
    }
}
