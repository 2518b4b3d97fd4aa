/*
 * Runs a Room query on the calling thread for the CommunityMessage whose id is the entity id and
 * whose userId is the session user's id. It maps each column of the first matching row into a new
 * CommunityMessage, replaces its tag info with the given summary and saves it through the DAO.
 * When no row matches, nothing is written.
 */
package app.viewmodel;

import android.database.Cursor;

import app.database.Converters;
import app.database.dao.CommunityMessageDaoImpl;
import e.j.a.session.SessionManager;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;
import com.solvoto.devel.singleton.KnowledgeApp;

/**
 * Looks up the current user's stored {@link CommunityMessage} for the tagged entity,
 * attaches the given {@link EntityTagInfoSummaryModel} to it and saves it again.
 */
public final class UpdateMessageTagsRunnable implements Runnable {

    public final CommunityMessagesViewModel repository;
    public final EntityTagInfoSummaryModel entityTagInfo;

    public UpdateMessageTagsRunnable(CommunityMessagesViewModel repository, EntityTagInfoSummaryModel entityTagInfo) {
        this.repository = repository;
        this.entityTagInfo = entityTagInfo;
    }

    @Override
    public final void run() {

        //get the model for this message and entity info
        int entityId = entityTagInfo.getEntityId();
        // The session stores the user id as a string; parseInt throws NumberFormatException when
        // it is null or not numeric, ending the task before any query runs.
        int userId = Integer.parseInt(SessionManager.getInstance().getCurrentUserId());
        // The DAO is cast to its implementation class to reach its database field here and its
        // saveMessage method below.
        CommunityMessageDaoImpl dao = (CommunityMessageDaoImpl) KnowledgeApp.retrieveDb.communityMessageDao();
        // acquire hands out a pooled statement sized for two arguments, which is why release must
        // be called once the query is done. With no wildcard characters in the bound numbers, each
        // LIKE matches only the exact value compared as text.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityMessage WHERE id LIKE ? AND userId LIKE ?", 2);
        // Bind indexes start at 1 and follow the order of the placeholders, so the entity id goes
        // first and the user id second.
        query.bindLong(1, entityId);
        query.bindLong(2, userId);
        // Room's check that this blocking read is not made from inside a suspending transaction.
        dao.database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null means no cancellation
        // signal.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        CommunityMessage message;
        try {
            // Column indexes are resolved by name once, before any row is read;
            // getColumnIndexOrThrow throws if a name is missing, so these names must match the
            // CommunityMessage table.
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
            // Only the first matching row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                message = new CommunityMessage();
                message.setId(cursor.getInt(idIndex));
                message.setUserId(cursor.getInt(userIdIndex));
                message.setCommunityId(cursor.getInt(communityIdIndex));
                message.setTopicId(cursor.getInt(topicIdIndex));
                message.setTypeId(cursor.getInt(typeIdIndex));
                message.setAuthorId(cursor.getInt(authorIdIndex));
                message.setDeletedByUserId(cursor.getInt(deletedByUserIdIndex));
                message.setDateCreated(cursor.getLong(dateCreatedIndex));
                message.setDateLastUpdated(cursor.getLong(dateLastUpdatedIndex));
                // Booleans are stored as integers, so any nonzero value reads as true.
                message.setDeleted(cursor.getInt(deletedIndex) != 0);
                message.setCanEdit(cursor.getInt(canEditIndex) != 0);
                message.setCanDelete(cursor.getInt(canDeleteIndex) != 0);
                message.setEdited(cursor.getInt(editedIndex) != 0);
                message.setDisplayDeletedMessage(cursor.getInt(displayDeletedMessageIndex) != 0);
                message.setText(cursor.getString(textIndex));
                message.setTextPrefix(cursor.getString(textPrefixIndex));
                // Object-valued columns are stored as strings and turned back into objects through
                // the app's Converters.
                message.setAuthor(Converters.toUser(cursor.getString(authorIndex)));
                message.setDeletedByUser(Converters.toUser(cursor.getString(deletedByUserIndex)));
                message.setAttachment(Converters.toAttachment(cursor.getString(attachmentIndex)));
                // This stored tag info is replaced by entityTagInfo before the message is saved.
                message.setTagInfo(Converters.toTagInfo(cursor.getString(tagInfoIndex)));
                message.setEmailMessage(Converters.toEmailMessage(cursor.getString(emailMessageIndex)));
                message.setScheduledEvent(Converters.toScheduledEvent(cursor.getString(scheduledEventIndex)));
                message.setMentions(Converters.toMentions(cursor.getString(mentionsIndex)));
            } else {
                message = null;
            }
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            cursor.close();
            query.release();
        }
        // With no stored message for this entity and user, the task ends without writing.
        if (null == message) {
            return;
        }

        //attach the tag info and save the message
        message.setTagInfo(entityTagInfo);
        ((CommunityMessageDaoImpl) KnowledgeApp.retrieveDb.communityMessageDao()).saveMessage(message);
    }
}
