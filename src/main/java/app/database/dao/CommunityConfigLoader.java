/*
 * Reads one CommunityConfig row back from Room and rebuilds the entity. call runs the supplied
 * query on the DAO's database, looks up each column by name, and maps only the first row. It turns
 * 1 or 0 flags back into booleans, a numeric type id back into the enum, and the JSON columns back
 * into models. It returns null when the query yields no rows. The loader owns its RoomSQLiteQuery,
 * uses it in call, and releases it only in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.model.community.CommunityConfigUserStateModel;
import com.solvoto.devel.model.community.CommunityTypeEnum;

import app.model.json.ModelJson;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

public class CommunityConfigLoader implements Callable<CommunityConfig> {
  /**
   * Only dao.database is used, as the connection the query runs on.
   */
  public final CommunityConfigDaoImpl dao;

  /**
   * The query run by call. This loader releases it, so it should not be shared with other callers.
   */
  public final RoomSQLiteQuery statement;

  @Override
  public CommunityConfig call() {
    // DBUtil.query runs the statement on dao.database without copying the cursor and with no
    // cancellation signal.
    final Cursor _cursor = query(dao.database, statement, false, null);
    try {
      // Column positions are resolved by name before any row is read, so the SELECT may list the
      // columns in any order. getColumnIndexOrThrow throws IllegalArgumentException if any named
      // column is missing.
      final int _cursorIndexOfCommunityId = getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookId = getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfTypeId = getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTopicCreationFreeCount = getColumnIndexOrThrow(_cursor, "topicCreationFreeCount");
      final int _cursorIndexOfTopicCreationPrice = getColumnIndexOrThrow(_cursor, "topicCreationPrice");
      final int _cursorIndexOfAllowPublicTopics = getColumnIndexOrThrow(_cursor, "allowPublicTopics");
      final int _cursorIndexOfVideoCallsEnabled = getColumnIndexOrThrow(_cursor, "videoCallsEnabled");
      final int _cursorIndexOfViewersCanCreateTopics = getColumnIndexOrThrow(_cursor, "viewersCanCreateTopics");
      final int _cursorIndexOfTopicCreationChargeEnabled = getColumnIndexOrThrow(_cursor, "topicCreationChargeEnabled");
      final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCommunityBrandingSingular = getColumnIndexOrThrow(_cursor, "communityBrandingSingular");
      final int _cursorIndexOfFolderBrandingPlural = getColumnIndexOrThrow(_cursor, "folderBrandingPlural");
      final int _cursorIndexOfFolderBrandingSingular = getColumnIndexOrThrow(_cursor, "folderBrandingSingular");
      final int _cursorIndexOfMemberBrandingPlural = getColumnIndexOrThrow(_cursor, "memberBrandingPlural");
      final int _cursorIndexOfMemberBrandingSingular = getColumnIndexOrThrow(_cursor, "memberBrandingSingular");
      final int _cursorIndexOfMessageBrandingPlural = getColumnIndexOrThrow(_cursor, "messageBrandingPlural");
      final int _cursorIndexOfMessageBrandingSingular = getColumnIndexOrThrow(_cursor, "messageBrandingSingular");
      final int _cursorIndexOfTopicBrandingPlural = getColumnIndexOrThrow(_cursor, "topicBrandingPlural");
      final int _cursorIndexOfTopicBrandingSingular = getColumnIndexOrThrow(_cursor, "topicBrandingSingular");
      final int _cursorIndexOfEmailsForEveryNewTopic = getColumnIndexOrThrow(_cursor, "emailsForEveryNewTopic");
      final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserState = getColumnIndexOrThrow(_cursor, "userState");
      final int _cursorIndexOfTopicCreationOverviewPage = getColumnIndexOrThrow(_cursor, "topicCreationOverviewPage");
      final CommunityConfig _result;
      // Only the first row is mapped and any further rows are ignored; an empty result makes call
      // return null.
      if (_cursor.moveToFirst()) {
        _result = new CommunityConfig();
        _result.setCommunityId(_cursor.getInt(_cursorIndexOfCommunityId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setBookId(_cursor.getInt(_cursorIndexOfBookId));
        _result.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        _result.setTopicCreationFreeCount(_cursor.getInt(_cursorIndexOfTopicCreationFreeCount));
        // The price is read with getFloat, so only float precision comes back even though it was
        // bound as a double.
        _result.setTopicCreationPrice(_cursor.getFloat(_cursorIndexOfTopicCreationPrice));
        final boolean allowPublicTopics;
        // Any nonzero stored value maps to true, so a stored 1 becomes true and 0 becomes false.
        allowPublicTopics = _cursor.getInt(_cursorIndexOfAllowPublicTopics) != 0;
        _result.setAllowPublicTopics(allowPublicTopics);
        final boolean videoCallsEnabled;
        videoCallsEnabled = _cursor.getInt(_cursorIndexOfVideoCallsEnabled) != 0;
        _result.setVideoCallsEnabled(videoCallsEnabled);
        final boolean viewersCanCreateTopics;
        viewersCanCreateTopics = _cursor.getInt(_cursorIndexOfViewersCanCreateTopics) != 0;
        _result.setViewersCanCreateTopics(viewersCanCreateTopics);
        final boolean topicCreationChargeEnabled;
        topicCreationChargeEnabled = _cursor.getInt(_cursorIndexOfTopicCreationChargeEnabled) != 0;
        _result.setTopicCreationChargeEnabled(topicCreationChargeEnabled);
        // On Android, getString returns null for a NULL column, so absent text fields stay null on
        // the entity.
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setCommunityBrandingSingular(_cursor.getString(_cursorIndexOfCommunityBrandingSingular));
        _result.setFolderBrandingPlural(_cursor.getString(_cursorIndexOfFolderBrandingPlural));
        _result.setFolderBrandingSingular(_cursor.getString(_cursorIndexOfFolderBrandingSingular));
        _result.setMemberBrandingPlural(_cursor.getString(_cursorIndexOfMemberBrandingPlural));
        _result.setMemberBrandingSingular(_cursor.getString(_cursorIndexOfMemberBrandingSingular));
        _result.setMessageBrandingPlural(_cursor.getString(_cursorIndexOfMessageBrandingPlural));
        _result.setMessageBrandingSingular(_cursor.getString(_cursorIndexOfMessageBrandingSingular));
        _result.setTopicBrandingPlural(_cursor.getString(_cursorIndexOfTopicBrandingPlural));
        _result.setTopicBrandingSingular(_cursor.getString(_cursorIndexOfTopicBrandingSingular));
        _result.setEmailsForEveryNewTopic(_cursor.getString(_cursorIndexOfEmailsForEveryNewTopic));
        final CommunityTypeEnum type;
        final Integer typeId;
        // The NULL check comes first because getInt would turn a NULL into 0. With it, a NULL
        // reaches communityTypeFromId as null, while a row written by CommunityConfigDaoImpl with
        // no type holds 0.
        if (_cursor.isNull(_cursorIndexOfType)) {
          typeId = null;
        } else {
          typeId = _cursor.getInt(_cursorIndexOfType);
        }
        type = ModelJson.communityTypeFromId(typeId);
        _result.setType(type);
        final CommunityConfigUserStateModel userState;
        final String userStateJson;
        userStateJson = _cursor.getString(_cursorIndexOfUserState);
        // The user state and overview page are parsed back from their JSON text by ModelJson, the
        // inverse of the converters used on insert.
        userState = ModelJson.parseCommunityConfigUserState(userStateJson);
        _result.setUserState(userState);
        final String overviewPageJson;
        overviewPageJson = _cursor.getString(_cursorIndexOfTopicCreationOverviewPage);
        _result.setTopicCreationOverviewPage(ModelJson.parseSectionContainer(overviewPageJson));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor even when a column lookup or a JSON parse throws.
      _cursor.close();
    }
  }

  public CommunityConfigLoader(CommunityConfigDaoImpl dao, RoomSQLiteQuery statement) {
    // Stores the DAO and the query for later use by call; nothing is run yet.
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // Releasing hands the RoomSQLiteQuery back to Room's shared pool, so the statement must not be
    // used after this loader is finalized.
    statement.release();
  }
}
