/*
 * Task that starts observing the book config for the current user on the storage navigation
 * activity behind the callback, then asks the book repository to fetch the whole book. It reaches
 * the activity by casting the callback to StorageNavigationActivity.BookLoadCallback, so any other
 * callback type makes run throw a ClassCastException.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import e.j.a.session.SessionManager;
import app.storage.browse.BookConfigObserver;
import app.util.AppUtilsKt;
import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.devel.database.model.UserSession;

public final class StorageNavigationLauncher implements Runnable {
    public final StorageNavigationViewModel.FeatureTitleCallback callback;

    public StorageNavigationLauncher(StorageNavigationViewModel.FeatureTitleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        StorageNavigationActivity.BookLoadCallback loadCallback = (StorageNavigationActivity.BookLoadCallback) this.callback;
        StorageNavigationActivity activity = loadCallback.activity;
        StorageNavigationViewModel viewModel = activity.viewModel;
        int bookId = activity.bookId;
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no current session the config is not observed, but the fetch below still runs.
        LiveData bookConfig = session != null ? viewModel.bookRepository.getBookConfigLiveData(bookId, session.getUserId()) : null;
        StorageNavigationActivity observingActivity = loadCallback.activity;
        if (bookConfig != null) {
            // The activity is the lifecycle owner, so LiveData removes this observer when the
            // activity is destroyed.
            bookConfig.observe(observingActivity, new BookConfigObserver(observingActivity));
        }
        StorageNavigationActivity fetchingActivity = loadCallback.activity;
        StorageNavigationViewModel fetchingViewModel = fetchingActivity.viewModel;
        int fetchBookId = fetchingActivity.bookId;
        // The book id is read again from the activity. null is passed as the second argument, and
        // the device name and OS version come from AppUtilsKt.
        fetchingViewModel.bookRepository.getBookAll(fetchBookId, null, "9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getOsVersion());
    }
}
