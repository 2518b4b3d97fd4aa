/*
 * Loads a user's announcements for one book from the local Room database, newest first, with a
 * hand-written query that fills Announcement objects column by column. It then adds the user's
 * state in that book, taken from the view model's bookRepository. The finished screen model goes
 * to AnnouncementModelsTask on the main-thread executor. Construction only stores the arguments;
 * all work happens in run, on whatever thread executes it.
 */
package app.viewmodel;

import android.database.Cursor;

import com.solvoto.devel.database.model.Announcement;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AnnouncementActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.ArrayList;

import app.database.Converters;
import app.database.dao.AnnouncementDaoImpl;
import app.storage.AppExecutors;

public final class AnnouncementLoadTask implements Runnable {

    /**
     * View model whose bookRepository supplies the user's book state at the end of run.
     */
    public final AnnouncementViewModel repository;
    public final int bookId;
    public final UserSession session;
    public final AnnouncementViewModel.Callback callback;

    public AnnouncementLoadTask(AnnouncementViewModel repository, int bookId, UserSession session, AnnouncementViewModel.Callback callback) {

        this.repository = repository;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {

        final AnnouncementViewModel repository = this.repository;
        final int bookId = this.bookId;
        final UserSession session = this.session;
        final AnnouncementViewModel.Callback callback = this.callback;

        AnnouncementActivityModel model = new AnnouncementActivityModel();
        int userId = session.getUserId();

        // The cast to the DAO implementation exposes its __db field, which the query below runs
        // against directly.
        AnnouncementDaoImpl dao = (AnnouncementDaoImpl) KnowledgeApp.retrieveDb.announcementDao();
        // The second argument to acquire is the number of bind parameters. With no wildcard in the
        // bound number, LIKE matches only rows whose value equals it, so bookId 12 matches 12 but
        // not 120.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Announcement WHERE bookId LIKE ? AND userId LIKE ? ORDER BY datePosted DESC",
                2);
        // Bind indexes are 1-based and follow the order of the placeholders: first bookId, then
        // userId.
        query.bindLong(1, bookId);
        query.bindLong(2, userId);
        // Room check that this thread is not inside a suspending transaction before the blocking
        // query runs.
        dao.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        ArrayList<Announcement> announcements;
        try {
            // Each lookup throws if the result set lacks the named column, so a schema mismatch
            // surfaces here rather than as wrong data.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int bookIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int segmentIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "segmentId");
            int userCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userCount");
            int datePostedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "datePosted");
            int dateReadColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateRead");
            int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int authorColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int segmentNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "segmentName");
            int sectionContainerColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sectionContainer");
            int tagInfoColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagInfo");
            int publishStateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "publishState");
            int sendStateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sendState");
            // Sized to the row count so the list does not grow while rows are added.
            announcements = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Announcement announcement = new Announcement();
                announcement.setId(cursor.getInt(idColumn));
                announcement.setUserId(cursor.getInt(userIdColumn));
                announcement.setBookId(cursor.getInt(bookIdColumn));
                announcement.setSegmentId(cursor.getInt(segmentIdColumn));
                announcement.setUserCount(cursor.getInt(userCountColumn));
                announcement.setDatePosted(cursor.getLong(datePostedColumn));
                announcement.setDateRead(cursor.getLong(dateReadColumn));
                announcement.setTitle(cursor.getString(titleColumn));
                announcement.setAuthor(cursor.getString(authorColumn));
                announcement.setSegmentName(cursor.getString(segmentNameColumn));
                announcement.setSectionContainer(Converters.toSectionContainer(cursor.getString(sectionContainerColumn)));
                announcement.setTagInfo(Converters.toTagInfo(cursor.getString(tagInfoColumn)));
                // The null checks keep a missing state as null for the converter; getInt alone
                // would turn it into 0.
                announcement.setPublishState(Converters.toPublishState(cursor.isNull(publishStateColumn) ? null : cursor.getInt(publishStateColumn)));
                announcement.setSendState(Converters.toSendState(cursor.isNull(sendStateColumn) ? null : cursor.getInt(sendStateColumn)));
                announcements.add(announcement);
            }
        } finally {
            // Runs whether mapping succeeds or throws, closing the cursor and returning the query
            // object to Room's pool.
            cursor.close();
            query.release();
        }

        model.setAnnouncements(announcements);
        model.setBookUserState(repository.bookRepository.getBookUserState(session.getUserId(), bookId));

        // The finished model goes to the main-thread executor, where AnnouncementModelsTask
        // updates the screen.
        AppExecutors.getInstance().mainThread.execute(new AnnouncementModelsTask(callback, model));
    }
}
