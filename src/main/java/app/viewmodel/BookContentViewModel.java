/*
 * View model for the book content screen. It shares its KnowledgeRepository's request-status
 * LiveData with observers. It also saves the reader's current page for the signed-in user through
 * the disk executor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.BookSavedState;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BookContentActivityModel;

import app.base.BaseAndroidViewModel;
import e.j.a.session.SessionManager;
import app.sync.BookSavedStateSaver;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.storage.AppExecutors;

public class BookContentViewModel extends BaseAndroidViewModel
{
    /**
     * Interfaces
     */
    public interface Callback
    {
    }

    /**
     * Live Data
     */
    public LiveData<RequestStatusTracker> stateLiveData;

    /**
     * Repositories
     */
    public KnowledgeRepository repository;

    /**
     * Variables
     */
    public BookContentActivityModel bookContent;

    public BookContentViewModel(Application application)
    {
        super(application);
        repository = new KnowledgeRepository();
        // The field holds the repository's own LiveData object, so each status the repository
        // posts reaches observers of this field.
        stateLiveData = repository.stateLiveData;
    }

    /**
     * Copies userId, bookId, pageId and pageTitle into a BookSavedState and hands it to
     * BookSavedStateSaver without waiting for the write.
     */
    public void saveBookState(int bookId, int pageId, String pageTitle)
    {
        // Ensure that there is an authenticated user.
        UserSession currentSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no session the state is not saved and no error is reported.
        if (currentSession != null)
        {
            // Construct the book's current state information.
            BookSavedState state = new BookSavedState();
            state.setUserId(currentSession.getUserId());
            state.setBookId(bookId);
            state.setPageId(pageId);
            state.setPageTitle(pageTitle);

            // Save the book's state in the background.
            AppExecutors.getInstance().diskIO.execute(new BookSavedStateSaver(state));
        }
    }
}
