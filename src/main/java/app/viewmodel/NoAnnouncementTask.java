/*
 * Runs when an announcement is not available. It logs the event, requests all announcements of the
 * activity's book from the announcement repository, and observes the result with an
 * AnnouncementDetailsBookObserver, using the activity as lifecycle owner.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;

import app.announcement.AnnouncementDetailsBookObserver;
import app.util.AppUtilsKt;

public final class NoAnnouncementTask implements Runnable {


    public final AnnouncementDetailsViewModel.AnnouncementCallback callback;


    public NoAnnouncementTask(AnnouncementDetailsViewModel.AnnouncementCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback must be an AnnouncementDetailsHolder, otherwise the cast throws. The
        // activity, its view model and bookId are all reached through it.
        final AnnouncementDetailsActivity.AnnouncementDetailsHolder listener =
                (AnnouncementDetailsActivity.AnnouncementDetailsHolder) callback;
        timber.log.Timber.d("onNotAvailable", new Object[0]);
        final AnnouncementDetailsActivity activity = listener.activity;
        final AnnouncementDetailsViewModel viewModel = activity.viewModel;
        final int bookId = activity.bookId;
        // Device type and OS version come from AppUtilsKt. Because the activity is the observer's
        // lifecycle owner, results are delivered only while the activity is active.
        final LiveData data = viewModel.announcementRepository.getBookAll(bookId, null, "9.81.5",
                AppUtilsKt.getDeviceType(), AppUtilsKt.getOsVersion());
        final AnnouncementDetailsActivity owner = listener.activity;
        data.observe(owner, new AnnouncementDetailsBookObserver(owner));
    }
}
