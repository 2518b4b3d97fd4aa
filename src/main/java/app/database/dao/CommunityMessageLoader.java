package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.CommunityMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a CommunityMessage list. call() only reads the query, so one
 * loader can run it more than once.
 */
public class CommunityMessageLoader implements Callable<List<CommunityMessage>> {

    public final d.t.h_2 query;
    public final CommunityMessageDaoImpl communityMessageDao;

    public CommunityMessageLoader(CommunityMessageDaoImpl communityMessageDao, d.t.h_2 query) {
        this.communityMessageDao = communityMessageDao;
        this.query = query;
    }

    /**
     * query.T() runs only when this loader is finalized, never after call(), so the same query
     * object serves every call.
     */
    @Override
    public void finalize() {
        query.T();
    }

    @Override
    public List<CommunityMessage> call() {
        Cursor cursor = d.t.n.b.b(communityMessageDao.database, this.query, false, null);
        // Everything after opening the cursor sits in try, so close() runs even when a JSON parser
        // throws.
        try {
            // Column positions are looked up by name once, before the first row, and reused for
            // every row. The names must match the columns the query selects.
            int columnIndexOrThrow = d.s.a.n(cursor, "id");
            int columnIndexOrThrow2 = d.s.a.n(cursor, "userId");
            int columnIndexOrThrow3 = d.s.a.n(cursor, "communityId");
            int columnIndexOrThrow4 = d.s.a.n(cursor, "topicId");
            int columnIndexOrThrow5 = d.s.a.n(cursor, "typeId");
            int columnIndexOrThrow6 = d.s.a.n(cursor, "authorId");
            int columnIndexOrThrow7 = d.s.a.n(cursor, "deletedByUserId");
            int columnIndexOrThrow8 = d.s.a.n(cursor, "dateCreated");
            int columnIndexOrThrow9 = d.s.a.n(cursor, "dateLastUpdated");
            int columnIndexOrThrow10 = d.s.a.n(cursor, "deleted");
            int columnIndexOrThrow11 = d.s.a.n(cursor, "canEdit");
            int columnIndexOrThrow12 = d.s.a.n(cursor, "canDelete");
            int columnIndexOrThrow13 = d.s.a.n(cursor, "edited");
            int columnIndexOrThrow14 = d.s.a.n(cursor, "displayDeletedMessage");
            int columnIndexOrThrow15 = d.s.a.n(cursor, "text");
            int columnIndexOrThrow16 = d.s.a.n(cursor, "textPrefix");
            int columnIndexOrThrow17 = d.s.a.n(cursor, "author");
            int columnIndexOrThrow18 = d.s.a.n(cursor, "deletedByUser");
            int columnIndexOrThrow19 = d.s.a.n(cursor, "attachment");
            int columnIndexOrThrow20 = d.s.a.n(cursor, "tagInfo");
            int columnIndexOrThrow21 = d.s.a.n(cursor, "emailMessage");
            int columnIndexOrThrow22 = d.s.a.n(cursor, "scheduledEvent");
            int columnIndexOrThrow23 = d.s.a.n(cursor, "mentions");
            // The list is sized from the row count up front. An empty result gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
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
                // Flags are stored as integers: 0 reads as false and any other value, such as 1 or
                // 2, reads as true.
                communityMessage.setDeleted(cursor.getInt(columnIndexOrThrow10) != 0);
                communityMessage.setCanEdit(cursor.getInt(columnIndexOrThrow11) != 0);
                communityMessage.setCanDelete(cursor.getInt(columnIndexOrThrow12) != 0);
                communityMessage.setEdited(cursor.getInt(columnIndexOrThrow13) != 0);
                communityMessage.setDisplayDeletedMessage(cursor.getInt(columnIndexOrThrow14) != 0);
                communityMessage.setText(cursor.getString(columnIndexOrThrow15));
                communityMessage.setTextPrefix(cursor.getString(columnIndexOrThrow16));
                // Nested objects are stored as text and parsed row by row. If any parser throws,
                // no list is returned.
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
