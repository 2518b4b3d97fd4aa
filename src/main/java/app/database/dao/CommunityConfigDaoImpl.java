package app.database.dao;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.model.community.CommunityConfigUserStateModel;
import com.solvoto.devel.model.community.CommunityTypeEnum;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import androidx.room.EntityInsertionAdapter;
import d.v.a.f.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes CommunityConfig rows. The column list in c() and the bind positions in e() must stay in
 * the same order, 24 entries each.
 */
public final class CommunityConfigDaoImpl implements CommunityConfigDao {
  public final RoomDatabase database;

  public final b<CommunityConfig> insertionAdapter;

  public CommunityConfigDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new b<CommunityConfig>(database) {
      @Override
      public String c() {
        // On a key conflict SQLite deletes the existing row and inserts this one. Every column is
        // overwritten, including those left null on the entity.
        return "INSERT OR REPLACE INTO `CommunityConfig` (`communityId`,`userId`,`bookId`,`typeId`,`topicCreationFreeCount`,`topicCreationPrice`,`allowPublicTopics`,`videoCallsEnabled`,`viewersCanCreateTopics`,`topicCreationChargeEnabled`,`name`,`communityBrandingSingular`,`folderBrandingPlural`,`folderBrandingSingular`,`memberBrandingPlural`,`memberBrandingSingular`,`messageBrandingPlural`,`messageBrandingSingular`,`topicBrandingPlural`,`topicBrandingSingular`,`emailsForEveryNewTopic`,`type`,`userState`,`topicCreationOverviewPage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final f_2 statement, final CommunityConfig entity) {
        // Parameter indexes are 1-based and follow the column list above. Inserting a column in
        // the middle means renumbering every bind after it.
        statement.b.bindLong(1, entity.getCommunityId());
        statement.b.bindLong(2, entity.getUserId());
        statement.b.bindLong(3, entity.getBookId());
        statement.b.bindLong(4, entity.getTypeId());
        statement.b.bindLong(5, entity.getTopicCreationFreeCount());
        // Stored as a double, but CommunityConfigLoader reads it back with getFloat. A price such
        // as 19.99 comes back as the nearest float, not the exact double.
        statement.b.bindDouble(6, entity.getTopicCreationPrice());
        final int allowPublicTopics;
        // Booleans are stored as 1 or 0, and the loader treats any nonzero value as true.
        allowPublicTopics = entity.isAllowPublicTopics() ? 1 : 0;
        statement.b.bindLong(7, allowPublicTopics);
        final int videoCallsEnabled;
        videoCallsEnabled = entity.isVideoCallsEnabled() ? 1 : 0;
        statement.b.bindLong(8, videoCallsEnabled);
        final int viewersCanCreateTopics;
        viewersCanCreateTopics = entity.isViewersCanCreateTopics() ? 1 : 0;
        statement.b.bindLong(9, viewersCanCreateTopics);
        final int topicCreationChargeEnabled;
        topicCreationChargeEnabled = entity.isTopicCreationChargeEnabled() ? 1 : 0;
        statement.b.bindLong(10, topicCreationChargeEnabled);
        // A null string is bound as SQL NULL, never as an empty string. The same rule holds for
        // every text column below.
        if (entity.getName() == null) {
          statement.b.bindNull(11);
        } else {
          statement.b.bindString(11, entity.getName());
        }
        if (entity.getCommunityBrandingSingular() == null) {
          statement.b.bindNull(12);
        } else {
          statement.b.bindString(12, entity.getCommunityBrandingSingular());
        }
        if (entity.getFolderBrandingPlural() == null) {
          statement.b.bindNull(13);
        } else {
          statement.b.bindString(13, entity.getFolderBrandingPlural());
        }
        if (entity.getFolderBrandingSingular() == null) {
          statement.b.bindNull(14);
        } else {
          statement.b.bindString(14, entity.getFolderBrandingSingular());
        }
        if (entity.getMemberBrandingPlural() == null) {
          statement.b.bindNull(15);
        } else {
          statement.b.bindString(15, entity.getMemberBrandingPlural());
        }
        if (entity.getMemberBrandingSingular() == null) {
          statement.b.bindNull(16);
        } else {
          statement.b.bindString(16, entity.getMemberBrandingSingular());
        }
        if (entity.getMessageBrandingPlural() == null) {
          statement.b.bindNull(17);
        } else {
          statement.b.bindString(17, entity.getMessageBrandingPlural());
        }
        if (entity.getMessageBrandingSingular() == null) {
          statement.b.bindNull(18);
        } else {
          statement.b.bindString(18, entity.getMessageBrandingSingular());
        }
        if (entity.getTopicBrandingPlural() == null) {
          statement.b.bindNull(19);
        } else {
          statement.b.bindString(19, entity.getTopicBrandingPlural());
        }
        if (entity.getTopicBrandingSingular() == null) {
          statement.b.bindNull(20);
        } else {
          statement.b.bindString(20, entity.getTopicBrandingSingular());
        }
        if (entity.getEmailsForEveryNewTopic() == null) {
          statement.b.bindNull(21);
        } else {
          statement.b.bindString(21, entity.getEmailsForEveryNewTopic());
        }
        // A null type is written as 0, not NULL. The NULL branch below is reached only if getId
        // itself returns null.
        final Integer typeId;
        final CommunityTypeEnum type = entity.getType();
        if (type != null) {
          typeId = type.getId();
        } else {
          typeId = 0;
        }
        if (typeId == null) {
          statement.b.bindNull(22);
        } else {
          statement.b.bindLong(22, typeId.intValue());
        }
        // The user state is stored as JSON text, and a null result from toJson becomes SQL NULL.
        final String userStateJson;
        final CommunityConfigUserStateModel userState = entity.getUserState();
        userStateJson = JsonAdapter.getInstance().toJson(userState);
        if (userStateJson == null) {
          statement.b.bindNull(23);
        } else {
          statement.b.bindString(23, userStateJson);
        }
        final String overviewPageJson;
        overviewPageJson = ModelJson.sectionContainerToJson(entity.getTopicCreationOverviewPage());
        if (overviewPageJson == null) {
          statement.b.bindNull(24);
        } else {
          statement.b.bindString(24, overviewPageJson);
        }
      }
    };
    new AtomicBoolean(false);
  }
}
