/*
 * Saves one RecordEvent in its own Room transaction, then reads back every stored event for that
 * user and book. Past the batch threshold it uploads all of them through the recorder. It runs on
 * the disk executor, queued by recordEvent and recordEntityEvent.
 */
package app.analytics;

import app.database.dao.LibraryDao;
import app.database.dao.RecordEventDaoImpl;

import com.solvoto.devel.database.model.RecordEvent;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.List;
import java.util.Objects;

public final class SaveAndUploadEventTask implements Runnable {
    public final EventRecorder recorder;
    public final RecordEvent event;

    public SaveAndUploadEventTask(EventRecorder recorder, RecordEvent event) {
        this.recorder = recorder;
        this.event = event;
    }

    @Override
    public final void run() {
        EventRecorder recorder = this.recorder;
        RecordEvent event = this.event;
        Objects.requireNonNull(recorder);
        RecordEventDaoImpl recordEventDaoImpl = (RecordEventDaoImpl) KnowledgeApp.retrieveDb.recordEventDao();
        recordEventDaoImpl.database.assertNotSuspendingTransaction();
        recordEventDaoImpl.database.beginTransaction();
        try {
            recordEventDaoImpl.insertionAdapter.insert(event);
            recordEventDaoImpl.database.setTransactionSuccessful();
        } finally {
            // If the insert throws, the transaction ends without being marked successful and the
            // exception skips the read and upload below.
            recordEventDaoImpl.database.endTransaction();
        }
        LibraryDao libraryDao = KnowledgeApp.retrieveDb.recordEventDao();
        // The read comes after the insert commits, so the list includes the new event.
        List findByUserAndBook = ((RecordEventDaoImpl) libraryDao).findByUserAndBook(event.getUserId(), event.getBookId());
        // Upload in batches once more than 10 events are stored
        if (findByUserAndBook.size() > 10) {
            // With true, a successful upload ends in markSynced; a failed one keeps the events.
            recorder.uploadEvents(event.getUserId(), event.getBookId(), KnowledgeApp.gson.toJson(findByUserAndBook), true);
        }
    }
}
