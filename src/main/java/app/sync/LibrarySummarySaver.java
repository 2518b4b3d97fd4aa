/*
 * Saves a library summary response for the current session and reports the result. run builds a
 * LibrarySummary entity from the model and inserts it inside a database transaction. It then hands
 * the saved entity to the optional callback through a LibraryShelvesTask on the main-thread
 * executor. Any system message in the model is posted on the default EventBus at the end.
 */
package app.sync;

import app.database.dao.LibrarySummaryDaoImpl;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;

import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.events.SystemMessageEvent;
import com.solvoto.devel.model.library.LibraryShelfListSummaryHashModel;
import com.solvoto.devel.model.library.LibraryShelfSummaryListModel;
import com.solvoto.devel.model.library.LibrarySummaryModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class LibrarySummarySaver implements Runnable {
    public final LibrarySummaryModel librarySummaryModel;
    public final LibraryApiService.LibraryCallback callback;

    public LibrarySummarySaver(LibrarySummaryModel librarySummaryModel, LibraryApiService.LibraryCallback callback) {
        this.librarySummaryModel = librarySummaryModel;
        this.callback = callback;
    }

    @Override
    public final void run() {
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        LibraryShelfListSummaryHashModel shelves;
        LibraryShelfSummaryListModel data;
        LibrarySummary summary;
        // A summary is built only when there is a session and the model has shelves with data.
        // Otherwise nothing is stored and the callback is not run, but the system message below is
        // still posted.
        if (session != null && (shelves = librarySummaryModel.getShelves()) != null && (data = shelves.getData()) != null) {
            summary = new LibrarySummary();
            summary.setUserId(session.getUserId());
            summary.setShowMobileAd(librarySummaryModel.isShowMobileAd());
            summary.setRegistrationIncomplete(librarySummaryModel.isRegistrationIncomplete());
            if (data.getShelves() != null) {
                // The shelves are copied into a new list, so later changes to the model's list do
                // not change the stored entity. A null shelf list leaves the entity's shelves
                // unset.
                summary.setShelves(new ArrayList<>(data.getShelves()));
            }
        } else {
            summary = null;
        }
        if (summary != null) {
            LibrarySummaryDaoImpl librarySummaryDao = (LibrarySummaryDaoImpl) KnowledgeApp.retrieveDb.librarySummaryDao();
            // Insert the summary inside a transaction
            librarySummaryDao.database.assertNotSuspendingTransaction();
            librarySummaryDao.database.beginTransaction();
            try {
                librarySummaryDao.summaryInsertionAdapter.insert(summary);
                // Marking success before endTransaction is what commits the insert. If the insert
                // throws, the transaction ends unmarked and is rolled back.
                librarySummaryDao.database.setTransactionSuccessful();
            } finally {
                librarySummaryDao.database.endTransaction();
            }
            if (callback != null) {
                AppExecutors.getInstance().mainThread.execute(new LibraryShelvesTask(callback, summary));
            }
        }
        if (librarySummaryModel.getSystemMessage() != null) {
            EventBus.getDefault().post(new SystemMessageEvent(librarySummaryModel.getSystemMessage()));
        }
    }
}
