package app.sync;

import com.solvoto.devel.model.library.LibrarySummaryModel;

import app.storage.AppExecutors;

import d.q.p;

public final class LibrarySummaryObserver implements p<LibrarySummaryModel> {
    public final LibraryApiService.LibraryCallback callback;

    public LibrarySummaryObserver(LibraryApiService.LibraryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(LibrarySummaryModel librarySummaryModel) {
        if (librarySummaryModel != null) {
            AppExecutors.getInstance()
                    .diskIO
                    .execute(new LibrarySummarySaver(librarySummaryModel, callback));
        }
    }
}
