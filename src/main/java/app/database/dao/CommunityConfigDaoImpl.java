/*
 * Stores CommunityConfig entities in the CommunityConfig table through Room. The constructor
 * builds an insertion adapter whose query lists 24 columns, and bind fills them in the same order.
 * Scalars are bound directly, flags as 1 or 0, and the community type enum as its numeric id. The
 * user state and topic creation overview page are bound as JSON text. The database and adapter are
 * exposed as public final fields, and CommunityConfigLoader reads the same columns back through
 * the database field.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.model.community.CommunityConfigUserStateModel;
import com.solvoto.devel.model.community.CommunityTypeEnum;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CommunityConfigDaoImpl implements CommunityConfigDao {
  /**
   * The Room database shared with CommunityConfigLoader, which queries it through this field.
   */
  public final RoomDatabase database;

  /**
   * Adapter that compiles createQuery once per statement and runs bind for each inserted entity.
   */
  public final EntityInsertionAdapter<CommunityConfig> insertionAdapter;

  public CommunityConfigDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CommunityConfig>(database) {
      @Override
      public String createQuery() {
        // On a key or unique conflict, OR REPLACE swaps in the new row. The 24 placeholders map
        // one to one, in order, to the columns listed here.
        return "INSERT OR REPLACE INTO `CommunityConfig` (`communityId`,`userId`,`bookId`,`typeId`,`topicCreationFreeCount`,`topicCreationPrice`,`allowPublicTopics`,`videoCallsEnabled`,`viewersCanCreateTopics`,`topicCreationChargeEnabled`,`name`,`communityBrandingSingular`,`folderBrandingPlural`,`folderBrandingSingular`,`memberBrandingPlural`,`memberBrandingSingular`,`messageBrandingPlural`,`messageBrandingSingular`,`topicBrandingPlural`,`topicBrandingSingular`,`emailsForEveryNewTopic`,`type`,`userState`,`topicCreationOverviewPage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CommunityConfig entity) {
        // The integer ids and counts are bound with bindLong, starting at index 1.
        statement.bindLong(1, entity.getCommunityId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getBookId());
        statement.bindLong(4, entity.getTypeId());
        statement.bindLong(5, entity.getTopicCreationFreeCount());
        // The topic creation price is bound as a double; CommunityConfigLoader reads it back with
        // getFloat.
        statement.bindDouble(6, entity.getTopicCreationPrice());
        // The four flags are stored as 1 or 0 because SQLite has no boolean column type.
        final int allowPublicTopics;
        allowPublicTopics = entity.isAllowPublicTopics() ? 1 : 0;
        statement.bindLong(7, allowPublicTopics);
        final int videoCallsEnabled;
        videoCallsEnabled = entity.isVideoCallsEnabled() ? 1 : 0;
        statement.bindLong(8, videoCallsEnabled);
        final int viewersCanCreateTopics;
        viewersCanCreateTopics = entity.isViewersCanCreateTopics() ? 1 : 0;
        statement.bindLong(9, viewersCanCreateTopics);
        final int topicCreationChargeEnabled;
        topicCreationChargeEnabled = entity.isTopicCreationChargeEnabled() ? 1 : 0;
        statement.bindLong(10, topicCreationChargeEnabled);
        // Each branding and name string is bound as NULL when absent, keeping null out of
        // bindString.
        if (entity.getName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getName());
        }
        if (entity.getCommunityBrandingSingular() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCommunityBrandingSingular());
        }
        if (entity.getFolderBrandingPlural() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFolderBrandingPlural());
        }
        if (entity.getFolderBrandingSingular() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFolderBrandingSingular());
        }
        if (entity.getMemberBrandingPlural() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMemberBrandingPlural());
        }
        if (entity.getMemberBrandingSingular() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMemberBrandingSingular());
        }
        if (entity.getMessageBrandingPlural() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMessageBrandingPlural());
        }
        if (entity.getMessageBrandingSingular() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMessageBrandingSingular());
        }
        if (entity.getTopicBrandingPlural() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTopicBrandingPlural());
        }
        if (entity.getTopicBrandingSingular() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTopicBrandingSingular());
        }
        if (entity.getEmailsForEveryNewTopic() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getEmailsForEveryNewTopic());
        }
        // The enum is stored by its numeric id. A null type is written as 0 rather than NULL, so
        // after a round trip CommunityConfigLoader passes 0, not null, to communityTypeFromId.
        final Integer typeId;
        final CommunityTypeEnum type = entity.getType();
        if (type != null) {
          typeId = type.getId();
        } else {
          typeId = 0;
        }
        if (typeId == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, typeId.intValue());
        }
        final String userStateJson;
        final CommunityConfigUserStateModel userState = entity.getUserState();
        // The user state model is serialized by the shared JsonAdapter, and a null result binds
        // NULL.
        userStateJson = JsonAdapter.getInstance().toJson(userState);
        if (userStateJson == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, userStateJson);
        }
        final String overviewPageJson;
        // The topic creation overview page uses the same section-container JSON converter as the
        // assessment overview page.
        overviewPageJson = ModelJson.sectionContainerToJson(entity.getTopicCreationOverviewPage());
        if (overviewPageJson == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, overviewPageJson);
        }
      }
    };
    new AtomicBoolean(false);
  }
}
