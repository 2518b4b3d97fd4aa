/*
 * Starts loading book data for the live video conference screen. If a session exists, it observes
 * the book config LiveData with a BookConfigObserver bound to the activity. It then asks the
 * repository for all book data. The callback must be a
 * LiveVideoConferenceActivity.ConferenceListener, because both the activity and its view model are
 * reached through it.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.conference.listeners.BookConfigObserver;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.database.model.UserSession;

public final class LiveVideoConferenceLoader implements Runnable {
  public final LiveVideoConferenceViewModel.ConferenceCallback callback;
  public final int bookId;

  @Override
  public void run() {
    LiveVideoConferenceActivity.ConferenceListener listener =
            (LiveVideoConferenceActivity.ConferenceListener) callback;
    LiveVideoConferenceViewModel viewModel = listener.activity.viewModel;
    UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
    // Without a session no config is observed, but getBookAll below still runs.
    LiveData bookConfigLiveData = session != null
                                  ? viewModel.bookRepository.getBookConfigLiveData(bookId,
                                                                               session.getUserId())
                                  : null;
    LiveVideoConferenceActivity activity = listener.activity;
    if (bookConfigLiveData != null) {
      // The activity is the lifecycle owner, so the observer is removed once the activity is
      // destroyed.
      bookConfigLiveData.observe(activity,
                                 new BookConfigObserver(activity));
    }
    // The second argument is null and the third is a fixed string, followed by the device name and
    // the OS version.
    listener.activity.viewModel.bookRepository.getBookAll(bookId,
                                                      null,
                                                      "9.81.5",
                                                      AppUtilsKt.getDeviceName(),
                                                      AppUtilsKt.getOsVersion());
  }

  public LiveVideoConferenceLoader(LiveVideoConferenceViewModel.ConferenceCallback callback,
                                   int bookId) {
    this.callback = callback;
    this.bookId = bookId;
  }
}
