/*
 * Observes full book data for one book. For each non-null model it first posts any system message
 * the model carries on the default EventBus, then queues a BookAllSaveTask with the book id and
 * model on the disk I/O executor.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.book.BookAllModel;
import com.solvoto.devel.model.events.SystemMessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class BookAllListener implements Observer {
    public final int bookId;

    public BookAllListener(int bookId) {
        this.bookId = bookId;
    }

    @Override
    public final void onChanged(Object obj) {
        BookAllModel model = (BookAllModel) obj;
        if (model != null) {
            if (model.getSystemMessage() != null) {
                EventBus.getDefault().post(new SystemMessageEvent(model.getSystemMessage()));
            }
            AppExecutors.getInstance().diskIO.execute(new BookAllSaveTask(bookId, model));
        }
    }
}
