/*
 * Stores and fetches CommunityTopic rows in a Room database. The constructor prepares an insertion
 * adapter that binds each topic field to one of 21 statement slots, plus a shared delete-all
 * statement. insert() writes a topic through the adapter inside a transaction, and findById() runs
 * a one-argument query and maps the first row back into a topic. Writing and reading mirror each
 * other: integer ids and counts, 0/1 flags, a long timestamp, nullable strings, and JSON text for
 * each nested model or list.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.community.CommunityMessageModel;
import com.solvoto.devel.model.community.CommunityTopicPaymentModel;
import com.solvoto.devel.model.community.CommunityTopicUserStateModel;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.ConferenceModel;
import com.solvoto.devel.model.search.EntityReferenceModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommunityTopicDaoImpl implements CommunityTopicDao {
    /**
     * The database that every statement and query in this class runs on. CommunityTopicLoader also
     * reads it directly to run its own query.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for each insert, so the SQL text and the bind order
     * live in one place.
     */
    public final androidx.room.EntityInsertionAdapter<CommunityTopic> __insertionAdapterOfCommunityTopic;
    /**
     * Statement that empties the whole table. Room's shared statement lets repeated callers reuse
     * one compiled statement through acquire and release.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;

    public CommunityTopicDaoImpl(RoomDatabase database) {
        this.__db = database;
        // The adapter supplies the SQL through createQuery and fills the placeholders through bind
        // each time a topic is inserted.
        this.__insertionAdapterOfCommunityTopic = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a topic that conflicts with an existing row on a unique
                // key replaces that row instead of failing. The column list fixes placeholder
                // order: slot N in bind must be the Nth column named here.
                return "INSERT OR REPLACE INTO `CommunityTopic` (`id`,`communityId`,`userId`,`folderId`,`statusId`,`memberCount`,`title`,`description`,`forwardEmail`,`isPublic`,`isDefault`,`usersCanInvite`,`postingIsRestricted`,`dateCreated`,`topicPayment`,`owner`,`userState`,`tagInfo`,`conference`,`initialMessages`,`entityReferences`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                // Room passes the entity as Object. The cast holds because insert() only accepts
                // CommunityTopic.
                CommunityTopic communityTopic = (CommunityTopic) obj;
                // Slots are 1-based and follow the column list: id is 1, communityId is 2, and so
                // on up to entityReferences at 21. Int fields are widened because bindLong takes a
                // long.
                long id = (long) communityTopic.getId();
                statement.bindLong(1, id);
                long communityId = (long) communityTopic.getCommunityId();
                statement.bindLong(2, communityId);
                long userId = (long) communityTopic.getUserId();
                statement.bindLong(3, userId);
                long folderId = (long) communityTopic.getFolderId();
                statement.bindLong(4, folderId);
                long statusId = (long) communityTopic.getStatusId();
                statement.bindLong(5, statusId);
                long memberCount = (long) communityTopic.getMemberCount();
                statement.bindLong(6, memberCount);
                // A null title is bound as SQL NULL, and otherwise its text is bound. Description
                // and forwardEmail follow the same pattern.
                if (communityTopic.getTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, communityTopic.getTitle());
                }
                if (communityTopic.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, communityTopic.getDescription());
                }
                if (communityTopic.getForwardEmail() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, communityTopic.getForwardEmail());
                }
                // Flags are stored as 1 or 0. A public topic binds 1 here, and findById turns it
                // back into true through its != 0 test.
                long isPublic = communityTopic.isPublic() ? 1 : 0;
                statement.bindLong(10, isPublic);
                long isDefault = communityTopic.isDefault() ? 1 : 0;
                statement.bindLong(11, isDefault);
                long usersCanInvite = communityTopic.isUsersCanInvite() ? 1 : 0;
                statement.bindLong(12, usersCanInvite);
                long postingIsRestricted = communityTopic.isPostingIsRestricted() ? 1 : 0;
                statement.bindLong(13, postingIsRestricted);
                // The creation date is already a long and is bound without conversion.
                long dateCreated = communityTopic.getDateCreated();
                statement.bindLong(14, dateCreated);
                // Nested models are serialized to JSON text before binding, and a null result is
                // stored as SQL NULL. The read side passes this text to the matching ModelJson
                // parser.
                CommunityTopicPaymentModel topicPayment = communityTopic.getTopicPayment();
                String json = JsonAdapter.getInstance().toJson(topicPayment);
                if (json == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, json);
                }
                CommunityUserHashModel owner = communityTopic.getOwner();
                String json2 = JsonAdapter.getInstance().toJson(owner);
                if (json2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, json2);
                }
                CommunityTopicUserStateModel userState = communityTopic.getUserState();
                String json3 = JsonAdapter.getInstance().toJson(userState);
                if (json3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, json3);
                }
                // Tag info goes through ModelJson's own serializer rather than JsonAdapter, which
                // pairs with parseEntityTagInfoSummary on read.
                String entityTagInfoSummaryToJson = ModelJson.entityTagInfoSummaryToJson(communityTopic.getTagInfo());
                if (entityTagInfoSummaryToJson == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entityTagInfoSummaryToJson);
                }
                ConferenceModel conference = communityTopic.getConference();
                String json4 = JsonAdapter.getInstance().toJson(conference);
                if (json4 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, json4);
                }
                ArrayList<CommunityMessageModel> initialMessages = communityTopic.getInitialMessages();
                // The two list columns are serialized with the adapter's Gson instance directly.
                // findById reads them back with parseCommunityMessages and parseEntityReferences.
                String json5 = JsonAdapter.getInstance().gson.toJson(initialMessages);
                if (json5 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, json5);
                }
                ArrayList<EntityReferenceModel> entityReferences = communityTopic.getEntityReferences();
                String json6 = JsonAdapter.getInstance().gson.toJson(entityReferences);
                if (json6 == null) {
                    statement.bindNull(21);
                    // The early return only skips the bindString below. Slot 21 is the last one,
                    // so no other binding is affected.
                    return;
                }
                statement.bindString(21, json6);
            }
        };
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every topic row and needs no arguments.
                return "DELETE FROM CommunityTopic";
            }
        };
    }

    /**
     * The write is committed only after setTransactionSuccessful. If the adapter throws,
     * endTransaction in the finally block ends the transaction without committing it.
     */
    public void insert(CommunityTopic topic) {
        // Checked before the blocking transaction begins. Room throws here if the call comes from
        // inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCommunityTopic.insert(topic);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the topic with the given id, or null when no row matches. If several rows match,
     * only the first one the cursor delivers is mapped.
     */
    public CommunityTopic findById(int id) {

        // acquire takes a query object from Room's pool sized for one argument. The finally block
        // releases it, so it must not be kept past this method.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityTopic WHERE id LIKE ?", 1);
        query.bindLong(1, id);

        CommunityTopicDaoImpl.this.__db.assertNotSuspendingTransaction();

        CommunityTopic communityTopic = null;
        // The cursor is not copied and no cancellation signal is given.
        Cursor cursor = androidx.room.util.DBUtil.query(CommunityTopicDaoImpl.this.__db, query, false, null);

        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read.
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
            // moveToFirst returns false on an empty result, which leaves communityTopic null.
            if (cursor.moveToFirst()) {
                communityTopic = new CommunityTopic();
                communityTopic.setId(cursor.getInt(columnIndexOrThrow));
                communityTopic.setCommunityId(cursor.getInt(columnIndexOrThrow2));
                communityTopic.setUserId(cursor.getInt(columnIndexOrThrow3));
                communityTopic.setFolderId(cursor.getInt(columnIndexOrThrow4));
                communityTopic.setStatusId(cursor.getInt(columnIndexOrThrow5));
                communityTopic.setMemberCount(cursor.getInt(columnIndexOrThrow6));
                communityTopic.setTitle(cursor.getString(columnIndexOrThrow7));
                communityTopic.setDescription(cursor.getString(columnIndexOrThrow8));
                communityTopic.setForwardEmail(cursor.getString(columnIndexOrThrow9));
                // Stored 0/1 flags become booleans, and any non-zero value reads as true.
                communityTopic.setPublic(cursor.getInt(columnIndexOrThrow10) != 0);
                communityTopic.setDefault(cursor.getInt(columnIndexOrThrow11) != 0);
                communityTopic.setUsersCanInvite(cursor.getInt(columnIndexOrThrow12) != 0);
                communityTopic.setPostingIsRestricted(cursor.getInt(columnIndexOrThrow13) != 0);
                communityTopic.setDateCreated(cursor.getLong(columnIndexOrThrow14));
                // Each JSON column is rebuilt with the parser that matches its serializer in bind,
                // so changing one side needs the same change on the other.
                communityTopic.setTopicPayment(ModelJson.parseCommunityTopicPayment(cursor.getString(columnIndexOrThrow15)));
                communityTopic.setOwner(ModelJson.parseCommunityUserHash(cursor.getString(columnIndexOrThrow16)));
                communityTopic.setUserState(ModelJson.parseCommunityTopicUserState(cursor.getString(columnIndexOrThrow17)));
                communityTopic.setTagInfo(ModelJson.parseEntityTagInfoSummary(cursor.getString(columnIndexOrThrow18)));
                communityTopic.setConference(ModelJson.parseConference(cursor.getString(columnIndexOrThrow19)));
                communityTopic.setInitialMessages(ModelJson.parseCommunityMessages(cursor.getString(columnIndexOrThrow20)));
                communityTopic.setEntityReferences(ModelJson.parseEntityReferences(cursor.getString(columnIndexOrThrow21)));
            }

            return communityTopic;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // when the mapping throws.
            cursor.close();
            query.release();
        }
    }
}
