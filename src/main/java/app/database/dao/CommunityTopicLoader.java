/*
 * Maps the first row of a prepared query into a CommunityTopic, or returns null if the query
 * yields no rows. It uses the same column reads and ModelJson parsers as
 * CommunityTopicDaoImpl.findById. Unlike findById, the query comes from outside, runs on the DAO's
 * database field and is not released after each call. It stays bound until the loader is
 * finalized, so call() can be run repeatedly.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.CommunityTopic;

import java.util.concurrent.Callable;

public class CommunityTopicLoader implements Callable<CommunityTopic> {

    /**
     * Bound by whoever created the loader. call() never changes or releases it.
     */
    public final androidx.room.RoomSQLiteQuery query;
    /**
     * Only its database field is used, as the target of the query.
     */
    public final CommunityTopicDaoImpl communityTopicDao;

    public CommunityTopicLoader(CommunityTopicDaoImpl communityTopicDao, androidx.room.RoomSQLiteQuery query) {
        this.communityTopicDao = communityTopicDao;
        this.query = query;
    }

    /**
     * Hands the query back to Room's pool when the loader is garbage-collected, which is the only
     * place it is released.
     */
    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public CommunityTopic call() {

        CommunityTopic communityTopic = null;
        // The cursor is not copied and cannot be cancelled. The finally block closes it even if a
        // parser throws.
        Cursor cursor = androidx.room.util.DBUtil.query(communityTopicDao.__db, this.query, false, null);
        try {
            // All 21 columns must be present in the query result, or getColumnIndexOrThrow throws
            // before the cursor moves. A query that selects only some of them cannot use this
            // loader.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folderId");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusId");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "forwardEmail");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "usersCanInvite");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postingIsRestricted");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicPayment");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "owner");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userState");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagInfo");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conference");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "initialMessages");
            int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityReferences");
            // Only the first row is mapped and any further rows are ignored. An empty result
            // leaves the method returning null.
            if (cursor.moveToFirst()) {
                CommunityTopic communityTopic2 = new CommunityTopic();
                communityTopic2.setId(cursor.getInt(columnIndexOrThrow));
                communityTopic2.setCommunityId(cursor.getInt(columnIndexOrThrow2));
                communityTopic2.setUserId(cursor.getInt(columnIndexOrThrow3));
                communityTopic2.setFolderId(cursor.getInt(columnIndexOrThrow4));
                communityTopic2.setStatusId(cursor.getInt(columnIndexOrThrow5));
                communityTopic2.setMemberCount(cursor.getInt(columnIndexOrThrow6));
                communityTopic2.setTitle(cursor.getString(columnIndexOrThrow7));
                communityTopic2.setDescription(cursor.getString(columnIndexOrThrow8));
                communityTopic2.setForwardEmail(cursor.getString(columnIndexOrThrow9));
                // Flags come back from 0/1 integers: 1 gives true and 0 gives false.
                communityTopic2.setPublic(cursor.getInt(columnIndexOrThrow10) != 0);
                communityTopic2.setDefault(cursor.getInt(columnIndexOrThrow11) != 0);
                communityTopic2.setUsersCanInvite(cursor.getInt(columnIndexOrThrow12) != 0);
                communityTopic2.setPostingIsRestricted(cursor.getInt(columnIndexOrThrow13) != 0);
                communityTopic2.setDateCreated(cursor.getLong(columnIndexOrThrow14));
                // Nested models and lists are parsed from the JSON text that
                // CommunityTopicDaoImpl's insertion adapter wrote to the same columns.
                communityTopic2.setTopicPayment(ModelJson.parseCommunityTopicPayment(cursor.getString(columnIndexOrThrow15)));
                communityTopic2.setOwner(ModelJson.parseCommunityUserHash(cursor.getString(columnIndexOrThrow16)));
                communityTopic2.setUserState(ModelJson.parseCommunityTopicUserState(cursor.getString(columnIndexOrThrow17)));
                communityTopic2.setTagInfo(ModelJson.parseEntityTagInfoSummary(cursor.getString(columnIndexOrThrow18)));
                communityTopic2.setConference(ModelJson.parseConference(cursor.getString(columnIndexOrThrow19)));
                communityTopic2.setInitialMessages(ModelJson.parseCommunityMessages(cursor.getString(columnIndexOrThrow20)));
                communityTopic2.setEntityReferences(ModelJson.parseEntityReferences(cursor.getString(columnIndexOrThrow21)));
                communityTopic = communityTopic2;
            }
            return communityTopic;
        } finally {
            cursor.close();
        }
    }

}
