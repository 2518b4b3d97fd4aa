package app.analytics;

import app.database.dao.RecordEventDaoImpl;

import com.solvoto.devel.singleton.KnowledgeApp;

import d.t.k_2;
import d.v.a.f.f_2;

/**
 * Runs the deletion statement bound to one user and book inside a transaction. It runs on the disk
 * IO executor.
 */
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
        recordEventDaoImpl.database.b();
        f_2 acquire = recordEventDaoImpl.deletionAdapter.a();

        // Argument 1 is the user and 2 is the book. Swapping them changes which rows match.
        acquire.b.bindLong(1, (long) userId2);
        acquire.b.bindLong(2, (long) bookId2);

        recordEventDaoImpl.database.c();

        try {

            acquire.e();
            recordEventDaoImpl.database.k();

        } finally {

            // This runs whether or not e() throws.
            recordEventDaoImpl.database.f();

            // Release the shared statement
            k_2 statement = recordEventDaoImpl.deletionAdapter;
            if (acquire == statement.c) {
                statement.a_4.set(false);
            }

        }
    }
}
