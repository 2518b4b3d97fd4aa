/*
 * Runs a prepared Room query against the message DAO's database and turns every result row into a
 * CommunityMessage, returning them as a list in cursor order. The constructor takes the DAO and an
 * already bound query, and call() runs that query on the DAO's database field. call() only reads
 * the query, so the loader can be called more than once. Scalar columns are copied directly,
 * integer flags become booleans, and JSON text columns go to ModelJson parsers that rebuild the
 * nested objects.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.CommunityMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CommunityMessageLoader implements Callable<List<CommunityMessage>> {

    /**
     * Owned by this loader from construction on: call() only reads it, and Room gets it back only
     * when the loader is finalized.
     */
    public final androidx.room.RoomSQLiteQuery query;
    /**
     * Only its database field is used, as the target of the query.
     */
    public final CommunityMessageDaoImpl communityMessageDao;

    public CommunityMessageLoader(CommunityMessageDaoImpl communityMessageDao, androidx.room.RoomSQLiteQuery query) {
        this.communityMessageDao = communityMessageDao;
        this.query = query;
    }

    /**
     * Hands the query back to Room's pool when the loader is garbage-collected, which is the only
     * place it is released. Until then its bound arguments stay in place, which is why call() can
     * be repeated.
     */
    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public List<CommunityMessage> call() {
        // The cursor is not copied into memory and no cancellation signal is given. The finally
        // block closes it whether the mapping succeeds or throws.
        Cursor cursor = androidx.room.util.DBUtil.query(communityMessageDao.database, this.query, false, null);
        try {
            // Each column position is looked up once by name before the loop. If the result lacks
            // any of these 23 columns, getColumnIndexOrThrow throws before any row is read, so a
            // query selecting fewer columns cannot use this loader.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedByUserId");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateLastUpdated");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "canEdit");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "canDelete");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "edited");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayDeletedMessage");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "textPrefix");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedByUser");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagInfo");
            int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "emailMessage");
            int columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scheduledEvent");
            int columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
            // Sized to the row count up front. An empty result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (cursor.moveToNext()) {
                CommunityMessage communityMessage = new CommunityMessage();
                communityMessage.setId(cursor.getInt(columnIndexOrThrow));
                communityMessage.setUserId(cursor.getInt(columnIndexOrThrow2));
                communityMessage.setCommunityId(cursor.getInt(columnIndexOrThrow3));
                communityMessage.setTopicId(cursor.getInt(columnIndexOrThrow4));
                communityMessage.setTypeId(cursor.getInt(columnIndexOrThrow5));
                communityMessage.setAuthorId(cursor.getInt(columnIndexOrThrow6));
                communityMessage.setDeletedByUserId(cursor.getInt(columnIndexOrThrow7));
                communityMessage.setDateCreated(cursor.getLong(columnIndexOrThrow8));
                communityMessage.setDateLastUpdated(cursor.getLong(columnIndexOrThrow9));
                // SQLite stores these flags as integers: 1 (or any non-zero value) reads back as
                // true, and 0 as false.
                communityMessage.setDeleted(cursor.getInt(columnIndexOrThrow10) != 0);
                communityMessage.setCanEdit(cursor.getInt(columnIndexOrThrow11) != 0);
                communityMessage.setCanDelete(cursor.getInt(columnIndexOrThrow12) != 0);
                communityMessage.setEdited(cursor.getInt(columnIndexOrThrow13) != 0);
                communityMessage.setDisplayDeletedMessage(cursor.getInt(columnIndexOrThrow14) != 0);
                // Plain text columns are copied as stored, with no parsing.
                communityMessage.setText(cursor.getString(columnIndexOrThrow15));
                communityMessage.setTextPrefix(cursor.getString(columnIndexOrThrow16));
                // The remaining columns hold nested objects as JSON text, each rebuilt by its
                // ModelJson parser. The author and the deleting user share the same user parser.
                communityMessage.setAuthor(ModelJson.parseCommunityUser(cursor.getString(columnIndexOrThrow17)));
                communityMessage.setDeletedByUser(ModelJson.parseCommunityUser(cursor.getString(columnIndexOrThrow18)));
                communityMessage.setAttachment(ModelJson.parseAttachment(cursor.getString(columnIndexOrThrow19)));
                communityMessage.setTagInfo(ModelJson.parseEntityTagInfoSummary(cursor.getString(columnIndexOrThrow20)));
                communityMessage.setEmailMessage(ModelJson.parseEmailMessage(cursor.getString(columnIndexOrThrow21)));
                communityMessage.setScheduledEvent(ModelJson.parseScheduledEvent(cursor.getString(columnIndexOrThrow22)));
                communityMessage.setMentions(ModelJson.parseCommunityMessageMentions(cursor.getString(columnIndexOrThrow23)));
                arrayList.add(communityMessage);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
