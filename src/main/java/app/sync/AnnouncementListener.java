/*
 * Observes announcement data for one book and, for each non-null value, queues an
 * AnnouncementSaveTask with that book id and the model on the disk I/O executor instead of the
 * calling thread.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.announcements.AnnouncementModel;

public final class AnnouncementListener implements Observer {
    public final int bookId;

    public AnnouncementListener(int bookId) {
        this.bookId = bookId;
    }

    @Override
    public final void onChanged(Object obj) {
        AnnouncementModel model = (AnnouncementModel) obj;
        if (model != null) {
            AppExecutors.getInstance().diskIO.execute(new AnnouncementSaveTask(bookId, model));
        }
    }
}
