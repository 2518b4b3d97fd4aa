/*
 * Runs the record-event DAO's shared deletionAdapter statement for one user and book inside a Room
 * transaction. EventRecorder.markSynced queues it on the disk executor after a successful batch
 * upload.
 */
package app.analytics;

import app.database.dao.RecordEventDaoImpl;

import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MarkSyncedTask implements Runnable {
    public final int userId;
    public final int bookId;

    public MarkSyncedTask(int userId, int bookId) {
        this.userId = userId;
        this.bookId = bookId;
    }

    @Override
    public final void run() {
        int userId2 = this.userId;
        int bookId2 = this.bookId;

        RecordEventDaoImpl recordEventDaoImpl = (RecordEventDaoImpl) KnowledgeApp.retrieveDb.recordEventDao();
        recordEventDaoImpl.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and given back in the finally block, so
        // later acquire calls can reuse it.
        SupportSQLiteStatement acquire = recordEventDaoImpl.deletionAdapter.acquire();

        // Placeholder 1 takes the user id and placeholder 2 the book id; swapping them would
        // target the wrong pair.
        acquire.bindLong(1, (long) userId2);
        acquire.bindLong(2, (long) bookId2);

        recordEventDaoImpl.database.beginTransaction();

        try {

            acquire.executeUpdateDelete();
            recordEventDaoImpl.database.setTransactionSuccessful();

        } finally {

            // This runs whether or not executeUpdateDelete() throws.
            recordEventDaoImpl.database.endTransaction();

            // Release the shared statement
            SharedSQLiteStatement statement = recordEventDaoImpl.deletionAdapter;
            statement.release(acquire);

        }
    }
}
