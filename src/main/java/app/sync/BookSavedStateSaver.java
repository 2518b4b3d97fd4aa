/*
 * Writes one BookSavedState row when run: the state captured at construction is inserted through
 * the DAO's insertion adapter inside a single transaction, so the task can be queued on any
 * executor.
 */
package app.sync;

import com.solvoto.devel.database.model.BookSavedState;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.BookSavedStateDaoImpl;

/**
 * Inserts the given {@link BookSavedState} into the database.
 * */
public final class BookSavedStateSaver implements Runnable {
    public final BookSavedState savedState;

    public BookSavedStateSaver(BookSavedState savedState) {
        this.savedState = savedState;
    }

    @Override
    public void run() {
        BookSavedState savedState = this.savedState;
        BookSavedStateDaoImpl dao = (BookSavedStateDaoImpl) KnowledgeApp.retrieveDb.bookSavedStateDao();
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfBookSavedState.insert(savedState);
            // Success is marked only after insert returns; if insert throws, endTransaction in
            // finally rolls the row back.
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }
}
