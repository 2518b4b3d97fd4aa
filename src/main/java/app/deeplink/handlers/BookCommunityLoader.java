/*
 * Reacts to a loaded book model by querying the local Room database for the community
 * configuration row that matches the current session's user, this book and this community type.
 * The resulting live query is handed to a CommunityConfigObserver bound to the same activity and
 * type id. Nothing happens when the book model or the session is null. The LiveData comes from the
 * database's invalidation tracker on the CommunityConfig table, so later writes to that table
 * re-run the query and notify the observer again while the activity is active.
 */
package app.deeplink.handlers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;

import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookAllModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.CommunityConfigDaoImpl;
import app.database.dao.CommunityConfigLoader2;
import e.j.a.session.SessionManager;

/**
 * A Observer of the book details request.
 */
public final class BookCommunityLoader implements Observer {
    /**
     * Serves as the lifecycle owner for the nested observation and is passed on to
     * CommunityConfigObserver.
     */
    public final DeepLinkingActivity activity;
    public final int bookId;
    /**
     * Bound as the third query parameter and also handed to CommunityConfigObserver, which checks
     * the returned row's type against it.
     */
    public final int typeId;

    /**
     * Creates a new BookCommunityLoader instance.
     *
     * @param activity the host activity
     * @param bookId   the associated book id
     * @param typeId   the associated community type id
     */
    public BookCommunityLoader(DeepLinkingActivity activity, int bookId, int typeId) {
        this.activity = activity;
        this.bookId = bookId;
        this.typeId = typeId;
    }

    /**
     * Invoked when the book details request has completed.
     *
     * @param value the book details model
     */
    @Override
    public final void onChanged(Object value) {
        // A null model, such as a request that produced no book, ends the handler before any query
        // is built.
        BookAllModel bookModel = (BookAllModel) value;
        if (bookModel != null) {
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            LiveData communityConfig;
            if (session != null) {
                int userId = session.getUserId();
                CommunityConfigDaoImpl dao = (CommunityConfigDaoImpl) KnowledgeApp.retrieveDb.communityConfigDao();
                // The second argument, 3, is the number of bind slots and must match the three
                // placeholders, which the next lines fill by index starting at 1.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CommunityConfig WHERE userId LIKE ? AND bookId LIKE ? AND typeId LIKE ?",
                        3);
                query.bindLong(1, userId);
                query.bindLong(2, bookId);
                query.bindLong(3, typeId);
                // The table-name array tells the tracker which table's changes invalidate the
                // result, and false runs the computation outside a transaction.
                communityConfig = dao.database.getInvalidationTracker().createLiveData(new String[]{"CommunityConfig"}, false, new CommunityConfigLoader2(dao, query));
            } else {
                communityConfig = null;
            }
            if (communityConfig != null) {
                // Using the activity as owner stops delivery once the activity is destroyed.
                communityConfig.observe(activity, new CommunityConfigObserver(activity, typeId));
            }
        }
    }
}
