/*
 * Maps the first row of a query, run on the CommunityConfigDaoImpl's database, into one
 * CommunityConfig, or returns null when the query yields nothing. It reads the same 24 columns as
 * the list loader in this package and resolves their indices by name. Ints, the float price and
 * text are copied directly, four flags come from nonzero integers, and the nullable type and two
 * JSON text columns pass through ModelJson. The cursor is closed in a finally block; releasing the
 * query is left to finalize.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.CommunityConfig;

import java.util.concurrent.Callable;

public class CommunityConfigLoader2 implements Callable
{
	/**
	 * The prepared query; call runs it each time without releasing it, so repeated calls read the
	 * current table contents.
	 */
	public final androidx.room.RoomSQLiteQuery query;
	/**
	 * Source of the database handle used by call.
	 */
	public final CommunityConfigDaoImpl dao;
	
	/**
	 * Just stores its arguments; both are needed before call can run.
	 */
	public CommunityConfigLoader2(CommunityConfigDaoImpl dao, androidx.room.RoomSQLiteQuery query)
	{
		this.dao = dao;
		this.query = query;
	}
	
	/**
	 * Yields a CommunityConfig or null, returned as Object because Callable is used without a type
	 * argument.
	 */
	@Override
	public Object call()
	{
		// Runs the query with no in-memory copy and without a cancellation signal.
		final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
		try
		{
			// Looking columns up by name tolerates any column order in the result but throws if
			// one of these names is missing.
			final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
			final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
			final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
			final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
			final int _cursorIndexOfTopicCreationFreeCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicCreationFreeCount");
			final int _cursorIndexOfTopicCreationPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicCreationPrice");
			final int _cursorIndexOfAllowPublicTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowPublicTopics");
			final int _cursorIndexOfVideoCallsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallsEnabled");
			final int _cursorIndexOfViewersCanCreateTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewersCanCreateTopics");
			final int _cursorIndexOfTopicCreationChargeEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicCreationChargeEnabled");
			final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfCommunityBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityBrandingSingular");
			final int _cursorIndexOfFolderBrandingPlural = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folderBrandingPlural");
			final int _cursorIndexOfFolderBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folderBrandingSingular");
			final int _cursorIndexOfMemberBrandingPlural = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberBrandingPlural");
			final int _cursorIndexOfMemberBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberBrandingSingular");
			final int _cursorIndexOfMessageBrandingPlural = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageBrandingPlural");
			final int _cursorIndexOfMessageBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageBrandingSingular");
			final int _cursorIndexOfTopicBrandingPlural = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicBrandingPlural");
			final int _cursorIndexOfTopicBrandingSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicBrandingSingular");
			final int _cursorIndexOfEmailsForEveryNewTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "emailsForEveryNewTopic");
			final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfUserState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
			final int _cursorIndexOfTopicCreationOverviewPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicCreationOverviewPage");
			// Final and set on both branches below, so there is exactly one assignment per call.
			final CommunityConfig _result;
			// Only the first row matters; for a query matching three communities, the other two
			// are never read.
			if(_cursor.moveToFirst()) {
				// Populated field by field through setters, in the same order as the indices
				// above.
				_result = new CommunityConfig();
				// communityId, userId and bookId are ints, so a NULL among them would surface as
				// 0, not null.
				final int _tmpCommunityId;
				_tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
				_result.setCommunityId(_tmpCommunityId);
				final int _tmpUserId;
				_tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
				_result.setUserId(_tmpUserId);
				final int _tmpBookId;
				_tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
				_result.setBookId(_tmpBookId);
				// typeId is a plain int column, separate from the nullable type column handled
				// further down.
				final int _tmpTypeId;
				_tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
				_result.setTypeId(_tmpTypeId);
				final int _tmpTopicCreationFreeCount;
				_tmpTopicCreationFreeCount = _cursor.getInt(_cursorIndexOfTopicCreationFreeCount);
				_result.setTopicCreationFreeCount(_tmpTopicCreationFreeCount);
				// Read with getFloat, so the price is single precision; a stored 2.5 survives
				// exactly, while 0.1 becomes the nearest float.
				final float _tmpTopicCreationPrice;
				_tmpTopicCreationPrice = _cursor.getFloat(_cursorIndexOfTopicCreationPrice);
				_result.setTopicCreationPrice(_tmpTopicCreationPrice);
				// Stored integers become booleans by comparison with zero: 0 is false, and 1 or
				// any other nonzero value is true.
				final boolean _tmpAllowPublicTopics;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfAllowPublicTopics);
				_tmpAllowPublicTopics = _tmp != 0;
				_result.setAllowPublicTopics(_tmpAllowPublicTopics);
				final boolean _tmpVideoCallsEnabled;
				final int _tmp_1;
				_tmp_1 = _cursor.getInt(_cursorIndexOfVideoCallsEnabled);
				_tmpVideoCallsEnabled = _tmp_1 != 0;
				_result.setVideoCallsEnabled(_tmpVideoCallsEnabled);
				final boolean _tmpViewersCanCreateTopics;
				final int _tmp_2;
				_tmp_2 = _cursor.getInt(_cursorIndexOfViewersCanCreateTopics);
				_tmpViewersCanCreateTopics = _tmp_2 != 0;
				_result.setViewersCanCreateTopics(_tmpViewersCanCreateTopics);
				final boolean _tmpTopicCreationChargeEnabled;
				final int _tmp_3;
				_tmp_3 = _cursor.getInt(_cursorIndexOfTopicCreationChargeEnabled);
				_tmpTopicCreationChargeEnabled = _tmp_3 != 0;
				_result.setTopicCreationChargeEnabled(_tmpTopicCreationChargeEnabled);
				// Name and the branding strings are copied as-is, null included.
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				_result.setName(_tmpName);
				final String _tmpCommunityBrandingSingular;
				_tmpCommunityBrandingSingular = _cursor.getString(_cursorIndexOfCommunityBrandingSingular);
				_result.setCommunityBrandingSingular(_tmpCommunityBrandingSingular);
				final String _tmpFolderBrandingPlural;
				_tmpFolderBrandingPlural = _cursor.getString(_cursorIndexOfFolderBrandingPlural);
				_result.setFolderBrandingPlural(_tmpFolderBrandingPlural);
				final String _tmpFolderBrandingSingular;
				_tmpFolderBrandingSingular = _cursor.getString(_cursorIndexOfFolderBrandingSingular);
				_result.setFolderBrandingSingular(_tmpFolderBrandingSingular);
				final String _tmpMemberBrandingPlural;
				_tmpMemberBrandingPlural = _cursor.getString(_cursorIndexOfMemberBrandingPlural);
				_result.setMemberBrandingPlural(_tmpMemberBrandingPlural);
				final String _tmpMemberBrandingSingular;
				_tmpMemberBrandingSingular = _cursor.getString(_cursorIndexOfMemberBrandingSingular);
				_result.setMemberBrandingSingular(_tmpMemberBrandingSingular);
				final String _tmpMessageBrandingPlural;
				_tmpMessageBrandingPlural = _cursor.getString(_cursorIndexOfMessageBrandingPlural);
				_result.setMessageBrandingPlural(_tmpMessageBrandingPlural);
				final String _tmpMessageBrandingSingular;
				_tmpMessageBrandingSingular = _cursor.getString(_cursorIndexOfMessageBrandingSingular);
				_result.setMessageBrandingSingular(_tmpMessageBrandingSingular);
				final String _tmpTopicBrandingPlural;
				_tmpTopicBrandingPlural = _cursor.getString(_cursorIndexOfTopicBrandingPlural);
				_result.setTopicBrandingPlural(_tmpTopicBrandingPlural);
				final String _tmpTopicBrandingSingular;
				_tmpTopicBrandingSingular = _cursor.getString(_cursorIndexOfTopicBrandingSingular);
				_result.setTopicBrandingSingular(_tmpTopicBrandingSingular);
				final String _tmpEmailsForEveryNewTopic;
				_tmpEmailsForEveryNewTopic = _cursor.getString(_cursorIndexOfEmailsForEveryNewTopic);
				_result.setEmailsForEveryNewTopic(_tmpEmailsForEveryNewTopic);
				// An isNull test comes first to keep NULL distinct from 0, since getInt alone
				// cannot express absence; communityTypeFromId then receives either null or the
				// stored number.
				final Integer _tmp_4;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmp_4 = null;
				} else {
					_tmp_4 = _cursor.getInt(_cursorIndexOfType);
				}
				_result.setType(ModelJson.communityTypeFromId(_tmp_4));
				// User state and the topic-creation overview page are both stored as text and
				// rebuilt by ModelJson parsers.
				final String _tmp_5;
				_tmp_5 = _cursor.getString(_cursorIndexOfUserState);
				_result.setUserState(ModelJson.parseCommunityConfigUserState(_tmp_5));
				final String _tmp_6;
				_tmp_6 = _cursor.getString(_cursorIndexOfTopicCreationOverviewPage);
				_result.setTopicCreationOverviewPage(ModelJson.parseSectionContainer(_tmp_6));
			} else {
				// With no row, the caller gets null and no CommunityConfig is allocated.
				_result = null;
			}
			// Returned from inside try, so the finally runs after the value is computed and before
			// control leaves.
			return _result;
		} finally {
			// Closing releases the cursor even if a parser threw partway through the row.
			_cursor.close();
		}
	}
	
	// Releases the query once this callable is collected.
	@Override
	public void finalize() {
		query.release();
	}
}
