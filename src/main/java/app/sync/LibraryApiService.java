/*
 * View model that serves the current user's library in two ways. getLibrarySummaries gives a
 * Room-backed LiveData of the stored summary. fetchUserLibrary requests a fresh summary from the
 * API and reports it through a new LiveData that a LibrarySummaryObserver also watches, with
 * request progress recorded under its key in viewState.
 */
package app.sync;

import androidx.lifecycle.LiveData;

import app.base.BaseViewModel;
import app.database.dao.LibrarySummaryDaoImpl;
import app.database.dao.LibrarySummaryQuery;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.library.LibrarySummaryModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

public class LibraryApiService extends BaseViewModel {
    @Override
    public void init() {
        // Sets up viewState, which fetchUserLibrary hands to its request callback under the first
        // key.
        viewState = new RequestStatusTracker(Arrays.asList("REQUEST_USER_LIBRARY", "REQUEST_ORGANIZE_LIBRARY"));
    }

    public interface LibraryCallback {

    }

    public LiveData<LibrarySummary> getLibrarySummaries(int userId) {
        LibrarySummaryDaoImpl dao = (LibrarySummaryDaoImpl) KnowledgeApp.retrieveDb.librarySummaryDao();
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM LibrarySummary WHERE userId LIKE ?", 1);
        query.bindLong(1, userId);
        // Room reruns the query whenever the LibrarySummary table changes and pushes the result to
        // active observers; false means the query is not run inside a transaction.
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"LibrarySummary"}, false, new LibrarySummaryQuery(dao, query));
    }

    public LiveData<LibrarySummaryModel> fetchUserLibrary(String sortBy, String folderId, String section, LibraryCallback libraryCallback) {
        final MutableLiveData<LibrarySummaryModel> observable = new MutableLiveData<>();
        final UserSession session =
                SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no session, no request is sent and the returned LiveData never receives a value.
        if (session != null) {
            //noinspection unchecked
            KnowledgeApp.apiService
                    .getLibrarySummary(session.getUserId(), sortBy, folderId, section)
                    .enqueue(new RequestStatusCallback<>("REQUEST_USER_LIBRARY", viewState, stateLiveData, observable));
            // observeForever keeps the observer attached regardless of any lifecycle, so it sees
            // the response even if no screen observes the result.
            observable.observeForever(new LibrarySummaryObserver(libraryCallback));
        }
        return observable;
    }
}
