/*
 * Stores a Community in the Community table through a Room insertion adapter whose SQL names seven
 * columns and whose bind fills them from the object's getters. The two ids go in as integers, the
 * two flags as 0/1, and the modified topic plus the folder and topic lists as JSON text. The
 * single topic is serialized through JsonAdapter.toJson, while the two ArrayLists go through the
 * adapter's gson field directly.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.Community;
import com.solvoto.devel.model.community.CommunityFolderModel;
import com.solvoto.devel.model.community.CommunityTopicModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommunityDaoImpl implements CommunityDao {
    public final RoomDatabase database;

    /**
     * Room adapter that prepares the INSERT below and calls bind with each Community passed to its
     * insert methods. Because the subclass is raw, any other type fails the cast in bind.
     */
    public final androidx.room.EntityInsertionAdapter<Community> communityInsertionAdapter;

    public CommunityDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.communityInsertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // A Community that conflicts on a primary or unique key replaces the stored row
                // entirely, including its JSON columns.
                return "INSERT OR REPLACE INTO `Community` (`id`,`userId`,`hasMoreTopics`,`topicsSortedAscending`,`modifiedTopic`,`folders`,`topics`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
                final Community value = (Community) o;
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());

                final int valueHasMoreTopics;
                // Flags are stored as 1 or 0 because SQLite has no boolean column type.
                valueHasMoreTopics = value.isHasMoreTopics() ? 1 : 0;
                stmt.bindLong(3, (long) valueHasMoreTopics);

                final int valueTopicsSortedAscending;
                valueTopicsSortedAscending = value.isTopicsSortedAscending() ? 1 : 0;
                stmt.bindLong(4, (long) valueTopicsSortedAscending);

                final CommunityTopicModel valueModifiedTopic;
                valueModifiedTopic = value.getModifiedTopic();

                final String valueModifiedTopicJson = JsonAdapter.getInstance().toJson(valueModifiedTopic);

                if (valueModifiedTopicJson == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, valueModifiedTopicJson);
                }
                final ArrayList<CommunityFolderModel> valueFolders;
                valueFolders = value.getFolders();
                final String valueFoldersJson;
                // The folder list is written as JSON text to column 6, and the topic list below
                // goes to column 7; a null text result binds SQL NULL.
                valueFoldersJson = JsonAdapter.getInstance().gson.toJson(valueFolders);
                if (valueFoldersJson == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, valueFoldersJson);
                }
                final ArrayList<CommunityTopicModel> valueTopics;
                valueTopics = value.getTopics();
                final String valueTopicsJson;
                valueTopicsJson = JsonAdapter.getInstance().gson.toJson(valueTopics);
                if (valueTopicsJson == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, valueTopicsJson);
                }
            }
        };
        new AtomicBoolean(false);
    }
}
