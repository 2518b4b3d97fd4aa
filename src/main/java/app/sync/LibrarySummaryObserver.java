/*
 * Receives library summary models and queues each non-null one as a LibrarySummarySaver on the
 * disk-IO executor, passing along the callback given at construction.
 */
package app.sync;

import com.solvoto.devel.model.library.LibrarySummaryModel;

import app.storage.AppExecutors;

import androidx.lifecycle.Observer;

public final class LibrarySummaryObserver implements Observer<LibrarySummaryModel> {
    public final LibraryApiService.LibraryCallback callback;

    public LibrarySummaryObserver(LibraryApiService.LibraryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(LibrarySummaryModel librarySummaryModel) {
        // A null emission starts no save.
        if (librarySummaryModel != null) {
            AppExecutors.getInstance()
                    .diskIO
                    .execute(new LibrarySummarySaver(librarySummaryModel, callback));
        }
    }
}
