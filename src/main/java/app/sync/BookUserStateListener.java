/*
 * Observes book user-state responses and, when a non-null one arrives, queues an
 * AnnouncementMarkReadTask on the disk I/O executor with the book id, community id and session
 * captured at construction.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.user.BookUserStateResponseHashModel;

public final class BookUserStateListener implements Observer {
    public final int bookId;
    public final int communityId;
    public final UserSession session;

    public BookUserStateListener(int bookId, int communityId, UserSession session) {
        this.bookId = bookId;
        this.communityId = communityId;
        this.session = session;
    }

    @Override
    public final void onChanged(Object obj) {
        // The response's contents are never read; its arrival alone triggers the task.
        if ((BookUserStateResponseHashModel) obj != null) {
            AppExecutors.getInstance().diskIO.execute(new AnnouncementMarkReadTask(bookId, communityId, session));
        }
    }
}
