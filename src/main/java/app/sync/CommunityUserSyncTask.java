/*
 * Stores a community topic's user list in the local database and pushes each user's data into
 * stored rows that refer to that user. run walks the list on the calling thread. For each user it
 * refreshes the topic's stored owner when that user is the owner and inserts a CommunityUser row
 * inside its own transaction. It then rereads the current user's messages in that community that
 * this user authored or deleted, and rewrites their embedded author or deleted-by user.
 * readMessages turns each query cursor into CommunityMessage objects. When run finishes without an
 * exception, onComplete is posted to the main thread executor.
 */
package app.sync;

import android.database.Cursor;

import app.database.Converters;
import app.database.dao.CommunityMessageDaoImpl;
import app.database.dao.CommunityUserDaoImpl;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;

import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.ArrayList;
import java.util.List;

public final class CommunityUserSyncTask implements Runnable {
    /**
     * Optional; when null, nothing is posted after the sync.
     */
    public final CommunityRepository.UsersCallback callback;
    public final CommunityUserListModel userList;
    public final int communityId;
    public final int topicId;

    public CommunityUserSyncTask(final CommunityUserListModel userList, final int communityId, final int topicId, final CommunityRepository.UsersCallback callback) {
        this.userList = userList;
        this.communityId = communityId;
        this.topicId = topicId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final CommunityUserListModel localUserList = this.userList;
        final int localCommunityId = this.communityId;
        final int localTopicId = this.topicId;
        final CommunityRepository.UsersCallback localCallback = this.callback;
        // An absent or empty user list skips all database work, but the callback below still
        // fires, so callers still get onComplete.
        if (localUserList != null && localUserList.getUsers() != null && localUserList.getUsers().size() > 0) {
            // The session user id scopes both message queries below; parseInt throws
            // NumberFormatException on a null or non-numeric id, which aborts the whole run,
            // including the callback.
            final int userId = Integer.parseInt(SessionManager.getInstance().getCurrentUserId());
            // The topic is looked up once, before the loop, using the topic id.
            CommunityTopic topic = KnowledgeApp.retrieveDb.communityTopicDao().findById(localTopicId);
            for (final CommunityUserHashModel userModel : localUserList.getUsers()) {
                // Entries without data are skipped entirely: no user row, no topic update and no
                // message changes.
                if (userModel.getData() != null) {
                    final CommunityUser user = new CommunityUser();
                    final CommunityUserModel localUserModel = userModel.getData();
                    // When this user is the topic's owner, the owner's embedded data is replaced
                    // and the whole topic row is written back. Because the topic object is fetched
                    // only once, a list that repeats the owner writes the same, already updated
                    // object again for each repeat.
                    if(topic != null && topic.getOwner() != null && topic.getOwner().getId() == localUserModel.getId()) {
                        topic.getOwner().setData(localUserModel);
                        KnowledgeApp.retrieveDb.communityTopicDao().insert(topic);
                    }
                    // The row is keyed to the topic and community passed to the task, not to any
                    // ids in the model.
                    user.setTopicId(localTopicId);
                    user.setCommunityId(localCommunityId);
                    user.setId(localUserModel.getId());
                    user.setAutomatedCommunityUserId(localUserModel.getAutomatedCommunityUserId());
                    user.setGuest(localUserModel.isGuest());
                    user.setFirstName(localUserModel.getFirstName());
                    user.setLastName(localUserModel.getLastName());
                    user.setUsername(localUserModel.getUsername());
                    user.setProfilePicThumbnail(localUserModel.getProfilePicThumbnail());
                    // Data is only overwritten when present; otherwise the field keeps the new
                    // CommunityUser's default.
                    if (localUserModel.getData() != null) {
                        user.setData(localUserModel.getData());
                    }
                    // The DAO is cast to its generated implementation to drive the insertion
                    // adapter directly; a different DAO class would throw ClassCastException here.
                    CommunityUserDaoImpl userDao = (CommunityUserDaoImpl) KnowledgeApp.retrieveDb.communityUserDao();
                    // Room throws IllegalStateException here if the thread is inside a suspending
                    // transaction, where the blocking calls that follow are not allowed.
                    userDao.__db.assertNotSuspendingTransaction();
                    userDao.__db.beginTransaction();
                    try {
                        // If the insert throws, setTransactionSuccessful is never reached and
                        // endTransaction in finally rolls the insert back; the exception still
                        // propagates out of run.
                        userDao.__insertionAdapterOfCommunityUser.insert(user);
                        userDao.__db.setTransactionSuccessful();
                    } finally {
                        userDao.__db.endTransaction();
                    }
                    // populate user information in community messages
                    CommunityMessageDaoImpl messageDao = (CommunityMessageDaoImpl) KnowledgeApp.retrieveDb.communityMessageDao();
                    // The 3 is the number of placeholders; bind indexes start at 1 and follow the
                    // order of the question marks: community, owning user, then author.
                    androidx.room.RoomSQLiteQuery authorQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityMessage WHERE communityId LIKE ? AND userId LIKE ? AND authorId LIKE ? ORDER BY dateCreated ASC",
                            3);
                    authorQuery.bindLong(1, localCommunityId);
                    authorQuery.bindLong(2, userId);
                    authorQuery.bindLong(3, userModel.getId());
                    messageDao.database.assertNotSuspendingTransaction();
                    // The false flag asks Room not to copy the cursor, and the null means no
                    // cancellation signal.
                    List<CommunityMessage> messages = readMessages(androidx.room.util.DBUtil.query(messageDao.database, authorQuery, false, null), authorQuery);
                    // Each matching message gets the user's current data as its embedded author
                    // and is saved on its own, one write per message, with no enclosing
                    // transaction.
                    for (CommunityMessage message : messages) {
                        message.setAuthor(userModel.getData());
                        KnowledgeApp.retrieveDb.communityMessageDao().saveMessage(message);
                    }
                    messageDao = (CommunityMessageDaoImpl) KnowledgeApp.retrieveDb.communityMessageDao();
                    // Same pattern for messages this user deleted; a fresh query object is needed
                    // because readMessages released the first one.
                    androidx.room.RoomSQLiteQuery deletedByQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityMessage WHERE communityId LIKE ? AND userId LIKE ? AND deletedByUserId LIKE ?",
                            3);
                    deletedByQuery.bindLong(1, localCommunityId);
                    deletedByQuery.bindLong(2, userId);
                    deletedByQuery.bindLong(3, userModel.getId());
                    messageDao.database.assertNotSuspendingTransaction();
                    messages = readMessages(androidx.room.util.DBUtil.query(messageDao.database, deletedByQuery, false, null), deletedByQuery);
                    for (CommunityMessage message : messages) {
                        message.setDeletedByUser(userModel.getData());
                        KnowledgeApp.retrieveDb.communityMessageDao().saveMessage(message);
                    }
                }
            }
        }
        // Reached both after a full sync and when the list was empty, so onComplete marks the end
        // of the task, not that anything was saved.
        if (localCallback != null) {
            AppExecutors.getInstance().mainThread.execute(() -> localCallback.onComplete());
        }
    }

    // Reads all CommunityMessage rows, then closes the cursor and releases the query
    private static List<CommunityMessage> readMessages(Cursor cursor, androidx.room.RoomSQLiteQuery query) {
        List<CommunityMessage> messages;
        try {
            // Column positions are resolved once by name before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if any column is missing, and the finally block
            // still frees the cursor.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int communityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            int topicIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            int authorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            int deletedByUserIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedByUserId");
            int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
            int dateLastUpdatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateLastUpdated");
            int deletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int canEditIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "canEdit");
            int canDeleteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "canDelete");
            int editedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "edited");
            int displayDeletedMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayDeletedMessage");
            int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int textPrefixIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "textPrefix");
            int authorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int deletedByUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedByUser");
            int attachmentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            int tagInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagInfo");
            int emailMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "emailMessage");
            int scheduledEventIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scheduledEvent");
            int mentionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
            // getCount sizes the list up front; an empty result yields an empty list, never null.
            messages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CommunityMessage message = new CommunityMessage();
                message.setId(cursor.getInt(idIndex));
                message.setUserId(cursor.getInt(userIdIndex));
                message.setCommunityId(cursor.getInt(communityIdIndex));
                message.setTopicId(cursor.getInt(topicIdIndex));
                message.setTypeId(cursor.getInt(typeIdIndex));
                message.setAuthorId(cursor.getInt(authorIdIndex));
                message.setDeletedByUserId(cursor.getInt(deletedByUserIdIndex));
                message.setDateCreated(cursor.getLong(dateCreatedIndex));
                message.setDateLastUpdated(cursor.getLong(dateLastUpdatedIndex));
                // Booleans are stored as integers: any nonzero value reads as true and zero as
                // false.
                message.setDeleted(cursor.getInt(deletedIndex) != 0);
                message.setCanEdit(cursor.getInt(canEditIndex) != 0);
                message.setCanDelete(cursor.getInt(canDeleteIndex) != 0);
                message.setEdited(cursor.getInt(editedIndex) != 0);
                message.setDisplayDeletedMessage(cursor.getInt(displayDeletedMessageIndex) != 0);
                // Text columns are read as they are and may be null.
                message.setText(cursor.getString(textIndex));
                message.setTextPrefix(cursor.getString(textPrefixIndex));
                // Structured columns are stored as strings and turned back into objects by the
                // Converters methods, one method per column type.
                message.setAuthor(Converters.toCommunityUser(cursor.getString(authorIndex)));
                message.setDeletedByUser(Converters.toCommunityUser(cursor.getString(deletedByUserIndex)));
                message.setAttachment(Converters.toAttachment(cursor.getString(attachmentIndex)));
                message.setTagInfo(Converters.toTagInfo(cursor.getString(tagInfoIndex)));
                message.setEmailMessage(Converters.toEmailMessage(cursor.getString(emailMessageIndex)));
                message.setScheduledEvent(Converters.toScheduledEvent(cursor.getString(scheduledEventIndex)));
                message.setMentions(Converters.toMentions(cursor.getString(mentionsIndex)));
                messages.add(message);
            }
        } finally {
            cursor.close();
            // Releasing returns the acquired RoomSQLiteQuery to Room's shared pool, so it is not
            // used after this.
            query.release();
        }
        return messages;
    }
}
