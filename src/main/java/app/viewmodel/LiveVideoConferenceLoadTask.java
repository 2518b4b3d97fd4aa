/*
 * Runs on the main thread when the conference topic is not yet in local storage. It reaches the
 * activity through the callback and starts observing the book's topic, but only when a current
 * session exists. It then asks the repository for the contact topic in every case.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.conference.listeners.CommunityTopicObserver;
import e.j.a.session.SessionManager;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;

public final class LiveVideoConferenceLoadTask implements Runnable {
    public final LiveVideoConferenceViewModel.ConferenceCallback callback;
    public final int conferenceId;

    public LiveVideoConferenceLoadTask(LiveVideoConferenceViewModel.ConferenceCallback callback, int conferenceId) {
        this.callback = callback;
        this.conferenceId = conferenceId;
    }

    @Override
    public final void run() {
        LiveVideoConferenceViewModel.ConferenceCallback callback = this.callback;
        // The callback must be a LiveVideoConferenceActivity.ConferenceListener or this cast
        // throws.
        LiveVideoConferenceActivity ref = ((LiveVideoConferenceActivity.ConferenceListener)callback).activity;
        LiveData topicLiveData;
        LiveVideoConferenceViewModel viewModel = ref.viewModel;
        int bookId = ref.bookId;
        // Without a current session no observer is attached, and only the fetch below runs.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            topicLiveData = viewModel.topicRepository.observeTopic(bookId);
        } else {
            topicLiveData = null;
        }
        if (topicLiveData != null) {
            // Observing with the activity as LifecycleOwner ties the observer's life to the
            // activity; CommunityTopicObserver receives the activity for its updates.
            topicLiveData.observe(ref,
                    new CommunityTopicObserver(ref));
        }
        LiveVideoConferenceViewModel conferenceViewModel = ref.viewModel;
        int userId = ref.userId;
        int topicId = ref.topicId;
        // Called whether or not a session exists, using the activity's book, user and topic ids.
        conferenceViewModel.topicRepository.getContactTopic(ref.bookId, userId, topicId);
    }
}
