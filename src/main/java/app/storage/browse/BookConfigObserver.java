/*
 * Observes book configuration updates for a StorageNavigationActivity and reloads its storage
 * contents only when a config is present and the activity's recorded status for
 * "REQUEST_GET_BOOK_ALL" reports success. A null config, no status under that key, or a status
 * that is not success leaves the screen untouched apart from the debug log written for every
 * update.
 */
package app.storage.browse;

import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.repository.common.RequestStatus;

import java.util.Objects;

public final class BookConfigObserver implements androidx.lifecycle.Observer {
    public final StorageNavigationActivity activity;

    @Override // d.q.p
    public final void onChanged(Object obj) {
        StorageNavigationActivity storageNavigationActivity = this.activity;
        BookConfig bookConfig = (BookConfig) obj;
        int i2 = StorageNavigationActivity.DEFAULT_BOOK_ID;
        Objects.requireNonNull(storageNavigationActivity);
        timber.log.Timber.d("onBookConfig", new Object[0]);
        if (bookConfig != null) {
            RequestStatus requestStatus = storageNavigationActivity.storageSource.statuses.get("REQUEST_GET_BOOK_ALL");
            if (requestStatus != null && requestStatus.isSuccess()) {
                storageNavigationActivity.loadStorageContents();
            }
        }
    }

    public BookConfigObserver(StorageNavigationActivity storageNavigationActivity) {
        this.activity = storageNavigationActivity;
    }
}
