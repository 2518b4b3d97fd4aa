/*
 * Persists CommunityMessage rows through Room: an insertion adapter maps 23 fields of a message
 * onto one INSERT OR REPLACE, and saveMessage wraps that insert in a transaction. Nested objects
 * such as the author, attachment, tag info, email message, scheduled event and mentions are
 * flattened to JSON strings before binding. A deletion statement for a user's messages in one
 * topic is also built here.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.CommunityMessage;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityMessageDaoImpl implements CommunityMessageDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<CommunityMessage> insertionAdapter;

    // Shared statement reused across calls; its two placeholders take the user id and then the
    // topic id.
    public final androidx.room.SharedSQLiteStatement deletionAdapter;

    public CommunityMessageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<CommunityMessage>(database) {
            @Override
            public String createQuery() {
                // The 23 columns map in order to placeholders 1 to 23 in bind; a row colliding on
                // a key is replaced, so saving the same message again overwrites it.
                return "INSERT OR REPLACE INTO `CommunityMessage` (`id`,`userId`,`communityId`,`topicId`,`typeId`,`authorId`,`deletedByUserId`,`dateCreated`,`dateLastUpdated`,`deleted`,`canEdit`,`canDelete`,`edited`,`displayDeletedMessage`,`text`,`textPrefix`,`author`,`deletedByUser`,`attachment`,`tagInfo`,`emailMessage`,`scheduledEvent`,`mentions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                          com.solvoto.devel.database.model.CommunityMessage value) {
                // Fields 1 to 9 are bound as longs with no null branch.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getCommunityId());
                stmt.bindLong(4, value.getTopicId());
                stmt.bindLong(5, value.getTypeId());
                stmt.bindLong(6, value.getAuthorId());
                stmt.bindLong(7, value.getDeletedByUserId());
                stmt.bindLong(8, value.getDateCreated());
                stmt.bindLong(9, value.getDateLastUpdated());
                final int _tmp;
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false, and readers must decode it the same way.
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isCanEdit() ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isCanDelete() ? 1 : 0;
                stmt.bindLong(12, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isEdited() ? 1 : 0;
                stmt.bindLong(13, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isDisplayDeletedMessage() ? 1 : 0;
                stmt.bindLong(14, _tmp_4);
                if (value.getText() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getText());
                }
                if (value.getTextPrefix() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getTextPrefix());
                }
                final String _tmp_5;
                // The author and deleting user go through ModelJson's converter, while the email
                // message, scheduled event and mentions below use JsonAdapter; reading a column
                // back needs the decoder matching how it was written.
                _tmp_5 = ModelJson.communityUserToJson(value.getAuthor());
                if (_tmp_5 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = ModelJson.communityUserToJson(value.getDeletedByUser());
                if (_tmp_6 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = ModelJson.attachmentToJson(value.getAttachment());
                if (_tmp_7 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = ModelJson.entityTagInfoSummaryToJson(value.getTagInfo());
                if (_tmp_8 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_8);
                }
                final String _tmp_9;
                _tmp_9 = JsonAdapter.getInstance().toJson(value.getEmailMessage());
                if (_tmp_9 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_9);
                }
                final String _tmp_10;
                _tmp_10 = JsonAdapter.getInstance().toJson(value.getScheduledEvent());
                if (_tmp_10 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_10);
                }
                final String _tmp_11;
                // Mentions are serialized with the raw Gson instance rather than
                // JsonAdapter.toJson, the only JSON column in this row written that way.
                _tmp_11 = JsonAdapter.getInstance().gson.toJson(value.getMentions());
                if (_tmp_11 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_11);
                }
            }
        };
        this.deletionAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM CommunityMessage WHERE userId LIKE ? AND topicId LIKE ?";
            }
        };
        new AtomicBoolean(false);
    }

    public void saveMessage(CommunityMessage message) {
        // Throws if the current thread is inside a suspending Room transaction, where this
        // blocking call is not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(message);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // step is skipped and endTransaction rolls the transaction back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }
}
