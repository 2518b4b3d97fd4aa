/*
 * Observes announcement summary list responses for one book. Each non-null response is handed,
 * together with the book id fixed at construction, to an AnnouncementSummaryTask queued on the
 * disk I/O executor; null values cause no work.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.announcements.AnnouncementSummaryListResponseHashModel;

public final class AnnouncementSummaryListListener implements Observer {
    public final int bookId;

    public AnnouncementSummaryListListener(int bookId) {
        this.bookId = bookId;
    }

    @Override
    public final void onChanged(Object obj) {
        AnnouncementSummaryListResponseHashModel model = (AnnouncementSummaryListResponseHashModel) obj;
        if (model != null) {
            AppExecutors.getInstance().diskIO.execute(new AnnouncementSummaryTask(bookId, model));
        }
    }
}
