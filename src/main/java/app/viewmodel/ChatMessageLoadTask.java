/*
 * Gathers everything a chat-message screen needs for one topic and reports the outcome on the main
 * thread through the callback. It requires the book config for the user and the topic by id; if
 * either lookup returns null, onChatError is posted and nothing else is loaded. Otherwise the
 * model is filled with the config, the topic, the topic's folder from a direct Room query, the
 * community config, the book features and the user's book state, then handed to onChatMessage.
 * Executor and runnable are chosen per branch and run by one execute call at the end.
 */
package app.viewmodel;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.CommunityFolder;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.ChatMessageControllerActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.concurrent.Executor;

import app.database.Converters;
import app.database.dao.CommunityFolderDaoImpl;
import app.storage.AppExecutors;

public final class ChatMessageLoadTask implements Runnable {

    public final BookTopicViewModel viewModel;
    public final int bookId;
    public final UserSession session;
    public final int topicId;
    public final BookTopicViewModel.ChatMessageCallback callback;

    public ChatMessageLoadTask(BookTopicViewModel viewModel, int bookId, UserSession session, int topicId, BookTopicViewModel.ChatMessageCallback callback) {

        this.viewModel = viewModel;
        this.bookId = bookId;
        this.session = session;
        this.topicId = topicId;
        this.callback = callback;
    }

    @Override
    public final void run() {

        final BookTopicViewModel viewModel = this.viewModel;
        final int bookId = this.bookId;
        final UserSession session = this.session;
        final int topicId = this.topicId;
        final BookTopicViewModel.ChatMessageCallback callback = this.callback;

        ChatMessageControllerActivityModel model = new ChatMessageControllerActivityModel();
        BookConfig config = viewModel.bookRepository.getBookConfig(bookId, session.getUserId());
        // Both are set on every branch below, so each outcome goes through the single execute call
        // at the end.
        Executor executor;
        Runnable runnable;

        if (config != null) {
            CommunityTopic topic = viewModel.topicRepository.getTopicById(topicId);
            if (topic != null) {
                model.setBookConfig(config);
                model.setCommunityTopic(topic);

                // The topic's folderId drives the folder query; the community config below uses
                // the topic's communityId with the same book and user.
                int folderId = topic.getFolderId();
                CommunityFolderDaoImpl dao = (CommunityFolderDaoImpl) KnowledgeApp.retrieveDb.communityFolderDao();
                // One bind parameter. With a numeric value and no wildcard, LIKE matches the
                // folder whose id equals folderId.
                androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityFolder WHERE id LIKE ?", 1);
                query.bindLong(1, folderId);
                dao.database.assertNotSuspendingTransaction();
                RoomDatabase database = dao.database;
                // Stays null when no row matches, and that null is stored on the model as is.
                CommunityFolder folder = null;
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int communityIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
                    int userIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int typeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    // Only the first row is read; any further matches are ignored.
                    if (cursor.moveToFirst()) {
                        folder = new CommunityFolder();
                        folder.setId(cursor.getInt(idColumn));
                        folder.setCommunityId(cursor.getInt(communityIdColumn));
                        folder.setUserId(cursor.getInt(userIdColumn));
                        folder.setTitle(cursor.getString(titleColumn));
                        // A null type column is passed to the converter as null rather than read
                        // as 0.
                        folder.setType(Converters.toFolderType(cursor.isNull(typeColumn) ? null : cursor.getInt(typeColumn)));
                    }
                } finally {
                    // Closes the cursor and returns the query object to Room's pool even if
                    // mapping throws.
                    cursor.close();
                    query.release();
                }

                model.setCommunityFolder(folder);
                model.setCommunityConfig(viewModel.topicRepository.getCommunityConfig(bookId, topic.getCommunityId(), session.getUserId()));
                model.setBookFeatures(viewModel.bookRepository.getBookFeatures(bookId));
                model.setBookUserState(viewModel.bookRepository.getBookUserState(session.getUserId(), bookId));
                executor = AppExecutors.getInstance().mainThread;
                // The lambda captures the filled model and runs later on the main thread.
                runnable = () -> callback.onChatMessage(model);
            } else {
                executor = AppExecutors.getInstance().mainThread;
                runnable = callback::onChatError;
            }
        } else {
            executor = AppExecutors.getInstance().mainThread;
            runnable = callback::onChatError;
        }

        executor.execute(runnable);
    }
}
