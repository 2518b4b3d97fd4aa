/*
 * Background job that gathers everything the book-content screen needs for one user and one book
 * into a BookContentActivityModel, then hands it to the callback on the main thread. Content
 * config, content and user state come from the owner's repository. The saved reading position is
 * read straight from the Room database with a hand-built query. All reads block the thread that
 * runs this job, and only the final result task is posted to the main thread.
 */
package app.viewmodel;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.database.dao.BookSavedStateDaoImpl;
import app.storage.AppExecutors;
import com.solvoto.devel.database.model.BookSavedState;
import com.solvoto.devel.database.model.ContentConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BookContentActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

public final class BookContentLoader implements Runnable {
    public final BookContentViewModel owner;
    public final int bookId;
    public final UserSession session;
    public final BookContentViewModel.Callback callback;

    public BookContentLoader(BookContentViewModel owner, int bookId, UserSession session, BookContentViewModel.Callback callback) {
        this.owner = owner;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BookContentActivityModel model = new BookContentActivityModel();
        ContentConfig config = owner.repository.getContentConfig(bookId, session.getUserId());
        model.setContentConfig(config);
        // Content is looked up by the config's id. With no config for this user and book, content
        // is never set on the model.
        if (config != null) {
            model.setContent(owner.repository.getContent(config.getId(), session.getUserId()));
        }
        model.setBookUserState(owner.repository.getBookUserState(session.getUserId(), bookId));

        // Saved reading position of this user in this book
        int userId = session.getUserId();
        BookSavedStateDaoImpl dao = (BookSavedStateDaoImpl) KnowledgeApp.retrieveDb.bookSavedStateDao();
        // There are two placeholders: 1 is the user id and 2 the book id. The count passed to
        // acquire must match the number of bindLong calls below.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM BookSavedState WHERE userId LIKE ? AND bookId LIKE ?", 2);
        query.bindLong(1, userId);
        query.bindLong(2, bookId);
        dao.__db.assertNotSuspendingTransaction();
        RoomDatabase db = dao.__db;
        BookSavedState state = null;
        // Passing false means the cursor is not copied into memory, and null means there is no
        // cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
        try {
            int userIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int bookIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int pageIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pageId");
            int videoPositionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoPosition");
            int pageTitleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pageTitle");
            // Only the first matching row is used. With no row, state stays null and the model
            // carries a null saved state.
            if (cursor.moveToFirst()) {
                state = new BookSavedState();
                state.setUserId(cursor.getInt(userIdColumn));
                state.setBookId(cursor.getInt(bookIdColumn));
                state.setPageId(cursor.getInt(pageIdColumn));
                state.setVideoPosition(cursor.getInt(videoPositionColumn));
                state.setPageTitle(cursor.getString(pageTitleColumn));
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when getColumnIndexOrThrow throws on a missing column.
            cursor.close();
            query.release();
        }
        model.setBookSavedState(state);
        // The model is complete by this point. Posting to the main thread lets the callback update
        // views.
        AppExecutors.getInstance().mainThread.execute(new BookContentResultTask(callback, model));
    }
}
